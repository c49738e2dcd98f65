/*
 * Abstract base for the daily leaderboard row binding: it holds the three views reachable by id
 * and the bindable LeaderBoardUser, and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_daily_leaderboard_user. Every bind overload
 * casts the binding found for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The Impl subclass implements setUser and writes the
 * values into the views.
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
 * Binding for one row of the daily leaderboard: rank, photo, name, today's points and prize of a LeaderBoardUser.
 */
public abstract class ItemDailyLeaderboardUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView txtPoints;

  @NonNull
  public final android.widget.TextView txtUserCredits;

  /**
   * Written only by the subclass's setUser; getUser returns the last value set, which may be null.
   */
  @Bindable
  protected com.velvera.bird.model.LeaderBoardUser mUser;

  protected ItemDailyLeaderboardUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView txtPoints,
      android.widget.TextView txtUserCredits) {
    // _localFieldCount is the number of observable slots the subclass may register; the Impl
    // passes 0 because the user is not watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.txtPoints = txtPoints;
    this.txtUserCredits = txtUserCredits;
  }

  public abstract void setUser(@Nullable com.velvera.bird.model.LeaderBoardUser user);

  @Nullable
  public com.velvera.bird.model.LeaderBoardUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemDailyLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemDailyLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated row is also added to
    // root, following LayoutInflater's rules.
    return ViewDataBinding.<ItemDailyLeaderboardUserBinding>inflateInternal(inflater, R.layout.item_daily_leaderboard_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyLeaderboardUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false gives a detached row with no parent layout params, for callers
    // that add it themselves.
    return ViewDataBinding.<ItemDailyLeaderboardUserBinding>inflateInternal(inflater, R.layout.item_daily_leaderboard_user, null, false, component);
  }

  public static ItemDailyLeaderboardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyLeaderboardUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_daily_leaderboard_user layout.
    return (ItemDailyLeaderboardUserBinding)bind(component, view, R.layout.item_daily_leaderboard_user);
  }
}
