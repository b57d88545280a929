// The binding class for res/layout/item_extension.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.image.compress.and.convert.R;
import com.image.compress.and.convert.common.ui.ExtensionView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the ExtensionView inside the MaterialCardView root of item_extension.xml.
 */
public final class ItemExtensionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ExtensionView extensionView;

  public ItemExtensionBinding(@NonNull MaterialCardView rootView,
      @NonNull ExtensionView extensionView) {
    this.rootView = rootView;
    this.extensionView = extensionView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so the parent only gives layout params. A true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup, so the exception message can name this ID if the view is absent.
      id = R.id.extensionView;
      // If the view with this ID is not an ExtensionView, this assignment throws
      // ClassCastException rather than breaking out.
      ExtensionView extensionView = ViewBindings.findChildViewById(rootView, id);
      if (extensionView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemExtensionBinding((MaterialCardView) rootView, extensionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
