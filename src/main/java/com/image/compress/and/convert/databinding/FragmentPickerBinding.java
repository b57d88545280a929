// The binding class for res/layout/fragment_picker.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the two RecyclerViews of fragment_picker.xml under a FrameLayout root. Fields are set once
 * and not null when built by bind.
 */
public final class FragmentPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvImage;

  public FragmentPickerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFolder,
      @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.rvFolder = rvFolder;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives layout params without attaching. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so the exception names the first missing view in this
    // order: rvFolder, then rvImage.
    missingId: {
      id = R.id.rvFolder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPickerBinding((FrameLayout) rootView, rvFolder, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
