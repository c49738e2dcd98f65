/*
 * Abstract data-binding base for the leaderboard loading screen. It keeps the header image, two
 * header containers and the root RelativeLayout as public final fields, set once by the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * loading_view_leaderboard layout, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent as the component. The bind overloads follow the same
 * defaulting and cast the base class's bind result for this layout to this type.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LoadingViewLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFirstUser;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeader1;

  @NonNull
  public final RelativeLayout layoutView;

  /**
   * _localFieldCount goes straight to the base class; the implementation here passes 0 because the
   * layout observes no objects.
   */
  public LoadingViewLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFirstUser, RelativeLayout layoutHeader, LinearLayout layoutHeader1,
      RelativeLayout layoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstUser = ivFirstUser;
    this.layoutHeader = layoutHeader;
    this.layoutHeader1 = layoutHeader1;
    this.layoutView = layoutView;
  }

  @NonNull
  public static LoadingViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-only overload, which inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LoadingViewLeaderboardBinding>inflateInternal(inflater, R.layout.loading_view_leaderboard, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LoadingViewLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingViewLeaderboardBinding>inflateInternal(inflater, R.layout.loading_view_leaderboard, null, false, component);
  }

  public static LoadingViewLeaderboardBinding bind(@NonNull View view) {
    // Supplies the default component, then casts whatever the base class binds for
    // loading_view_leaderboard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingViewLeaderboardBinding)bind(component, view, R.layout.loading_view_leaderboard);
  }
}
