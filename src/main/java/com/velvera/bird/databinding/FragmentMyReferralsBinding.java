/*
 * Declares the referrals screen's binding: the friends list, an included loading layout and a
 * bindable FriendsAdapter. setAdapterFriend is abstract, so the subclass decides how a new adapter
 * reaches the list. getAdapterFriend returns whatever was last stored in mAdapterFriend. The
 * inflate overloads all inflate R.layout.fragment_my_referrals through inflateInternal, and bind
 * wraps a view tree that has already been inflated.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;

/**
 * Binding for fragment_my_referrals: the friends list, its loading placeholder, and the adapterFriend variable that is the list's adapter.
 */
public abstract class FragmentMyReferralsBinding extends ViewDataBinding {
  /**
   * Binding of the included loading layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.velvera.bird.databinding.LoadingItemFriendsBinding animatedLoader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  @Bindable
  protected com.velvera.bird.ui.adapter.FriendsAdapter mAdapterFriend;

  protected FragmentMyReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velvera.bird.databinding.LoadingItemFriendsBinding animatedLoader,
      androidx.recyclerview.widget.RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLoader = animatedLoader;
    this.rvListing = rvListing;
  }

  /**
   * Implementations are expected to store the adapter, mark it dirty and schedule a rebind, so
   * that the list picks it up.
   */
  public abstract void setAdapterFriend(@Nullable com.velvera.bird.ui.adapter.FriendsAdapter adapterFriend);

  @Nullable
  public com.velvera.bird.ui.adapter.FriendsAdapter getAdapterFriend() {
    // Returns the stored field, not the adapter currently on rvListing, so the two can differ
    // until the rebind runs.
    return mAdapterFriend;
  }

  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_referrals under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMyReferralsBinding>inflateInternal(inflater, R.layout.fragment_my_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller must insert the returned root view itself.
    return ViewDataBinding.<FragmentMyReferralsBinding>inflateInternal(inflater, R.layout.fragment_my_referrals, null, false, component);
  }

  public static FragmentMyReferralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, which must be this layout's root.
    return (FragmentMyReferralsBinding)bind(component, view, R.layout.fragment_my_referrals);
  }
}
