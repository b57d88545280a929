// The binding class for res/layout/activity_progress.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds each view of activity_progress that has an id. Every field is non-null because bind throws
 * rather than return a partial binding.
 */
public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * The included native ad layout, exposed through its own binding class rather than as a plain
   * view.
   */
  @NonNull
  public final NativeAdLayoutBinding layoutNative;

  @NonNull
  public final NextButton btnNext;

  public ActivityProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBack,
      @NonNull ScrollView scrollView,
      @NonNull LinearLayout layoutContent,
      @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvNote,
      @NonNull NativeAdLayoutBinding layoutNative,
      @NonNull NextButton btnNext) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.scrollView = scrollView;
    this.layoutContent = layoutContent;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.progressBar = progressBar;
    this.tvTotal = tvTotal;
    this.tvNote = tvNote;
    this.layoutNative = layoutNative;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the returned view is the layout's own root, which
   * bind casts. A given parent still lends its layout params. With attachToParent true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. Breaking out leaves it naming the first missing view,
    // so the lookup order decides which id the error reports.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      View layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, this call throws with that child's id,
      // not with layoutNative.
      NativeAdLayoutBinding binding_layoutNative = NativeAdLayoutBinding.bind(layoutNative);

      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityProgressBinding((ConstraintLayout) rootView,
          flBack,
          scrollView,
          layoutContent,
          ivPreview,
          tvName,
          tvStatus,
          progressBar,
          tvTotal,
          tvNote,
          binding_layoutNative,
          btnNext);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
