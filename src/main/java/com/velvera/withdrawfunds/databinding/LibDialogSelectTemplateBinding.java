/*
 * Gives typed access to the views of the select-template dialog layout and holds three bindable
 * variables: a template adapter, a withdraw config and a click listener. A subclass implements the
 * setters. Each setter must store its value and schedule a rebind so the views pick up the change,
 * and the getters here only return the stored field. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.lib_dialog_select_template. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.adapter.LibSelectTemplateAdapter;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

/**
 * Subclasses supply the view lookup and the rebinding logic, and this base type fixes which views
 * and variables callers can reach.
 */
public abstract class LibDialogSelectTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ContentLoadingProgressBar contentProgressBar;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView lbRvPaymentProof;

  @NonNull
  public final AppCompatTextView txtUserId;

  /**
   * Written only through setAdapterTemplate in the implementation. The getter reads it directly,
   * so it returns the latest value even before the views have been rebound.
   */
  @Bindable
  public LibSelectTemplateAdapter mAdapterTemplate;

  @Bindable
  public LibWithdrawConfig mConfig;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The implementation passes in views it has already pulled from the layout's bindings array.
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation shown passes 0.
   */
  public LibDialogSelectTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShare, ContentLoadingProgressBar contentProgressBar,
      AppCompatTextView headerTitle, AppCompatImageView imageHeader, AppCompatImageView imgClose,
      RelativeLayout layoutContent, RecyclerView lbRvPaymentProof, AppCompatTextView txtUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.contentProgressBar = contentProgressBar;
    this.headerTitle = headerTitle;
    this.imageHeader = imageHeader;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.lbRvPaymentProof = lbRvPaymentProof;
    this.txtUserId = txtUserId;
  }

  /**
   * An implementation must also flag the adapter as dirty and request a rebind. Assigning
   * mAdapterTemplate directly would leave the RecyclerView showing the old adapter.
   */
  public abstract void setAdapterTemplate(@Nullable LibSelectTemplateAdapter adapterTemplate);

  @Nullable
  public LibSelectTemplateAdapter getAdapterTemplate() {
    return mAdapterTemplate;
  }

  /**
   * Changing the config restyles the colours and text of the dialog on the next rebind, not at
   * once.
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
   * With attachToRoot true the inflated view is added to root. With false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static LibDialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibDialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibDialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding, which is then
    // typed as this class.
    return ViewDataBinding.<LibDialogSelectTemplateBinding>inflateInternal(inflater, R.layout.lib_dialog_select_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibDialogSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibDialogSelectTemplateBinding>inflateInternal(inflater, R.layout.lib_dialog_select_template, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated, using the default component.
   */
  public static LibDialogSelectTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibDialogSelectTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding. The layout id
    // tells the library which binding class to build for the view.
    return (LibDialogSelectTemplateBinding)bind(component, view, R.layout.lib_dialog_select_template);
  }
}
