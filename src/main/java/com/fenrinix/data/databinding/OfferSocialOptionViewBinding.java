/*
 * Abstract data-binding holder for an option row with a background layout, three text views and
 * three image views. Callers reach it through the static inflate or bind methods. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout resource id. The
 * subclass passes the seven resolved views to the constructor, which stores them in public final
 * fields.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraTextView;

public abstract class OfferSocialOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final VelveraTextView creditsTextView;

  @NonNull
  public final VelveraTextView desc;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final ImageView stateCompletedImageView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final VelveraTextView title;

  /**
   * The seven view parameters must arrive in this order. desc, title and creditsTextView share one
   * type and the three ImageView parameters share another, so a swapped argument still compiles
   * but binds the wrong view.
   */
  public OfferSocialOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundConstraintLayout, VelveraTextView creditsTextView,
      VelveraTextView desc, ImageView optionImageView, ImageView stateCompletedImageView,
      ImageView stateImageView, VelveraTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.creditsTextView = creditsTextView;
    this.desc = desc;
    this.optionImageView = optionImageView;
    this.stateCompletedImageView = stateCompletedImageView;
    this.stateImageView = stateImageView;
    this.title = title;
  }

  @NonNull
  public static OfferSocialOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, then delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSocialOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters and the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131558741, root, attachToRoot, component);
  }

  @NonNull
  public static OfferSocialOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSocialOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with false, so the view is returned unattached and the layout's root
    // attributes get no parent-derived layout parameters.
    return ViewDataBinding.<OfferSocialOptionViewBinding>inflateInternal(inflater, 2131558741, null, false, component);
  }

  public static OfferSocialOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferSocialOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete class is chosen from the layout id, so the cast succeeds only when the view was
    // inflated from that layout.
    return (OfferSocialOptionViewBinding)bind(component, view, 2131558741);
  }
}
