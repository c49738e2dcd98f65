/*
 * Declares the notifications screen's binding: the notification list, an included loading layout
 * and a bindable NotificationAdapter. setAdapterNotification is abstract, so the subclass decides
 * how a new adapter reaches rvListing. getAdapterNotification only reads back the stored field.
 * Every inflate overload inflates R.layout.fragment_notifications through inflateInternal, and
 * bind wraps a view tree that has already been inflated.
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
 * Binding for fragment_notifications: the notification list, its loading placeholder, and the adapterNotification variable that is the list's adapter.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included loading layout; reach its views through its fields.
   */
  @NonNull
  public final com.velvera.bird.databinding.LoadingItemNotificationBinding animatedLoader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  @Bindable
  protected com.velvera.bird.ui.adapter.NotificationAdapter mAdapterNotification;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two view references become final
   * fields.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velvera.bird.databinding.LoadingItemNotificationBinding animatedLoader,
      androidx.recyclerview.widget.RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLoader = animatedLoader;
    this.rvListing = rvListing;
  }

  /**
   * Implementations are expected to store the adapter and schedule a rebind so that rvListing
   * receives it.
   */
  public abstract void setAdapterNotification(@Nullable com.velvera.bird.ui.adapter.NotificationAdapter adapterNotification);

  @Nullable
  public com.velvera.bird.ui.adapter.NotificationAdapter getAdapterNotification() {
    // Reads the stored variable, which can be ahead of what rvListing shows until the rebind runs.
    return mAdapterNotification;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notifications under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of
    // fragment_notifications.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
