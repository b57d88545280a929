// The binding class for res/layout/activity_setting.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_setting. layoutBanner and toolbar are included layouts, exposed as
 * their own bindings.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding layoutBanner;

  @NonNull
  public final RecyclerView rvSetting1;

  @NonNull
  public final RecyclerView rvSetting2;

  @NonNull
  public final RecyclerView rvSetting3;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvVersion;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding layoutBanner,
      @NonNull RecyclerView rvSetting1,
      @NonNull RecyclerView rvSetting2,
      @NonNull RecyclerView rvSetting3,
      @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.rvSetting1 = rvSetting1;
    this.rvSetting2 = rvSetting2;
    this.rvSetting3 = rvSetting3;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root. With attachToParent true, parent
   * must be non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The nested bind throws on its own missing children, naming their ids rather than
      // layoutBanner.
      AdLayoutBinding binding_layoutBanner = AdLayoutBinding.bind(layoutBanner);

      id = R.id.rvSetting1;
      RecyclerView rvSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting1 == null) {
        break missingId;
      }

      id = R.id.rvSetting2;
      RecyclerView rvSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting2 == null) {
        break missingId;
      }

      id = R.id.rvSetting3;
      RecyclerView rvSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the banner, a missing view inside the toolbar layout is reported by ToolbarBinding
      // with its own id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAd;
      AppCompatTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView,
          binding_layoutBanner,
          rvSetting1,
          rvSetting2,
          rvSetting3,
          binding_toolbar,
          tvAd,
          tvTitle1,
          tvTitle2,
          tvTitle3,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
