// The binding class for res/layout/dialog_rate.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds dialog_rate. The layout field is the root itself, not a separate child.
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView extra;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * The same object as rootView. It is set in the constructor and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Takes no layout argument, since layout is always the root view.
   */
  public DialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull AppCompatButton button,
      @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatEditText input,
      @NonNull AppCompatImageView extra,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.animation = animation;
    this.button = button;
    this.secondaryButton = secondaryButton;
    this.input = input;
    this.extra = extra;
    this.progress = progress;
    this.layout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break names the first missing view in this order:
    // animation, button, secondaryButton, input, extra, progress.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.extra;
      AppCompatImageView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogRateBinding((ConstraintLayout) rootView,
          animation,
          button,
          secondaryButton,
          input,
          extra,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
