// The binding class for res/layout/activity_output.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_output. It has no included layouts, so every field is a plain view.
 */
public final class ActivityOutputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView tvPathLabel;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final RecyclerView rvShare;

  public ActivityOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView progressText,
      @NonNull AppCompatTextView tvPathLabel,
      @NonNull AppCompatTextView tvPath,
      @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.viewPager = viewPager;
    this.progressText = progressText;
    this.tvPathLabel = tvPathLabel;
    this.tvPath = tvPath;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved at inflation.
   */
  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand instead of letting the inflater attach it. attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ActivityOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order written. The first missing ID ends the block and is the one
   * reported.
   */
  @NonNull
  public static ActivityOutputBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value, the failing ID, is still readable after a
    // break.
    int id;
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvPathLabel;
      AppCompatTextView tvPathLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPathLabel == null) {
        break missingId;
      }

      id = R.id.tvPath;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // The cast requires activity_output's root to be a ConstraintLayout. Any other root throws
      // ClassCastException.
      return new ActivityOutputBinding((ConstraintLayout) rootView,
          llBack,
          viewPager,
          progressText,
          tvPathLabel,
          tvPath,
          rvShare);
    }
    // Turns the numeric ID into its "package:id/name" form so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
