/*
 * Declares the binding contract for the transaction detail bottom sheet layout. It holds eight
 * view references, set once in the constructor, and three bindable variables: a withdraw config, a
 * transaction history entry and withdraw info. These are exposed through getters and abstract
 * setters that a subclass implements to refresh the views. The static inflate and bind factories
 * inflate or attach lib_bottomsheet_transaction_detail and cast the result to this type; the
 * deprecated overloads take an explicit binding component, and the others use DataBindingUtil's
 * default.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.model.LibTransactionHistory;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;

public abstract class LibBottomsheetTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivProvider;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CardView llView;

  @NonNull
  public final RelativeLayout relShareAndWin;

  @NonNull
  public final AppCompatTextView txtStatus;

  /**
   * getConfig returns this field as stored; because setConfig is abstract, how a new value reaches
   * the views depends on the subclass.
   */
  @Bindable
  public LibWithdrawConfig mConfig;

  @Bindable
  public LibTransactionHistory mHistory;

  @Bindable
  public LibWithdrawInfo mInfo;

  /**
   * The caller locates the eight views in the inflated layout and passes them in; the base class
   * is told through _localFieldCount how many observable fields it must watch.
   */
  public LibBottomsheetTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView ivProvider,
      AppCompatImageView ivStatus, NestedScrollView layoutContent, LinearLayout llBottom,
      CardView llView, RelativeLayout relShareAndWin, AppCompatTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivProvider = ivProvider;
    this.ivStatus = ivStatus;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.llView = llView;
    this.relShareAndWin = relShareAndWin;
    this.txtStatus = txtStatus;
  }

  /**
   * Each of the three setters is abstract, so writing a variable goes through the subclass rather
   * than through a direct field assignment.
   */
  public abstract void setConfig(@Nullable LibWithdrawConfig config);

  @Nullable
  public LibWithdrawConfig getConfig() {
    return mConfig;
  }

  public abstract void setHistory(@Nullable LibTransactionHistory history);

  @Nullable
  public LibTransactionHistory getHistory() {
    return mHistory;
  }

  public abstract void setInfo(@Nullable LibWithdrawInfo info);

  @Nullable
  public LibWithdrawInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component; the view is added to root only if attachToRoot is true,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LibBottomsheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibBottomsheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibBottomsheetTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LibBottomsheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static LibBottomsheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LibBottomsheetTransactionDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_transaction_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static LibBottomsheetTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibBottomsheetTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibBottomsheetTransactionDetailBinding)bind(component, view, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_transaction_detail);
  }
}
