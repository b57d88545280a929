// The binding class for res/layout/item_rename.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the name field and pencil icon of item_rename.xml under a LinearLayout root. Fields are
 * final and non-null when built by bind.
 */
public final class ItemRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivPencil;

  public ItemRenameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivPencil) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivPencil = ivPencil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives layout params without attaching. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenameBinding bind(@NonNull View rootView) {
    int id;
    // etName is looked up before ivPencil. id still holds the failed lookup's ID after a break, so
    // the message names that view.
    missingId: {
      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      AppCompatImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRenameBinding((LinearLayout) rootView, etName, ivPencil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
