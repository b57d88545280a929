// The binding class for res/layout/loading.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.ComparisonSlider;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of loading.xml, found once by bind so callers read fields instead of searching
 * the tree again.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ComparisonSlider preview;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView originalSize;

  @NonNull
  public final AppCompatTextView compressedSize;

  @NonNull
  public final AppCompatTextView extra;

  public LoadingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton button,
      @NonNull ComparisonSlider preview,
      @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView originalSize,
      @NonNull AppCompatTextView compressedSize,
      @NonNull AppCompatTextView extra) {
    this.rootView = rootView;
    this.button = button;
    this.preview = preview;
    this.progress = progress;
    this.originalSize = originalSize;
    this.compressedSize = compressedSize;
    this.extra = extra;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it while leaving
    // the view detached.
    View root = inflater.inflate(R.layout.loading, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up, so the message after the block names the view not found.
    int id;
    missingId: {
      id = R.id.button;
      // Searches the root's descendants; the result is cast to the declared type at assignment.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.preview;
      ComparisonSlider preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.originalSize;
      AppCompatTextView originalSize = ViewBindings.findChildViewById(rootView, id);
      if (originalSize == null) {
        break missingId;
      }

      id = R.id.compressedSize;
      AppCompatTextView compressedSize = ViewBindings.findChildViewById(rootView, id);
      if (compressedSize == null) {
        break missingId;
      }

      id = R.id.extra;
      AppCompatTextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a layout with another root type fails here.
      return new LoadingBinding((MaterialCardView) rootView,
          button,
          preview,
          progress,
          originalSize,
          compressedSize,
          extra);
    }
    // getResourceName gives the ID's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
