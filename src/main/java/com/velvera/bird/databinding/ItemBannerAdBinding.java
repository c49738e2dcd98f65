/*
 * Binding for the banner ad item layout; it exposes the layout's single ad view and declares no
 * bindable variables. The inflate overloads call ViewDataBinding.inflateInternal with
 * item_banner_ad, and bind casts the binding found for that layout.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.velvera.bird.R;

public abstract class ItemBannerAdBinding extends ViewDataBinding {
  /**
   * Nothing in this binding loads or shows an ad; callers drive the view themselves.
   */
  @NonNull
  public final MaxAdView banner;

  public ItemBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxAdView banner) {
    // The local field count comes from the subclass. With no bindable variables, the ad view is
    // the only thing stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerAdBinding>inflateInternal(inflater, R.layout.item_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemBannerAdBinding>inflateInternal(inflater, R.layout.item_banner_ad, null, false, component);
  }

  public static ItemBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_banner_ad.
    return (ItemBannerAdBinding)bind(component, view, R.layout.item_banner_ad);
  }
}
