// The binding class for res/layout/activity_compress.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_compress. Once bind returns, every public field
 * is non-null. The banner and toolbar includes are exposed as AdLayoutBinding and ToolbarBinding.
 */
public final class ActivityCompressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding layoutBanner;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final AppCompatCheckBox swResize;

  @NonNull
  public final ConstraintLayout clSmall;

  @NonNull
  public final ConstraintLayout clMedium;

  @NonNull
  public final ConstraintLayout clLarge;

  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final AppCompatRadioButton rbCustom;

  @NonNull
  public final AppCompatRadioButton rbLarge;

  @NonNull
  public final AppCompatRadioButton rbMedium;

  @NonNull
  public final AppCompatRadioButton rbSmall;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Slider slider;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvSmall;

  @NonNull
  public final AppCompatTextView tvMedium;

  @NonNull
  public final AppCompatTextView tvLarge;

  @NonNull
  public final AppCompatTextView tvCustomSize;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Stores the views as given without checks; bind is what guarantees they exist.
   */
  public ActivityCompressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding layoutBanner,
      @NonNull NextButton btnNext,
      @NonNull AppCompatCheckBox swResize,
      @NonNull ConstraintLayout clSmall,
      @NonNull ConstraintLayout clMedium,
      @NonNull ConstraintLayout clLarge,
      @NonNull ConstraintLayout clCustom,
      @NonNull AppCompatRadioButton rbCustom,
      @NonNull AppCompatRadioButton rbLarge,
      @NonNull AppCompatRadioButton rbMedium,
      @NonNull AppCompatRadioButton rbSmall,
      @NonNull RecyclerView rvMedia,
      @NonNull Slider slider,
      @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvSmall,
      @NonNull AppCompatTextView tvMedium,
      @NonNull AppCompatTextView tvLarge,
      @NonNull AppCompatTextView tvCustomSize,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.btnNext = btnNext;
    this.swResize = swResize;
    this.clSmall = clSmall;
    this.clMedium = clMedium;
    this.clLarge = clLarge;
    this.clCustom = clCustom;
    this.rbCustom = rbCustom;
    this.rbLarge = rbLarge;
    this.rbMedium = rbMedium;
    this.rbSmall = rbSmall;
    this.rvMedia = rvMedia;
    this.slider = slider;
    this.toolbar = toolbar;
    this.tvSmall = tvSmall;
    this.tvMedium = tvMedium;
    this.tvLarge = tvLarge;
    this.tvCustomSize = tvCustomSize;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_ attributes are not turned into layout params
   * here.
   */
  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root, not parent, is what lets bind search the right tree; the view
    // is attached separately below.
    View root = inflater.inflate(R.layout.activity_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view under rootView in a fixed order and stops at the first absent one.
   * rootView must be a ConstraintLayout holding all these ids.
   */
  @NonNull
  public static ActivityCompressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error after the block names the missing view.
    int id;
    // Any break skips the return and falls through to the error.
    missingId: {
      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The banner is bound first, so a view missing inside it fails in AdLayoutBinding.bind
      // before any other view here is checked.
      AdLayoutBinding binding_layoutBanner = AdLayoutBinding.bind(layoutBanner);

      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.swResize;
      AppCompatCheckBox swResize = ViewBindings.findChildViewById(rootView, id);
      if (swResize == null) {
        break missingId;
      }

      id = R.id.clSmall;
      ConstraintLayout clSmall = ViewBindings.findChildViewById(rootView, id);
      if (clSmall == null) {
        break missingId;
      }

      id = R.id.clMedium;
      ConstraintLayout clMedium = ViewBindings.findChildViewById(rootView, id);
      if (clMedium == null) {
        break missingId;
      }

      id = R.id.clLarge;
      ConstraintLayout clLarge = ViewBindings.findChildViewById(rootView, id);
      if (clLarge == null) {
        break missingId;
      }

      id = R.id.clCustom;
      ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, id);
      if (clCustom == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      AppCompatRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbLarge;
      AppCompatRadioButton rbLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbMedium;
      AppCompatRadioButton rbMedium = ViewBindings.findChildViewById(rootView, id);
      if (rbMedium == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      AppCompatRadioButton rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Views after this point are looked up only if ToolbarBinding.bind succeeds.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSmall;
      AppCompatTextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      AppCompatTextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvLarge;
      AppCompatTextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tvCustomSize;
      AppCompatTextView tvCustomSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSize == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast happens after all lookups; a non-ConstraintLayout root gives ClassCastException, not
      // the missing-view error.
      return new ActivityCompressBinding((ConstraintLayout) rootView,
          binding_layoutBanner,
          btnNext,
          swResize,
          clSmall,
          clMedium,
          clLarge,
          clCustom,
          rbCustom,
          rbLarge,
          rbMedium,
          rbSmall,
          rvMedia,
          slider,
          binding_toolbar,
          tvSmall,
          tvMedium,
          tvLarge,
          tvCustomSize,
          progress);
    }
    // A missing slider, for instance, reads "Missing required view with ID:
    // com.image.compress.and.convert:id/slider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
