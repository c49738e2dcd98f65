/*
 * Exposes the id-bearing views of activity_home, and exposes the toolbar and banner included
 * layouts as bindings of their own. The static inflate methods create the concrete binding by
 * inflating R.layout.activity_home. The bind methods wrap a view that already holds that layout.
 * ActivityHomeBindingImpl fills the fields through the protected constructor.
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
 * Binding for activity_home: the toolbar, the fragment container and the banner below it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * This is a binding rather than a view, so the banner's own views are reached through it.
   */
  @NonNull
  public final com.velvera.bird.databinding.LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar;

  /**
   * ActivityHomeBindingImpl passes views cast from its mapped array here, with 2 as
   * _localFieldCount.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.velvera.bird.databinding.LayoutAdsContainerBinding layoutBanner,
      android.widget.LinearLayout layoutContainer,
      com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home instead of inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
