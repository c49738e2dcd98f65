/*
 * Typed binding for the all_offers_social_fragment_social layout, with its social offers
 * RecyclerView as a final field. The inflate overloads inflate that layout and return its binding,
 * and the bind overloads wrap a root already inflated from it. Forms without a component pass
 * DataBindingUtil's default component to the forms that take one.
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

public abstract class AllOffersSocialFragmentSocialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and non-null afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView socialOffersRecyclerView;

  /**
   * The subclass passes the RecyclerView it found by id in the inflated tree.
   */
  protected AllOffersSocialFragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView socialOffersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialOffersRecyclerView = socialOffersRecyclerView;
  }

  @NonNull
  public static AllOffersSocialFragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersSocialFragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.all_offers_social_fragment_social with inflateInternal.
    return ViewDataBinding.<AllOffersSocialFragmentSocialBinding>inflateInternal(inflater, R.layout.all_offers_social_fragment_social, root, attachToRoot, component);
  }

  @NonNull
  public static AllOffersSocialFragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersSocialFragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so root layout params from the layout are not applied
    // and the caller must attach the root.
    return ViewDataBinding.<AllOffersSocialFragmentSocialBinding>inflateInternal(inflater, R.layout.all_offers_social_fragment_social, null, false, component);
  }

  public static AllOffersSocialFragmentSocialBinding bind(@NonNull View view) {
    // Only a view inflated from all_offers_social_fragment_social fits the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllOffersSocialFragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllOffersSocialFragmentSocialBinding)bind(component, view, R.layout.all_offers_social_fragment_social);
  }
}
