/*
 * Typed binding for all_offers_fragment_holder, with its two FrameLayouts, offersContainer and
 * socialOffersContainer, as final fields. The inflate overloads inflate that layout, and the bind
 * overloads wrap a root already made from it. Overloads without a component pass the default
 * binding component to the explicit forms, which do the work.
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

public abstract class AllOffersFragmentHolderBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; assigned from the first container argument.
   */
  @NonNull
  public final android.widget.FrameLayout offersContainer;

  /**
   * Non-null once constructed; assigned from the second container argument.
   */
  @NonNull
  public final android.widget.FrameLayout socialOffersContainer;

  /**
   * The parameter order is offersContainer, then socialOffersContainer, and the subclass must pass
   * its views in that order.
   */
  protected AllOffersFragmentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout offersContainer, android.widget.FrameLayout socialOffersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersContainer = offersContainer;
    this.socialOffersContainer = socialOffersContainer;
  }

  @NonNull
  public static AllOffersFragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root joins root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersFragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.all_offers_fragment_holder through inflateInternal.
    return ViewDataBinding.<AllOffersFragmentHolderBinding>inflateInternal(inflater, R.layout.all_offers_fragment_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AllOffersFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersFragmentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AllOffersFragmentHolderBinding>inflateInternal(inflater, R.layout.all_offers_fragment_holder, null, false, component);
  }

  /**
   * The view must be an all_offers_fragment_holder root for the cast to hold.
   */
  public static AllOffersFragmentHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllOffersFragmentHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllOffersFragmentHolderBinding)bind(component, view, R.layout.all_offers_fragment_holder);
  }
}
