// The binding class for res/layout/activity_flip.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_flip, found once by bind. Every field is set only in the constructor
 * and never changes after.
 */
public final class ActivityFlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivFlipHor;

  @NonNull
  public final AppCompatImageView ivFlipVer;

  @NonNull
  public final AppCompatImageView ivRotateLeft;

  @NonNull
  public final AppCompatImageView ivRotateRight;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final NativeAdLayoutBinding shimmerHost;

  @NonNull
  public final ToolbarBinding advanceSection;

  public ActivityFlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextButton btnNext,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivFlipHor,
      @NonNull AppCompatImageView ivFlipVer,
      @NonNull AppCompatImageView ivRotateLeft,
      @NonNull AppCompatImageView ivRotateRight,
      @NonNull CircularProgressIndicator progress,
      @NonNull NativeAdLayoutBinding shimmerHost,
      @NonNull ToolbarBinding advanceSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageView = imageView;
    this.ivFlipHor = ivFlipHor;
    this.ivFlipVer = ivFlipVer;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.progress = progress;
    this.shimmerHost = shimmerHost;
    this.advanceSection = advanceSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand. The parent only supplies layout params
   * for the root. Passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in the order written. The first one that is absent ends the
   * search, and only that view is named in the exception.
   */
  @NonNull
  public static ActivityFlipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFlipHor;
      AppCompatImageView ivFlipHor = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipHor == null) {
        break missingId;
      }

      id = R.id.ivFlipVer;
      AppCompatImageView ivFlipVer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipVer == null) {
        break missingId;
      }

      id = R.id.ivRotateLeft;
      AppCompatImageView ivRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateLeft == null) {
        break missingId;
      }

      id = R.id.ivRotateRight;
      AppCompatImageView ivRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateRight == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmerHost;
      // The included layout is fetched as a plain View and wrapped in its own binding class. Its
      // inner views are reached through shimmerHost, not through fields of this class.
      View shimmerHost = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHost == null) {
        break missingId;
      }
      NativeAdLayoutBinding binding_shimmerHost = NativeAdLayoutBinding.bind(shimmerHost);

      id = R.id.advanceSection;
      View advanceSection = ViewBindings.findChildViewById(rootView, id);
      if (advanceSection == null) {
        break missingId;
      }
      ToolbarBinding binding_advanceSection = ToolbarBinding.bind(advanceSection);

      // The root of activity_flip must be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityFlipBinding((ConstraintLayout) rootView,
          btnNext,
          imageView,
          ivFlipHor,
          ivFlipVer,
          ivRotateLeft,
          ivRotateRight,
          progress,
          binding_shimmerHost,
          binding_advanceSection);
    }
    // Reached only through a break. The full resource name makes the message readable, e.g.
    // "com.image.compress.and.convert:id/ivFlipVer" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
