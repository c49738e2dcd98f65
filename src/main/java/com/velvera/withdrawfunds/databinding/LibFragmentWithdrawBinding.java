/*
 * Typed handle for the lib_fragment_withdraw layout, holding ten view references and five bindable
 * variables: three adapters, a LibWithdrawConfig and a LibWithdrawInfo. The constructor receives
 * views that a subclass has already found. The abstract setters leave it to that subclass how a
 * value reaches the views, and the getters return the stored field as is. Static inflate and bind
 * methods create or attach the binding through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter;
import com.velvera.withdrawfunds.adapter.LibPaymentProofAdapter;
import com.velvera.withdrawfunds.adapter.LibPaymentProviderAdapter;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;

public abstract class LibFragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSeeTransaction;

  @NonNull
  public final AppCompatButton btnWithdraws;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView lbRvPaymentCount;

  @NonNull
  public final RecyclerView lbRvPaymentProof;

  @NonNull
  public final RecyclerView lbRvPaymentProvider;

  @NonNull
  public final AppCompatTextView txtBalanceWithCurrency;

  @NonNull
  public final AppCompatTextView txtCoinsExchange;

  @NonNull
  public final AppCompatTextView txtSeeAll;

  @NonNull
  public final AppCompatTextView txtYourBalance;

  /**
   * The five bindable fields start as null until set; each getter below returns one of them
   * unchanged.
   */
  @Bindable
  public LibPaymentNumberAdapter mAdapterNumber;

  @Bindable
  public LibPaymentProofAdapter mAdapterProof;

  @Bindable
  public LibPaymentProviderAdapter mAdapterWithDrawOption;

  @Bindable
  public LibWithdrawConfig mConfig;

  @Bindable
  public LibWithdrawInfo mInfo;

  /**
   * Views arrive already found and cast, in the order listed, and are stored unchanged.
   * _localFieldCount is passed up as the number of observable fields the binding tracks.
   */
  public LibFragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSeeTransaction, AppCompatButton btnWithdraws, NestedScrollView layoutContent,
      RecyclerView lbRvPaymentCount, RecyclerView lbRvPaymentProof, RecyclerView lbRvPaymentProvider,
      AppCompatTextView txtBalanceWithCurrency, AppCompatTextView txtCoinsExchange,
      AppCompatTextView txtSeeAll, AppCompatTextView txtYourBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeTransaction = btnSeeTransaction;
    this.btnWithdraws = btnWithdraws;
    this.layoutContent = layoutContent;
    this.lbRvPaymentCount = lbRvPaymentCount;
    this.lbRvPaymentProof = lbRvPaymentProof;
    this.lbRvPaymentProvider = lbRvPaymentProvider;
    this.txtBalanceWithCurrency = txtBalanceWithCurrency;
    this.txtCoinsExchange = txtCoinsExchange;
    this.txtSeeAll = txtSeeAll;
    this.txtYourBalance = txtYourBalance;
  }

  public abstract void setAdapterNumber(@Nullable LibPaymentNumberAdapter adapterNumber);

  @Nullable
  public LibPaymentNumberAdapter getAdapterNumber() {
    return mAdapterNumber;
  }

  public abstract void setAdapterProof(@Nullable LibPaymentProofAdapter adapterProof);

  @Nullable
  public LibPaymentProofAdapter getAdapterProof() {
    return mAdapterProof;
  }

  public abstract void setAdapterWithDrawOption(
      @Nullable LibPaymentProviderAdapter adapterWithDrawOption);

  @Nullable
  public LibPaymentProviderAdapter getAdapterWithDrawOption() {
    return mAdapterWithDrawOption;
  }

  /**
   * Like the other setters here this is abstract, so null handling and view updates depend on the
   * implementing class.
   */
  public abstract void setConfig(@Nullable LibWithdrawConfig config);

  @Nullable
  public LibWithdrawConfig getConfig() {
    return mConfig;
  }

  public abstract void setInfo(@Nullable LibWithdrawInfo info);

  @Nullable
  public LibWithdrawInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LibFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. The overloads without one reach
   * this method or its sibling with the default component.
   */
  @NonNull
  @Deprecated
  public static LibFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibFragmentWithdrawBinding>inflateInternal(inflater, R.layout.lib_fragment_withdraw, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until the
   * caller adds it.
   */
  @NonNull
  public static LibFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibFragmentWithdrawBinding>inflateInternal(inflater, R.layout.lib_fragment_withdraw, null, false, component);
  }

  /**
   * Wraps a view already inflated from lib_fragment_withdraw instead of inflating a new one.
   */
  public static LibFragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibFragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the layout id, so the cast holds
    // only for views inflated from this layout.
    return (LibFragmentWithdrawBinding)bind(component, view, R.layout.lib_fragment_withdraw);
  }
}
