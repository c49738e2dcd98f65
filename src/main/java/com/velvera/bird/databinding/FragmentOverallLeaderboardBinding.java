/*
 * Declares the overall leaderboard's binding, with typed references to its views. Three of those
 * references are nested bindings of included layouts: the loader, the top-three header and the
 * signed-in user's row. Its fields match the daily leaderboard binding except that there is no
 * layoutPinned and no toolbar, so code shared between the two screens can use only the common
 * fields. Every inflate overload inflates R.layout.fragment_overall_leaderboard through
 * inflateInternal, and bind wraps a view tree that has already been inflated.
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
 * Binding for fragment_overall_leaderboard: the top-three header, the list, the pinned row of the signed-in user, the timer and the error text.
 */
public abstract class FragmentOverallLeaderboardBinding extends ViewDataBinding {
  /**
   * Binding object of the included loader, not a View; its views are reached through its fields.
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
   * Nested binding of the top-three header; the same binding type is used on the daily screen.
   */
  @NonNull
  public final com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding layoutLeaderBoardHeader;

  /**
   * Row binding for the signed-in user; unlike the daily screen, there is no layoutPinned field
   * here.
   */
  @NonNull
  public final com.velvera.bird.databinding.ItemLeaderboardUserBinding layoutMe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListing;

  @NonNull
  public final android.widget.TextView txtError;

  @NonNull
  public final android.widget.TextView txtTimer;

  /**
   * The subclass must pass all eleven references in declaration order; each one is stored in a
   * final field.
   */
  protected FragmentOverallLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velvera.bird.databinding.LoadingViewLeaderboardBinding animatedLoader,
      android.widget.LinearLayout headerContainer,
      android.widget.RelativeLayout layoutBottom,
      androidx.coordinatorlayout.widget.CoordinatorLayout layoutContainer,
      com.google.android.material.appbar.AppBarLayout layoutHeader,
      android.widget.ImageView layoutHeaderImage,
      com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding layoutLeaderBoardHeader,
      com.velvera.bird.databinding.ItemLeaderboardUserBinding layoutMe,
      androidx.recyclerview.widget.RecyclerView rvListing,
      android.widget.TextView txtError,
      android.widget.TextView txtTimer) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedLoader = animatedLoader;
    this.headerContainer = headerContainer;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderImage = layoutHeaderImage;
    this.layoutLeaderBoardHeader = layoutLeaderBoardHeader;
    this.layoutMe = layoutMe;
    this.rvListing = rvListing;
    this.txtError = txtError;
    this.txtTimer = txtTimer;
  }

  @NonNull
  public static FragmentOverallLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentOverallLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOverallLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_overall_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverallLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverallLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view must be placed by the caller, for example returned
    // from onCreateView.
    return ViewDataBinding.<FragmentOverallLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_overall_leaderboard, null, false, component);
  }

  public static FragmentOverallLeaderboardBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverallLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding built, so the view must be this layout's root.
    return (FragmentOverallLeaderboardBinding)bind(component, view, R.layout.fragment_overall_leaderboard);
  }
}
