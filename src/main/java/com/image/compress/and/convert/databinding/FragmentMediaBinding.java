// The binding class for res/layout/fragment_media.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The root of fragment_media.xml is itself the RecyclerView, so there are no child views to look
 * up.
 */
public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public FragmentMediaBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // A cast lets null through, so this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a RecyclerView.
    return new FragmentMediaBinding((RecyclerView) rootView);
  }
}
