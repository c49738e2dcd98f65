/*
 * Abstract data-binding holder for a layout with one image view and two text views. Callers get an
 * instance through inflate or bind, and a subclass passes the three view references to the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with one layout
 * resource id, and bind checks an existing view against that same id. The id must therefore stay
 * the same in all three places.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraTextView;

public abstract class OfferSocialOptionHeaderImageCellBinding extends ViewDataBinding {
  @NonNull
  public final VelveraTextView descTextView;

  @NonNull
  public final ImageView rewardsImage;

  @NonNull
  public final VelveraTextView titleTextView;

  /**
   * Stores the views handed in by the subclass. The order descTextView, rewardsImage,
   * titleTextView must match the subclass's casts from its bindings array, because two parameters
   * share the VelveraTextView type and a swap would still compile.
   */
  public OfferSocialOptionHeaderImageCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VelveraTextView descTextView, ImageView rewardsImage,
      VelveraTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.rewardsImage = rewardsImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static OfferSocialOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without their own
    // DataBindingComponent get whatever default is registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSocialOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558740, root, attachToRoot, component);
  }

  @NonNull
  public static OfferSocialOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferSocialOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is not attached to any
    // hierarchy.
    return ViewDataBinding.<OfferSocialOptionHeaderImageCellBinding>inflateInternal(inflater, 2131558740, null, false, component);
  }

  public static OfferSocialOptionHeaderImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferSocialOptionHeaderImageCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the concrete binding class from the layout id, so this cast holds only for a view
    // inflated from that layout.
    return (OfferSocialOptionHeaderImageCellBinding)bind(component, view, 2131558740);
  }
}
