/*
 * Declares the withdraw screen's typed views, two of which are included layouts held as their own
 * bindings, and two bindable variables, user and userConfig. The overloads that take no component
 * fetch DataBindingUtil's default component and forward to the deprecated Object-typed overloads,
 * which pass R.layout.activity_withdraw to the base class. The setters are abstract: a subclass
 * stores each value in mUser or mUserConfig, and the getters read those fields.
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
 * Binding for activity_withdraw: the toolbar, the withdraw fragment container and the banner. user and userConfig are the signed-in user and the stored user configuration.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * layoutBanner and layoutToolbar are child bindings for included layouts, so their views are
   * reached through their own fields.
   */
  @NonNull
  public final com.velvera.bird.databinding.LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final android.widget.RelativeLayout layoutContainer;

  @NonNull
  public final com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar;

  @Bindable
  protected com.velvera.bird.model.User mUser;

  /**
   * Held apart from mUser, so the two can be set in either order and either can stay null.
   */
  @Bindable
  protected com.velvera.bird.model.UserConfig mUserConfig;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.velvera.bird.databinding.LayoutAdsContainerBinding layoutBanner,
      android.widget.RelativeLayout layoutContainer,
      com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * An implementation must store the value in mUser and request a rebind; storing the field alone
   * leaves the views unchanged.
   */
  public abstract void setUser(@Nullable com.velvera.bird.model.User user);

  @Nullable
  public com.velvera.bird.model.User getUser() {
    return mUser;
  }

  public abstract void setUserConfig(@Nullable com.velvera.bird.model.UserConfig userConfig);

  @Nullable
  public com.velvera.bird.model.UserConfig getUserConfig() {
    // Null until setUserConfig has run.
    return mUserConfig;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent here, so it stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
