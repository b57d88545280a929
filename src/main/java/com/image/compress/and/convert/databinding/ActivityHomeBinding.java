// The binding class for res/layout/activity_home.xml, in the form the view binding compiler
// gives (this build has no binding compiler).
package com.image.compress.and.convert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.image.compress.and.convert.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of activity_home. Unlike most screens here, the root is a ScrollView, so getRoot
 * returns that type.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final LottieAnimationView fourthAnimation;

  @NonNull
  public final ConstraintLayout clAdvance;

  @NonNull
  public final ConstraintLayout clCompress;

  @NonNull
  public final ConstraintLayout clConvert;

  @NonNull
  public final ConstraintLayout clCreation;

  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final ConstraintLayout clFlip;

  @NonNull
  public final MaterialCardView cvSetting;

  @NonNull
  public final AppCompatImageView compressAnimation;

  @NonNull
  public final AppCompatImageView cropAnimation;

  @NonNull
  public final NativeAdLayoutBinding nativeAdLayout;

  @NonNull
  public final AppCompatTextView marqueeTitle;

  @NonNull
  public final AppCompatTextView marqueeSubtitle;

  public ActivityHomeBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView firstAnimation,
      @NonNull LottieAnimationView secondAnimation,
      @NonNull LottieAnimationView thirdAnimation,
      @NonNull LottieAnimationView fourthAnimation,
      @NonNull ConstraintLayout clAdvance,
      @NonNull ConstraintLayout clCompress,
      @NonNull ConstraintLayout clConvert,
      @NonNull ConstraintLayout clCreation,
      @NonNull ConstraintLayout clCrop,
      @NonNull ConstraintLayout clFlip,
      @NonNull MaterialCardView cvSetting,
      @NonNull AppCompatImageView compressAnimation,
      @NonNull AppCompatImageView cropAnimation,
      @NonNull NativeAdLayoutBinding nativeAdLayout,
      @NonNull AppCompatTextView marqueeTitle,
      @NonNull AppCompatTextView marqueeSubtitle) {
    this.rootView = rootView;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.thirdAnimation = thirdAnimation;
    this.fourthAnimation = fourthAnimation;
    this.clAdvance = clAdvance;
    this.clCompress = clCompress;
    this.clConvert = clConvert;
    this.clCreation = clCreation;
    this.clCrop = clCrop;
    this.clFlip = clFlip;
    this.cvSetting = cvSetting;
    this.compressAnimation = compressAnimation;
    this.cropAnimation = cropAnimation;
    this.nativeAdLayout = nativeAdLayout;
    this.marqueeTitle = marqueeTitle;
    this.marqueeSubtitle = marqueeSubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the root is added to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so the parent only lends its layout
   * params. attachToParent true needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required. Lookups run in the order written, so if both clCrop and clFlip
   * are absent, the message names clCrop.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing ID is still known after a break.
    int id;
    missingId: {
      id = R.id.firstAnimation;
      // The lookup's return type is generic and taken from the variable. A view that has this ID
      // but a different class fails with ClassCastException here, not with the missing-view
      // exception.
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.secondAnimation;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      id = R.id.thirdAnimation;
      LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }

      id = R.id.fourthAnimation;
      LottieAnimationView fourthAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fourthAnimation == null) {
        break missingId;
      }

      id = R.id.clAdvance;
      ConstraintLayout clAdvance = ViewBindings.findChildViewById(rootView, id);
      if (clAdvance == null) {
        break missingId;
      }

      id = R.id.clCompress;
      ConstraintLayout clCompress = ViewBindings.findChildViewById(rootView, id);
      if (clCompress == null) {
        break missingId;
      }

      id = R.id.clConvert;
      ConstraintLayout clConvert = ViewBindings.findChildViewById(rootView, id);
      if (clConvert == null) {
        break missingId;
      }

      id = R.id.clCreation;
      ConstraintLayout clCreation = ViewBindings.findChildViewById(rootView, id);
      if (clCreation == null) {
        break missingId;
      }

      id = R.id.clCrop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.clFlip;
      ConstraintLayout clFlip = ViewBindings.findChildViewById(rootView, id);
      if (clFlip == null) {
        break missingId;
      }

      id = R.id.cvSetting;
      MaterialCardView cvSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.compressAnimation;
      AppCompatImageView compressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (compressAnimation == null) {
        break missingId;
      }

      id = R.id.cropAnimation;
      AppCompatImageView cropAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cropAnimation == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // The included ad layout is looked up as a plain View, then handed to its own binding. Any
      // failure inside that binding surfaces from this call.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeAdLayoutBinding binding_nativeAdLayout = NativeAdLayoutBinding.bind(nativeAdLayout);

      id = R.id.marqueeTitle;
      AppCompatTextView marqueeTitle = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTitle == null) {
        break missingId;
      }

      id = R.id.marqueeSubtitle;
      AppCompatTextView marqueeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (marqueeSubtitle == null) {
        break missingId;
      }

      // The cast requires activity_home's root to stay a ScrollView. Changing the root tag breaks
      // it at run time.
      return new ActivityHomeBinding((ScrollView) rootView,
          firstAnimation,
          secondAnimation,
          thirdAnimation,
          fourthAnimation,
          clAdvance,
          clCompress,
          clConvert,
          clCreation,
          clCrop,
          clFlip,
          cvSetting,
          compressAnimation,
          cropAnimation,
          binding_nativeAdLayout,
          marqueeTitle,
          marqueeSubtitle);
    }
    // Reached only by a break. getResourceName turns the numeric ID into "package:id/name" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
