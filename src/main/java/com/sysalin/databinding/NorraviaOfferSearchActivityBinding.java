/*
 * Base type for the offer-search screen's binding. It has no view fields of its own and exposes
 * static factories that inflate its layout or bind a view already built from it. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated
 * overloads, which hand the work to ViewDataBinding.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NorraviaOfferSearchActivityBinding extends ViewDataBinding {
  public NorraviaOfferSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NorraviaOfferSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer layout id is used in both inflate forms and in bind. Changing only one of
    // them would make them disagree.
    return ViewDataBinding.<NorraviaOfferSearchActivityBinding>inflateInternal(inflater, 2131558672, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaOfferSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned without a parent.
    return ViewDataBinding.<NorraviaOfferSearchActivityBinding>inflateInternal(inflater, 2131558672, null, false, component);
  }

  public static NorraviaOfferSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaOfferSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by that layout id and casts it to this type.
    return (NorraviaOfferSearchActivityBinding)bind(component, view, 2131558672);
  }
}
