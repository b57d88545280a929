// The binding class for res/layout/rename_dialog.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Holds the five views of rename_dialog.xml; all are required, so none of the fields is null.
 */
public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvRenameTitle;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final NextButton btnNext;

  public RenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvRenameTitle,
      @NonNull AppCompatCheckBox checkBox,
      @NonNull RecyclerView rvName,
      @NonNull NextButton btnNext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRenameTitle = tvRenameTitle;
    this.checkBox = checkBox;
    this.rvName = rvName;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by the step below.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    // A true attachToParent is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the thrown message names the view that broke the chain.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvRenameTitle;
      AppCompatTextView tvRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTitle == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rvName;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The view with this ID must be a NextButton; another class throws ClassCastException here.
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; it must be the layout's top view.
      return new RenameDialogBinding((ConstraintLayout) rootView,
          ivClose,
          tvRenameTitle,
          checkBox,
          rvName,
          btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind, instead of showing up as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
