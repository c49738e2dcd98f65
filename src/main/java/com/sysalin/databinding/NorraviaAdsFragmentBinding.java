/*
 * Gives typed access to the RecyclerView of one layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every overload funnels into
 * ViewDataBinding.inflateInternal or bind with one fixed layout id. When the caller gives no
 * component, DataBindingUtil's default component is used. The class is abstract, and the data
 * binding library supplies the concrete instance for that id.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NorraviaAdsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adRecycler;

  public NorraviaAdsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRecycler = adRecycler;
  }

  public static NorraviaAdsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must match the one in every other factory here; if they differ, inflate and bind
    // would produce bindings for different layouts.
    return ViewDataBinding.<NorraviaAdsFragmentBinding>inflateInternal(inflater, 2131558662, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorraviaAdsFragmentBinding>inflateInternal(inflater, 2131558662, null, false, component);
  }

  @Deprecated
  public static NorraviaAdsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this same layout, since the result is cast to this binding
    // type.
    return (NorraviaAdsFragmentBinding)bind(component, view, 2131558662);
  }
}
