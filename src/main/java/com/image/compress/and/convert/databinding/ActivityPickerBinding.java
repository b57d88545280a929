// The binding class for res/layout/activity_picker.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_picker. Two fields are nested bindings for included layouts:
 * shimmerContainer and footer.
 */
public final class ActivityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final NativeAdLayoutBinding shimmerContainer;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final EmptyViewBinding footer;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView finishedProcess;

  @NonNull
  public final AppCompatTextView dragLabel;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAlbum;

  /**
   * The arguments must be given in this order. Several have the same type, so swapping two text
   * views compiles but binds the wrong widgets.
   */
  public ActivityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout container,
      @NonNull MaterialCardView fab,
      @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivRefresh,
      @NonNull NativeAdLayoutBinding shimmerContainer,
      @NonNull CircularProgressIndicator progress,
      @NonNull EmptyViewBinding footer,
      @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView finishedProcess,
      @NonNull AppCompatTextView dragLabel,
      @NonNull AppCompatTextView tvDone,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAlbum) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.container = container;
    this.fab = fab;
    this.etSearch = etSearch;
    this.ivRefresh = ivRefresh;
    this.shimmerContainer = shimmerContainer;
    this.progress = progress;
    this.footer = footer;
    this.appName = appName;
    this.finishedProcess = finishedProcess;
    this.dragLabel = dragLabel;
    this.tvDone = tvDone;
    this.viewPager = viewPager;
    this.tvCancel = tvCancel;
    this.tvAll = tvAll;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards, so the parent only supplies layout params.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required. Lookups run in the order written, so a missing lottieView is reported
   * even if later views are also absent.
   */
  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so a break still leaves the failing ID in it.
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.container;
      // The ID container names a child ConstraintLayout. The root is a separate view, returned by
      // getRoot.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      MaterialCardView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // The include is found as a plain View and bound by NativeAdLayoutBinding. Its inner views
      // are reached through shimmerContainer.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      NativeAdLayoutBinding binding_shimmerContainer = NativeAdLayoutBinding.bind(shimmerContainer);

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer include is bound by EmptyViewBinding. Failures inside that binding surface from
      // this call, before the remaining lookups run.
      EmptyViewBinding binding_footer = EmptyViewBinding.bind(footer);

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.finishedProcess;
      AppCompatTextView finishedProcess = ViewBindings.findChildViewById(rootView, id);
      if (finishedProcess == null) {
        break missingId;
      }

      id = R.id.dragLabel;
      AppCompatTextView dragLabel = ViewBindings.findChildViewById(rootView, id);
      if (dragLabel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // The cast holds only while activity_picker's root is a ConstraintLayout.
      return new ActivityPickerBinding((ConstraintLayout) rootView,
          lottieView,
          container,
          fab,
          etSearch,
          ivRefresh,
          binding_shimmerContainer,
          progress,
          binding_footer,
          appName,
          finishedProcess,
          dragLabel,
          tvDone,
          viewPager,
          tvCancel,
          tvAll,
          tvAlbum);
    }
    // Reached only by a break. getResourceName yields "package:id/name" for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
