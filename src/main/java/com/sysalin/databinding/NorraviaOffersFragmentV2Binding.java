/*
 * Base type for the NorraviaOffersFragmentV2 layout binding. It has no view fields, only static
 * factories that inflate the layout or bind a view made from it. The overloads without a component
 * argument supply DataBindingUtil's default component to the deprecated overloads, which delegate
 * to ViewDataBinding.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NorraviaOffersFragmentV2Binding extends ViewDataBinding {
  public NorraviaOffersFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NorraviaOffersFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOffersFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id integer is shared by both inflate forms and bind, so all three must be kept
    // equal.
    return ViewDataBinding.<NorraviaOffersFragmentV2Binding>inflateInternal(inflater, 2131558674, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaOffersFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOffersFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<NorraviaOffersFragmentV2Binding>inflateInternal(inflater, 2131558674, null, false, component);
  }

  public static NorraviaOffersFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaOffersFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by that same layout id and casts it.
    return (NorraviaOffersFragmentV2Binding)bind(component, view, 2131558674);
  }
}
