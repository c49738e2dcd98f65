/*
 * Base type for the offer-filters layout binding, with static factories that inflate that layout
 * or bind a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and those
 * deprecated overloads call into ViewDataBinding.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NorraviaOfferFiltersBinding extends ViewDataBinding {
  public NorraviaOfferFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NorraviaOfferFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout id. The same value appears in both inflate paths and in bind, so
    // all three must change together.
    return ViewDataBinding.<NorraviaOfferFiltersBinding>inflateInternal(inflater, 2131558668, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaOfferFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<NorraviaOfferFiltersBinding>inflateInternal(inflater, 2131558668, null, false, component);
  }

  public static NorraviaOfferFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaOfferFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by that same layout id.
    return (NorraviaOfferFiltersBinding)bind(component, view, 2131558668);
  }
}
