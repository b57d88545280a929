// The binding class for res/layout/activity_convert.xml, in the form the view binding compiler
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
import com.image.compress.and.convert.common.ui.NextButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds direct references to the views of activity_convert. The toolbar and native ad includes are
 * exposed as their own bindings, not raw views.
 */
public final class ActivityConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final AppCompatTextView tvFormat;

  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final NativeAdLayoutBinding layoutNative;

  public ActivityConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView rvMedia,
      @NonNull AppCompatTextView tvFormat,
      @NonNull RecyclerView rvFormat,
      @NonNull NextButton btnNext,
      @NonNull NativeAdLayoutBinding layoutNative) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvMedia = rvMedia;
    this.tvFormat = tvFormat;
    this.rvFormat = rvFormat;
    this.btnNext = btnNext;
    this.layoutNative = layoutNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating without attaching keeps the
    // returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below. The first one absent ends the
   * lookup.
   */
  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves with id still set to the view not found, which the error then names.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      AppCompatTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.rvFormat;
      RecyclerView rvFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvFormat == null) {
        break missingId;
      }

      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      View layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }
      // Views missing inside the native ad layout are reported by NativeAdLayoutBinding.bind, not
      // by this method.
      NativeAdLayoutBinding binding_layoutNative = NativeAdLayoutBinding.bind(layoutNative);

      // The cast runs last; a wrong root type throws ClassCastException.
      return new ActivityConvertBinding((ConstraintLayout) rootView,
          binding_toolbar,
          rvMedia,
          tvFormat,
          rvFormat,
          btnNext,
          binding_layoutNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
