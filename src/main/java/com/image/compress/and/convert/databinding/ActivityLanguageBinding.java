// The binding class for res/layout/activity_language.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds the views of activity_language. The two included layouts appear as nested bindings, adSlot
 * and advanceSection.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NextButton btnNext;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final NativeAdLayoutBinding adSlot;

  @NonNull
  public final ToolbarBinding advanceSection;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NextButton btnNext,
      @NonNull RecyclerView rvLanguage,
      @NonNull NativeAdLayoutBinding adSlot,
      @NonNull ToolbarBinding advanceSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvLanguage = rvLanguage;
    this.adSlot = adSlot;
    this.advanceSection = advanceSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after inflation. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in order. The first missing one is reported by name, and any later ones are not
   * checked.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Must outlive the labelled block so the exception can name the failing ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      NextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.adSlot;
      View adSlot = ViewBindings.findChildViewById(rootView, id);
      if (adSlot == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding. Its inner views are reached through adSlot.
      NativeAdLayoutBinding binding_adSlot = NativeAdLayoutBinding.bind(adSlot);

      id = R.id.advanceSection;
      View advanceSection = ViewBindings.findChildViewById(rootView, id);
      if (advanceSection == null) {
        break missingId;
      }
      ToolbarBinding binding_advanceSection = ToolbarBinding.bind(advanceSection);

      // The cast requires activity_language's root to be a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView,
          btnNext,
          rvLanguage,
          binding_adSlot,
          binding_advanceSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
