/*
 * Base type for the gameplay screen binding. It holds thirteen views from the layout, covering
 * buttons, containers, mask images and text labels, plus one bindable click listener. The subclass
 * implements setClickListener so that a new listener schedules a rebind, and getClickListener only
 * returns the field. Every static inflate and bind overload ends in inflateInternal or bind with
 * one layout resource id, and the default component is used when none is given.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGamePlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayer;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ImageView maskView;

  @NonNull
  public final ImageView maskViewBranch;

  @NonNull
  public final ConstraintLayout maskViewCharacter;

  @NonNull
  public final ImageView maskViewPlayer;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final ImageView toolbarBg;

  @NonNull
  public final TextView txtInstruction;

  /**
   * Public field; a direct write skips setClickListener, so no rebind is scheduled and no property
   * change is sent.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The view parameters must come in exactly this order, since the subclass passes them by
   * position from its mapped array.
   */
  public FragmentGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayer, ImageView btnPause, ImageView btnSettings, RelativeLayout container,
      FrameLayout gameContainer, RelativeLayout layoutTopBar, ImageView maskView,
      ImageView maskViewBranch, ConstraintLayout maskViewCharacter, ImageView maskViewPlayer,
      TextView scoreLabel, ImageView toolbarBg, TextView txtInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayer = bottomLayer;
    this.btnPause = btnPause;
    this.btnSettings = btnSettings;
    this.container = container;
    this.gameContainer = gameContainer;
    this.layoutTopBar = layoutTopBar;
    this.maskView = maskView;
    this.maskViewBranch = maskViewBranch;
    this.maskViewCharacter = maskViewCharacter;
    this.maskViewPlayer = maskViewPlayer;
    this.scoreLabel = scoreLabel;
    this.toolbarBg = toolbarBg;
    this.txtInstruction = txtInstruction;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, 2131558494, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<FragmentGamePlayBinding>inflateInternal(inflater, 2131558494, null, false, component);
  }

  public static FragmentGamePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from this same
    // layout id.
    return (FragmentGamePlayBinding)bind(component, view, 2131558494);
  }
}
