/*
 * Declares the data-binding class for a layout with an offer list, an earnings TextView and a
 * spinner, plus a bindable TransactionsViewModel variable. The static inflate and bind factories
 * mirror the surveys binding: the short forms supply the default component and delegate to the
 * component-taking forms, which share one layout constant. The view model is read through
 * getViewModel, while setting it is left abstract so that the subclass can mark bindings dirty and
 * schedule a rebind.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysalin.viewmodels.TransactionsViewModel;

public abstract class NorraviaTransactionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final TextView ptcEarnings;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Set through setViewModel; assigning this public field directly skips the dirty marking and
   * rebind, so the views would not refresh.
   */
  @Bindable
  public TransactionsViewModel mViewModel;

  /**
   * The three views come from the subclass, which pulls them out of its mapped bindings array
   * before calling this constructor.
   */
  public NorraviaTransactionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView offerRecycler, TextView ptcEarnings,
      AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerRecycler = offerRecycler;
    this.ptcEarnings = ptcEarnings;
    this.spinner = spinner;
  }

  @NonNull
  public static NorraviaTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout constant as the other overloads; a mismatch would bind views of the
    // wrong layout.
    return ViewDataBinding.<NorraviaTransactionFragmentBinding>inflateInternal(inflater, 2131558687, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NorraviaTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller attaches it.
    return ViewDataBinding.<NorraviaTransactionFragmentBinding>inflateInternal(inflater, 2131558687, null, false, component);
  }

  public static NorraviaTransactionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaTransactionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this binding's layout.
    return (NorraviaTransactionFragmentBinding)bind(component, view, 2131558687);
  }

  @Nullable
  public TransactionsViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * Implementations must store the value in mViewModel and mark the bindings dirty.
   */
  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);
}
