/*
 * Holds typed references to the daily leaderboard layout's views. Three of the fields are nested
 * bindings for included layouts: the loader, the top-three header and the current user's row.
 * Callers reach their views through those bindings. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_daily_leaderboard. The shorter overloads
 * fill in DataBindingUtil's default component, and the parent-less forms inflate with no parent
 * and without attaching. bind wraps a view tree that has already been inflated. Subclasses pass
 * every view reference through the protected constructor, and the fields are final, so they never
 * change afterwards.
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
 * Binding for fragment_daily_leaderboard: the top-three header, the list, the pinned row of the signed-in user, the reset timer and the error text.
 */
public abstract class FragmentDailyLeaderboardBinding extends ViewDataBinding {
  /**
   * A binding object for an included loading layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final com.velvera.bird.databinding.LoadingViewLeaderboardBinding animatedLoader;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  @NonNull
  public final android.widget.RelativeLayout layoutBottom;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout layoutHeader;

  @NonNull
  public final android.widget.ImageView layoutHeaderImage;

  /**
   * Nested binding of the included top-three header; its views hang off this object rather than
   * off this class.
   */
  @NonNull
  public final com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding layoutLeaderBoardHeader;

  /**
   * Nested binding of a user row layout, used here for the signed-in user's own entry.
   */
  @NonNull
  public final com.velvera.bird.databinding.ItemLeaderboardUserBinding layoutMe;

  /**
   * The overall leaderboard binding has no such field, so code shared between the two screens
   * cannot rely on layoutPinned.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPinned;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView txtError;

  @NonNull
  public final android.widget.TextView txtTimer;

  /**
   * Each argument is stored unchanged in the final field of the same name, so the subclass must
   * pass every reference in this order.
   */
  protected FragmentDailyLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velvera.bird.databinding.LoadingViewLeaderboardBinding animatedLoader,
      android.widget.LinearLayout headerContainer,
      android.widget.RelativeLayout layoutBottom,
      androidx.coordinatorlayout.widget.CoordinatorLayout layoutContainer,
      com.google.android.material.appbar.AppBarLayout layoutHeader,
      android.widget.ImageView layoutHeaderImage,
      com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding layoutLeaderBoardHeader,
      com.velvera.bird.databinding.ItemLeaderboardUserBinding layoutMe,
      android.widget.LinearLayout layoutPinned,
      androidx.recyclerview.widget.RecyclerView rvListing,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView txtError,
      android.widget.TextView txtTimer) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLoader = animatedLoader;
    this.headerContainer = headerContainer;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderImage = layoutHeaderImage;
    this.layoutLeaderBoardHeader = layoutLeaderBoardHeader;
    this.layoutMe = layoutMe;
    this.layoutPinned = layoutPinned;
    this.rvListing = rvListing;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtTimer = txtTimer;
  }

  @NonNull
  public static FragmentDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument form, using the component that DataBindingUtil holds as
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches the result only when attachToRoot
    // is true, and returns the binding for its root view.
    return ViewDataBinding.<FragmentDailyLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_daily_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy, for example by returning it from onCreateView.
    return ViewDataBinding.<FragmentDailyLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_daily_leaderboard, null, false, component);
  }

  public static FragmentDailyLeaderboardBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so a view from another layout
    // does not yield this type.
    return (FragmentDailyLeaderboardBinding)bind(component, view, R.layout.fragment_daily_leaderboard);
  }
}
