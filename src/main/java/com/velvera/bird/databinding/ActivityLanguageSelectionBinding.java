/*
 * Exposes activity_language_selection's continue button and language RecyclerView and holds the
 * adapterLanguage variable. The setter is abstract; ActivityLanguageSelectionBindingImpl
 * implements it and applies the value on its next binding run. The static inflate and bind methods
 * create that concrete binding for R.layout.activity_language_selection, either by inflating the
 * layout or by wrapping a view that already holds it.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.R;

/**
 * Binding for activity_language_selection: the list of languages and the continue button. The adapterLanguage variable is the list's adapter.
 */
public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguage;

  @Bindable
  protected com.velvera.bird.ui.adapter.LanguageAdapter mAdapterLanguage;

  /**
   * ActivityLanguageSelectionBindingImpl passes the button from slot 2 and the list from slot 1 of
   * its mapped array, with 0 as _localFieldCount.
   */
  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnContinue,
      androidx.recyclerview.widget.RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvLanguage = rvLanguage;
  }

  /**
   * The implementation stores the adapter and schedules a rebind. The adapter reaches rvLanguage
   * only when that rebind runs.
   */
  public abstract void setAdapterLanguage(@Nullable com.velvera.bird.ui.adapter.LanguageAdapter adapterLanguage);

  @Nullable
  public com.velvera.bird.ui.adapter.LanguageAdapter getAdapterLanguage() {
    // Returns null until an adapter has been set.
    return mAdapterLanguage;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view with no layout parameters from a parent.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_language_selection instead of inflating a new one.
   */
  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}
