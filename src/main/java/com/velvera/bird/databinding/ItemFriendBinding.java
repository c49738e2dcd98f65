/*
 * Abstract base for the friend row binding. It exposes no views by id, only the bindable
 * ReferralUser and static factories that inflate R.layout.item_friend or bind an existing root
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * ItemFriendBindingImpl supplies setUser and fills the views.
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
 * Binding for one row of the referred friends list: photo, name and credits of a ReferralUser.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setUser and may be null; then the row's texts become empty.
   */
  @Bindable
  protected com.velvera.bird.model.ReferralUser mUser;

  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields, since the layout's bound views have no ids; the Impl keeps them
    // privately.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable com.velvera.bird.model.ReferralUser user);

  @Nullable
  public com.velvera.bird.model.ReferralUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row with no parent layout params.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_friend layout.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
