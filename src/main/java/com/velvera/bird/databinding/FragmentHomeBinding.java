/*
 * Holds typed references to the views of the fragment_home layout, plus two bindable values: the
 * avatar and a click listener. A subclass supplies the setters for both values. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id. The bind overloads end
 * in ViewDataBinding's bind. Each overload fills in the default binding component when the caller
 * gives none. The view fields are final and are set once in the constructor, so other views need a
 * new binding.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;
import com.google.android.material.button.MaterialButton;

import app.sprite.Sprite;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView btnDailyPresent;

  @NonNull
  public final Space btnDailyPresentSpace;

  @NonNull
  public final ImageView btnLeaderBoard;

  @NonNull
  public final ImageView btnNextCara;

  @NonNull
  public final ImageView btnOffers;

  @NonNull
  public final ImageView btnPrevCara;

  @NonNull
  public final ImageView btnReferral;

  @NonNull
  public final MaterialButton btnStartGame;

  @NonNull
  public final NestedScrollView layoutContainer;

  /**
   * Binding of an included loader layout rather than a plain view; its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutAnimatedLoaderBinding layoutLoading;

  /**
   * Binding of the included logo-animation layout. The subclass forwards invalidation, lifecycle
   * owner and pending work to it.
   */
  @NonNull
  public final LayoutAppLogoAnimationBinding layoutLogo;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final TextView txtCharacterName;

  /**
   * Current avatar. getAvatar returns it as is, and the subclass setter stores it and schedules
   * the logo image and character name to refresh.
   */
  @Bindable
  public Sprite.AvatarType mAvatar;

  /**
   * Listener that every home button click is forwarded to; while it is null, clicks do nothing.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the logo binding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageView btnDailyPresent, Space btnDailyPresentSpace,
      ImageView btnLeaderBoard, ImageView btnNextCara, ImageView btnOffers, ImageView btnPrevCara,
      ImageView btnReferral, MaterialButton btnStartGame, NestedScrollView layoutContainer,
      LayoutAnimatedLoaderBinding layoutLoading, LayoutAppLogoAnimationBinding layoutLogo,
      RelativeLayout layoutMenu, TextView txtCharacterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.btnDailyPresent = btnDailyPresent;
    this.btnDailyPresentSpace = btnDailyPresentSpace;
    this.btnLeaderBoard = btnLeaderBoard;
    this.btnNextCara = btnNextCara;
    this.btnOffers = btnOffers;
    this.btnPrevCara = btnPrevCara;
    this.btnReferral = btnReferral;
    this.btnStartGame = btnStartGame;
    this.layoutContainer = layoutContainer;
    this.layoutLoading = layoutLoading;
    this.layoutLogo = layoutLogo;
    this.layoutMenu = layoutMenu;
    this.txtCharacterName = txtCharacterName;
  }

  public abstract void setAvatar(@Nullable Sprite.AvatarType avatar);

  @Nullable
  public Sprite.AvatarType getAvatar() {
    return mAvatar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates fragment_home under root with the default component; when attachToRoot is true the
   * new view is also added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home; the base bind looks up or builds
    // the binding for that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
