/*
 * Wraps the views of the lib_dialog_withdraw_success layout in one typed object. The constructor
 * stores eleven view references that a subclass passes in, and two bindable variables hold a
 * LibWithdrawConfig and a click listener. Static inflate and bind methods create or attach the
 * binding through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 * The setters are abstract, so a subclass such as LibDialogWithdrawSuccessBindingImpl decides how
 * a new value reaches the views, while the getters only return the stored field.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibDialogWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFBPost;

  @NonNull
  public final LinearLayout layoutFBStory;

  @NonNull
  public final LinearLayout layoutFacebookShare;

  @NonNull
  public final LinearLayout layoutInstaPost;

  @NonNull
  public final LinearLayout layoutInstaStory;

  @NonNull
  public final LinearLayout layoutInstagramShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * Holds the last value passed to setConfig and may be null; getConfig returns this same
   * reference.
   */
  @Bindable
  public LibWithdrawConfig mConfig;

  /**
   * Holds the last listener passed to setClickListener and may be null.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The caller finds and casts every view before this runs, and they must arrive in the order of
   * the parameter list. _localFieldCount is passed up as the number of observable fields the
   * binding tracks.
   */
  public LibDialogWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RelativeLayout layoutContent, LinearLayout layoutFBPost,
      LinearLayout layoutFBStory, LinearLayout layoutFacebookShare, LinearLayout layoutInstaPost,
      LinearLayout layoutInstaStory, LinearLayout layoutInstagramShare, LinearLayout llBottom,
      AppCompatTextView txtAmount, AppCompatTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.layoutFBPost = layoutFBPost;
    this.layoutFBStory = layoutFBStory;
    this.layoutFacebookShare = layoutFacebookShare;
    this.layoutInstaPost = layoutInstaPost;
    this.layoutInstaStory = layoutInstaStory;
    this.layoutInstagramShare = layoutInstagramShare;
    this.llBottom = llBottom;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  /**
   * Null is accepted; the implementing class decides how a new config is pushed to the views.
   */
  public abstract void setConfig(@Nullable LibWithdrawConfig config);

  @Nullable
  public LibWithdrawConfig getConfig() {
    return mConfig;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LibDialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. The inflate overloads without
   * one reach this method or its sibling with the default component.
   */
  @NonNull
  @Deprecated
  public static LibDialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibDialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.lib_dialog_withdraw_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until the
   * caller adds it.
   */
  @NonNull
  public static LibDialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibDialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibDialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.lib_dialog_withdraw_success, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating a new
   * one.
   */
  public static LibDialogWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibDialogWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id, so the cast
    // holds only for views inflated from lib_dialog_withdraw_success.
    return (LibDialogWithdrawSuccessBinding)bind(component, view, R.layout.lib_dialog_withdraw_success);
  }
}
