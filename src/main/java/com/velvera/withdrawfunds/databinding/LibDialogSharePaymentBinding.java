/*
 * Gives typed access to the share-payment dialog's close icon and bottom bar, and holds one
 * bindable config. The subclass's setConfig must store the config and schedule a rebind. Every
 * static inflate and bind overload goes to ViewDataBinding with R.layout.lib_dialog_share_payment,
 * using DataBindingUtil's default component when none is given.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibDialogSharePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Set only through setConfig. getConfig returns it at once, even before the views are restyled.
   */
  @Bindable
  public LibWithdrawConfig mConfig;

  /**
   * Only these two views are public. The implementation keeps the other views in the layout as
   * private fields.
   */
  public LibDialogSharePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llBottom = llBottom;
  }

  /**
   * An implementation must also mark the config dirty and request a rebind. Otherwise the dialog
   * keeps its old colours and text.
   */
  public abstract void setConfig(@Nullable LibWithdrawConfig config);

  @Nullable
  public LibWithdrawConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LibDialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibDialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibDialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding, which is then
    // typed as this class.
    return ViewDataBinding.<LibDialogSharePaymentBinding>inflateInternal(inflater, R.layout.lib_dialog_share_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibDialogSharePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibDialogSharePaymentBinding>inflateInternal(inflater, R.layout.lib_dialog_share_payment, null, false, component);
  }

  public static LibDialogSharePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibDialogSharePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (LibDialogSharePaymentBinding)bind(component, view, R.layout.lib_dialog_share_payment);
  }
}
