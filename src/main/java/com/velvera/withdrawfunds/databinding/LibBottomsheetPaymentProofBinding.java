/*
 * Declares the binding contract for the payment proof bottom sheet layout. It holds seven view
 * references, set once in the constructor, and four bindable variables: two list adapters, a
 * config and an info model. Getters return these variables directly, but they are written only
 * through abstract setters, so a subclass can record which variable changed and refresh its views.
 * The static inflate and bind factories inflate or attach lib_bottomsheet_payment_proof and cast
 * the resulting binding to this type.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter;
import com.velvera.withdrawfunds.adapter.LibPaymentProofDetailAdapter;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;

/**
 * LibBottomsheetPaymentProofBindingImpl below extends this type and supplies the setters and the
 * pass that writes values into the views.
 */
public abstract class LibBottomsheetPaymentProofBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSeeTransaction;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass builds it from
   * the included root view.
   */
  @NonNull
  public final LibLayoutErrorViewBinding errorView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView lbRvPaymentCount;

  @NonNull
  public final RecyclerView lbRvPaymentProof;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Changed only through setAdapterNumber; the subclass's binding pass hands it to
   * lbRvPaymentCount.
   */
  @Bindable
  public LibPaymentNumberAdapter mAdapterNumber;

  @Bindable
  public LibPaymentProofDetailAdapter mAdapterProof;

  @Bindable
  public LibWithdrawConfig mConfig;

  @Bindable
  public LibWithdrawInfo mInfo;

  /**
   * Stores views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable fields to track, and the subclass passes zero.
   */
  public LibBottomsheetPaymentProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSeeTransaction, LibLayoutErrorViewBinding errorView,
      AppCompatImageView imgBack, RecyclerView lbRvPaymentCount, RecyclerView lbRvPaymentProof,
      NestedScrollView nestedScroll, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeTransaction = btnSeeTransaction;
    this.errorView = errorView;
    this.imgBack = imgBack;
    this.lbRvPaymentCount = lbRvPaymentCount;
    this.lbRvPaymentProof = lbRvPaymentProof;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so the subclass can flag this variable as dirty and schedule a rebind; assigning
   * mAdapterNumber directly would change the getter's result without updating the list.
   */
  public abstract void setAdapterNumber(@Nullable LibPaymentNumberAdapter adapterNumber);

  @Nullable
  public LibPaymentNumberAdapter getAdapterNumber() {
    return mAdapterNumber;
  }

  public abstract void setAdapterProof(@Nullable LibPaymentProofDetailAdapter adapterProof);

  @Nullable
  public LibPaymentProofDetailAdapter getAdapterProof() {
    return mAdapterProof;
  }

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
   * Uses the default binding component; the root view is added to root only when attachToRoot is
   * true, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LibBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibBottomsheetPaymentProofBinding) ViewDataBinding.inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_payment_proof, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LibBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibBottomsheetPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LibBottomsheetPaymentProofBinding) ViewDataBinding.inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_payment_proof, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static LibBottomsheetPaymentProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibBottomsheetPaymentProofBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibBottomsheetPaymentProofBinding)bind(component, view, com.velvera.withdrawfunds.R.layout.lib_bottomsheet_payment_proof);
  }
}
