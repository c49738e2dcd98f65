/*
 * Abstract data-binding base for a paging load-state item. It exposes an error message TextView, a
 * retry Button and the progress placeholder, which is held as a nested
 * LoadingItemLeaderboardBinding rather than a plain view. All inflate and bind overloads resolve
 * to the pagin_state_adapter_item layout through ViewDataBinding. Where no component is given,
 * they use DataBindingUtil's default component.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;

public abstract class PaginStateAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadStateErrorMessage;

  /**
   * Being a binding object, its root row is reached through loadStateProgress.getRoot() and its
   * inner layout through its own field.
   */
  @NonNull
  public final LoadingItemLeaderboardBinding loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  public PaginStateAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage, LoadingItemLeaderboardBinding loadStateProgress,
      Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so the caller decides whether the new root joins
    // parent.
    return ViewDataBinding.<PaginStateAdapterItemBinding>inflateInternal(inflater, R.layout.pagin_state_adapter_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaginStateAdapterItemBinding>inflateInternal(inflater, R.layout.pagin_state_adapter_item, null, false, component);
  }

  public static PaginStateAdapterItemBinding bind(@NonNull View view) {
    // Supplies the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaginStateAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaginStateAdapterItemBinding)bind(component, view, R.layout.pagin_state_adapter_item);
  }
}
