/*
 * Holds typed references to the leaderboard header's views. These are a first-place container, a
 * header row, and a credits view and a time view for each of the top three places. Three bindable
 * LeaderBoardUser values, one per place, are stored by the subclass setters and read back by the
 * getters. Every inflate and bind overload resolves to the include_leader_board_header layout
 * through ViewDataBinding.inflateInternal or bind, using the default binding component unless one
 * is given.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;
import com.velvera.bird.model.LeaderBoardUser;

public abstract class IncludeLeaderBoardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivFirstUser;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * The credits views are plain TextViews and the time views are AppCompatTextViews. On the first
   * pass the subclass attaches a number pattern to each credits view.
   */
  @NonNull
  public final TextView txtUserFirstCredits;

  @NonNull
  public final AppCompatTextView txtUserFirstTime;

  @NonNull
  public final TextView txtUserSecondCredits;

  @NonNull
  public final AppCompatTextView txtUserSecondTime;

  @NonNull
  public final TextView txtUserThirdCredits;

  @NonNull
  public final AppCompatTextView txtUserThirdTime;

  /**
   * The subclass setters write these fields together with a dirty bit. Assigning them directly
   * updates no view.
   */
  @Bindable
  public LeaderBoardUser mUserFirst;

  @Bindable
  public LeaderBoardUser mUserSecond;

  @Bindable
  public LeaderBoardUser mUserThird;

  public IncludeLeaderBoardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ivFirstUser, LinearLayout layoutHeader,
      TextView txtUserFirstCredits, AppCompatTextView txtUserFirstTime,
      TextView txtUserSecondCredits, AppCompatTextView txtUserSecondTime,
      TextView txtUserThirdCredits, AppCompatTextView txtUserThirdTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstUser = ivFirstUser;
    this.layoutHeader = layoutHeader;
    this.txtUserFirstCredits = txtUserFirstCredits;
    this.txtUserFirstTime = txtUserFirstTime;
    this.txtUserSecondCredits = txtUserSecondCredits;
    this.txtUserSecondTime = txtUserSecondTime;
    this.txtUserThirdCredits = txtUserThirdCredits;
    this.txtUserThirdTime = txtUserThirdTime;
  }

  /**
   * The subclass implements each place's setter. A null user leaves that place's image and name
   * unset. For the second and third places it also makes the place invisible.
   */
  public abstract void setUserFirst(@Nullable LeaderBoardUser userFirst);

  @Nullable
  public LeaderBoardUser getUserFirst() {
    return mUserFirst;
  }

  public abstract void setUserSecond(@Nullable LeaderBoardUser userSecond);

  @Nullable
  public LeaderBoardUser getUserSecond() {
    return mUserSecond;
  }

  public abstract void setUserThird(@Nullable LeaderBoardUser userThird);

  @Nullable
  public LeaderBoardUser getUserThird() {
    return mUserThird;
  }

  @NonNull
  public static IncludeLeaderBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLeaderBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLeaderBoardHeaderBinding>inflateInternal(inflater, R.layout.include_leader_board_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLeaderBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLeaderBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<IncludeLeaderBoardHeaderBinding>inflateInternal(inflater, R.layout.include_leader_board_header, null, false, component);
  }

  public static IncludeLeaderBoardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLeaderBoardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the include_leader_board_header layout.
    return (IncludeLeaderBoardHeaderBinding)bind(component, view, R.layout.include_leader_board_header);
  }
}
