/*
 * Typed binding for the ad_sample_ad layout, which exposes no views as fields. The inflate
 * overloads inflate that layout and return its binding. The bind overloads wrap a view already
 * inflated from it. The forms without a component hand DataBindingUtil's default component to the
 * forms that take one.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;

public abstract class AdSampleAdBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; AdSampleAdBindingImpl passes zero.
   */
  protected AdSampleAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdSampleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSampleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ad_sample_ad and returns the binding made for it.
    return ViewDataBinding.<AdSampleAdBinding>inflateInternal(inflater, R.layout.ad_sample_ad, root, attachToRoot, component);
  }

  @NonNull
  public static AdSampleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied, and the caller
    // must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSampleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdSampleAdBinding>inflateInternal(inflater, R.layout.ad_sample_ad, null, false, component);
  }

  /**
   * The view must be the root of an ad_sample_ad inflation so the layout id matches.
   */
  public static AdSampleAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdSampleAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdSampleAdBinding)bind(component, view, R.layout.ad_sample_ad);
  }
}
