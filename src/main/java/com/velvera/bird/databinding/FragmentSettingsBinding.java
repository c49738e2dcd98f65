/*
 * Holds typed references to the settings screen's views and three bindable values: a user, a list
 * adapter and a click listener. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_settings layout. The object returned
 * is the concrete subclass, whose setters write these fields and schedule a rebind. Callers set
 * the values after inflating, and the getters only return what the last setter stored.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.bird.R;
import com.velvera.bird.model.User;
import com.velvera.bird.ui.adapter.SettingAdapter;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The included loader layout is exposed through its own binding class rather than as a plain
   * view.
   */
  @NonNull
  public final LayoutAnimatedLoaderBinding animatedLoader;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * These backing fields are written by the subclass setters, which also flag them dirty.
   * Assigning them directly skips the dirty bit and the rebind, so no view changes.
   */
  @Bindable
  public SettingAdapter mAdapterSetting;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public User mUser;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAnimatedLoaderBinding animatedLoader, MaterialButton btnWithdraw,
      LinearLayout layoutContainer, RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLoader = animatedLoader;
    this.btnWithdraw = btnWithdraw;
    this.layoutContainer = layoutContainer;
    this.rvListing = rvListing;
  }

  /**
   * The subclass implements this: it stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setAdapterSetting(@Nullable SettingAdapter adapterSetting);

  @Nullable
  public SettingAdapter getAdapterSetting() {
    return mAdapterSetting;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the fragment_settings layout, which is the layout id
    // passed to bind.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
