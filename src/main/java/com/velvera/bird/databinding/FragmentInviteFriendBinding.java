/*
 * Holds typed references to the views of the fragment_invite_friend layout and one bindable click
 * listener, whose setter a subclass supplies. The inflate and bind overloads resolve that layout
 * through ViewDataBinding and substitute the default binding component when none is passed.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;

public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final TextView btnFriends;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPoints;

  /**
   * Listener that the three invite buttons forward clicks to; while it is null they do nothing.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout observes no fields.
   */
  public FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopyLink, TextView btnFriends, TextView btnShare, LinearLayout layoutContainer,
      TextView txtDescription, TextView txtPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyLink = btnCopyLink;
    this.btnFriends = btnFriends;
    this.btnShare = btnShare;
    this.layoutContainer = layoutContainer;
    this.txtDescription = txtDescription;
    this.txtPoints = txtPoints;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, null, false, component);
  }

  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_invite_friend, as the cast assumes that layout.
    return (FragmentInviteFriendBinding)bind(component, view, R.layout.fragment_invite_friend);
  }
}
