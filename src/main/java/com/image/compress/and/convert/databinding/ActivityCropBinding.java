// The binding class for res/layout/activity_crop.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.CircleImageView;
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_crop. Once bind returns, every public field is
 * non-null. The native ad and toolbar includes are exposed as their own bindings.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final CircularProgressIndicator ratioProgress;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final NativeAdLayoutBinding layoutNative;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the views as given without checks; bind is what guarantees they exist.
   */
  public ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextButton btnNext,
      @NonNull CircleImageView ivImage,
      @NonNull AppCompatImageView btnLeft,
      @NonNull AppCompatImageView btnRight,
      @NonNull CircularProgressIndicator progress,
      @NonNull CircularProgressIndicator ratioProgress,
      @NonNull RecyclerView rvRatio,
      @NonNull NativeAdLayoutBinding layoutNative,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImage = ivImage;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.progress = progress;
    this.ratioProgress = ratioProgress;
    this.rvRatio = rvRatio;
    this.layoutNative = layoutNative;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. attachToRoot stays false so the
    // returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below. Lookups run in a fixed order
   * and stop at the first absent view.
   */
  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and leaves id set to the view that was missing, which the error
    // then names.
    missingId: {
      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ratioProgress;
      CircularProgressIndicator ratioProgress = ViewBindings.findChildViewById(rootView, id);
      if (ratioProgress == null) {
        break missingId;
      }

      id = R.id.rvRatio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      View layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }
      // Views missing inside the native ad layout fail in NativeAdLayoutBinding.bind, before the
      // toolbar is looked up.
      NativeAdLayoutBinding binding_layoutNative = NativeAdLayoutBinding.bind(layoutNative);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so its inner views are checked only after everything else here
      // was found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast runs after all lookups; a wrong root type throws ClassCastException, not the
      // missing-view error.
      return new ActivityCropBinding((ConstraintLayout) rootView,
          btnNext,
          ivImage,
          btnLeft,
          btnRight,
          progress,
          ratioProgress,
          rvRatio,
          binding_layoutNative,
          binding_toolbar);
    }
    // A missing rvRatio, for instance, reads "Missing required view with ID:
    // com.image.compress.and.convert:id/rvRatio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
