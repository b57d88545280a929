// The binding class for res/layout/activity_view.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds activity_view. The section field is an included toolbar layout, and zoomHintStub is a stub
 * not yet inflated.
 */
public final class ActivityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding section;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Inflating a ViewStub removes it from the hierarchy. bind must therefore run before the stub is
   * inflated, or it fails on zoomHintStub. This reference stays set either way.
   */
  @NonNull
  public final ViewStub zoomHintStub;

  public ActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding section,
      @NonNull AppCompatImageView imageView,
      @NonNull ViewStub zoomHintStub) {
    this.rootView = rootView;
    this.section = section;
    this.imageView = imageView;
    this.zoomHintStub = zoomHintStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section;
      View section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }
      // A missing child of the included toolbar layout makes this throw with that child's id.
      ToolbarBinding binding_section = ToolbarBinding.bind(section);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zoomHintStub;
      ViewStub zoomHintStub = ViewBindings.findChildViewById(rootView, id);
      if (zoomHintStub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityViewBinding((ConstraintLayout) rootView,
          binding_section,
          imageView,
          zoomHintStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
