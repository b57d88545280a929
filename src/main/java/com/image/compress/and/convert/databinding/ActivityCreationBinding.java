// The binding class for res/layout/activity_creation.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_creation. shimmerContainer is exposed as a
 * NativeAdLayoutBinding and footer as an EmptyViewBinding, not as raw views.
 */
public final class ActivityCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animDelete;

  @NonNull
  public final LottieAnimationView animSelect;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NativeAdLayoutBinding shimmerContainer;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final EmptyViewBinding footer;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Stores the views as given without checks; bind is what guarantees they exist.
   */
  public ActivityCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDelete,
      @NonNull LottieAnimationView animSelect,
      @NonNull AppCompatImageView ivBack,
      @NonNull NativeAdLayoutBinding shimmerContainer,
      @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView rvImage,
      @NonNull EmptyViewBinding footer,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.animDelete = animDelete;
    this.animSelect = animSelect;
    this.ivBack = ivBack;
    this.shimmerContainer = shimmerContainer;
    this.progress = progress;
    this.rvImage = rvImage;
    this.footer = footer;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. attachToRoot stays false so the
    // returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in order and fails on the first absent one.
   * rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return, and id still names the view that was missing.
    missingId: {
      id = R.id.animDelete;
      LottieAnimationView animDelete = ViewBindings.findChildViewById(rootView, id);
      if (animDelete == null) {
        break missingId;
      }

      id = R.id.animSelect;
      LottieAnimationView animSelect = ViewBindings.findChildViewById(rootView, id);
      if (animSelect == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // The view with id shimmerContainer must itself hold the native ad layout's views, or
      // NativeAdLayoutBinding.bind fails here.
      NativeAdLayoutBinding binding_shimmerContainer = NativeAdLayoutBinding.bind(shimmerContainer);

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Views inside the footer are checked by EmptyViewBinding.bind; overlay is looked up only if
      // that succeeds.
      EmptyViewBinding binding_footer = EmptyViewBinding.bind(footer);

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityCreationBinding((ConstraintLayout) rootView,
          animDelete,
          animSelect,
          ivBack,
          binding_shimmerContainer,
          progress,
          rvImage,
          binding_footer,
          overlay);
    }
    // A missing overlay, for instance, reads "Missing required view with ID:
    // com.image.compress.and.convert:id/overlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
