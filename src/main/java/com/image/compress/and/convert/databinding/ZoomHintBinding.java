// The binding class for res/layout/zoom_hint.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the hint text, close icon and OK button of zoom_hint.xml, found once in bind.
 */
public final class ZoomHintBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialButton btnOk;

  public ZoomHintBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatImageView ivClose,
      @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.ivClose = ivClose;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.zoom_hint, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then names it.
    missingId: {
      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ZoomHintBinding((MaterialCardView) rootView, tvHint, ivClose, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind, so a built binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
