// The binding class for res/layout/activity_advance.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_advance so callers skip repeated lookups. Once
 * bind returns, every public field is non-null. The two included layouts are exposed as their own
 * bindings (ToolbarBinding, AdLayoutBinding), not as raw views.
 */
public final class ActivityAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final ConstraintLayout clQuick;

  @NonNull
  public final AppCompatRadioButton rbQuick;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final Slider sliderQuick;

  @NonNull
  public final AppCompatCheckBox cbResize;

  @NonNull
  public final ConstraintLayout clSmart;

  @NonNull
  public final AppCompatRadioButton rbSmart;

  @NonNull
  public final RecyclerView rvSmart;

  @NonNull
  public final ConstraintLayout clAdvance;

  @NonNull
  public final AppCompatRadioButton rbAdvance;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final AppCompatEditText etWidth;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatCheckBox cbOption;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipDefault;

  @NonNull
  public final Chip chipPercent;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final AdLayoutBinding layoutBanner;

  /**
   * Stores the views as given and checks nothing; bind has already proved each one exists before
   * it calls this.
   */
  public ActivityAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvImages,
      @NonNull LinearLayout layoutOptions,
      @NonNull ConstraintLayout clQuick,
      @NonNull AppCompatRadioButton rbQuick,
      @NonNull LinearLayout llQuick,
      @NonNull Slider sliderQuick,
      @NonNull AppCompatCheckBox cbResize,
      @NonNull ConstraintLayout clSmart,
      @NonNull AppCompatRadioButton rbSmart,
      @NonNull RecyclerView rvSmart,
      @NonNull ConstraintLayout clAdvance,
      @NonNull AppCompatRadioButton rbAdvance,
      @NonNull LinearLayout llAdvance,
      @NonNull AppCompatEditText etWidth,
      @NonNull AppCompatEditText etHeight,
      @NonNull AppCompatCheckBox cbOption,
      @NonNull ChipGroup chipGroup,
      @NonNull Chip chipDefault,
      @NonNull Chip chipPercent,
      @NonNull NextButton btnNext,
      @NonNull AdLayoutBinding layoutBanner) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvImages = rvImages;
    this.layoutOptions = layoutOptions;
    this.clQuick = clQuick;
    this.rbQuick = rbQuick;
    this.llQuick = llQuick;
    this.sliderQuick = sliderQuick;
    this.cbResize = cbResize;
    this.clSmart = clSmart;
    this.rbSmart = rbSmart;
    this.rvSmart = rvSmart;
    this.clAdvance = clAdvance;
    this.rbAdvance = rbAdvance;
    this.llAdvance = llAdvance;
    this.etWidth = etWidth;
    this.etHeight = etHeight;
    this.cbOption = cbOption;
    this.chipGroup = chipGroup;
    this.chipDefault = chipDefault;
    this.chipPercent = chipPercent;
    this.btnNext = btnNext;
    this.layoutBanner = layoutBanner;
  }

  /**
   * Returns the view passed to bind, which is kept private and reachable only here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root element of activity_advance have no
   * parent to build layout params from, so they take effect only once the view is added somewhere.
   */
  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflated root itself is returned; true would return parent, and
    // bind would then search the wrong tree. parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and fails on the first one absent.
   * rootView must be a ConstraintLayout that holds all these ids.
   */
  @NonNull
  public static ActivityAdvanceBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Every break leaves this block straight for the error below; only a complete set of views
    // reaches the return.
    missingId: {
      // Each id is assigned before its lookup, so the error names the view that was missing, not
      // the one checked before it.
      id = R.id.layoutToolbar;
      // findChildViewById searches below rootView, not rootView itself; a root that is not a
      // ViewGroup finds nothing and fails here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // A view missing inside the included toolbar fails in ToolbarBinding.bind, before any later
      // view here is looked up.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.clQuick;
      ConstraintLayout clQuick = ViewBindings.findChildViewById(rootView, id);
      if (clQuick == null) {
        break missingId;
      }

      id = R.id.rbQuick;
      AppCompatRadioButton rbQuick = ViewBindings.findChildViewById(rootView, id);
      if (rbQuick == null) {
        break missingId;
      }

      id = R.id.llQuick;
      LinearLayout llQuick = ViewBindings.findChildViewById(rootView, id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.sliderQuick;
      Slider sliderQuick = ViewBindings.findChildViewById(rootView, id);
      if (sliderQuick == null) {
        break missingId;
      }

      id = R.id.cbResize;
      AppCompatCheckBox cbResize = ViewBindings.findChildViewById(rootView, id);
      if (cbResize == null) {
        break missingId;
      }

      id = R.id.clSmart;
      ConstraintLayout clSmart = ViewBindings.findChildViewById(rootView, id);
      if (clSmart == null) {
        break missingId;
      }

      id = R.id.rbSmart;
      AppCompatRadioButton rbSmart = ViewBindings.findChildViewById(rootView, id);
      if (rbSmart == null) {
        break missingId;
      }

      id = R.id.rvSmart;
      RecyclerView rvSmart = ViewBindings.findChildViewById(rootView, id);
      if (rvSmart == null) {
        break missingId;
      }

      id = R.id.clAdvance;
      ConstraintLayout clAdvance = ViewBindings.findChildViewById(rootView, id);
      if (clAdvance == null) {
        break missingId;
      }

      id = R.id.rbAdvance;
      AppCompatRadioButton rbAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvance == null) {
        break missingId;
      }

      id = R.id.llAdvance;
      LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.etWidth;
      AppCompatEditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.etHeight;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.cbOption;
      AppCompatCheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipDefault;
      Chip chipDefault = ViewBindings.findChildViewById(rootView, id);
      if (chipDefault == null) {
        break missingId;
      }

      id = R.id.chipPercent;
      Chip chipPercent = ViewBindings.findChildViewById(rootView, id);
      if (chipPercent == null) {
        break missingId;
      }

      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The banner's inner views are checked by AdLayoutBinding.bind, with its own error.
      AdLayoutBinding binding_layoutBanner = AdLayoutBinding.bind(layoutBanner);

      // The cast runs only after every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityAdvanceBinding((ConstraintLayout) rootView,
          binding_layoutToolbar,
          rvImages,
          layoutOptions,
          clQuick,
          rbQuick,
          llQuick,
          sliderQuick,
          cbResize,
          clSmart,
          rbSmart,
          rvSmart,
          clAdvance,
          rbAdvance,
          llAdvance,
          etWidth,
          etHeight,
          cbOption,
          chipGroup,
          chipDefault,
          chipPercent,
          btnNext,
          binding_layoutBanner);
    }
    // getResourceName gives package:type/entry, so a missing rvImages reads "Missing required view
    // with ID: com.image.compress.and.convert:id/rvImages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
