// The binding class for res/layout/output_item.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the eight views of output_item.xml; bind fails unless all of them are found.
 */
public final class OutputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvHW;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView textSize;

  @NonNull
  public final LinearLayout containerStatus;

  @NonNull
  public final AppCompatTextView textDifference;

  @NonNull
  public final AppCompatTextView textInitial;

  public OutputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvHW,
      @NonNull View line1,
      @NonNull AppCompatTextView textSize,
      @NonNull LinearLayout containerStatus,
      @NonNull AppCompatTextView textDifference,
      @NonNull AppCompatTextView textInitial) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.tvHW = tvHW;
    this.line1 = line1;
    this.textSize = textSize;
    this.containerStatus = containerStatus;
    this.textDifference = textDifference;
    this.textInitial = textInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so layout params come from parent while attaching stays under
    // attachToParent.
    View root = inflater.inflate(R.layout.output_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // A view with this ID but another class throws ClassCastException rather than breaking out.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvHW;
      AppCompatTextView tvHW = ViewBindings.findChildViewById(rootView, id);
      if (tvHW == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textSize;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.containerStatus;
      LinearLayout containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.textDifference;
      AppCompatTextView textDifference = ViewBindings.findChildViewById(rootView, id);
      if (textDifference == null) {
        break missingId;
      }

      id = R.id.textInitial;
      AppCompatTextView textInitial = ViewBindings.findChildViewById(rootView, id);
      if (textInitial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new OutputItemBinding((ConstraintLayout) rootView,
          imageView,
          textTitle,
          tvHW,
          line1,
          textSize,
          containerStatus,
          textDifference,
          textInitial);
    }
    // Resolves the numeric ID to its resource name so the message names the view as the layout
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no field of a built binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
