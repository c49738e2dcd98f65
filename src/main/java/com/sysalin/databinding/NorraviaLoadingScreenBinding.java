/*
 * Gives typed access to the five views of a loading screen, plus a LoadingViewModel variable that
 * a subclass turns into view updates. Callers get an instance from one of the static factories,
 * which all resolve to a single layout id, then hand it a model through setViewModel. The model is
 * stored in mViewModel and can be read back with getViewModel. Writing the field directly would
 * skip the dirty marking and rebind that setViewModel performs in the concrete class.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sysalin.viewmodels.LoadingViewModel;

public abstract class NorraviaLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearProgressIndicator loader;

  @NonNull
  public final ConstraintLayout loaderWindow;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewLoading;

  @Bindable
  public LoadingViewModel mViewModel;

  public NorraviaLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearProgressIndicator loader, ConstraintLayout loaderWindow,
      TextView textViewAbout, TextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.loader = loader;
    this.loaderWindow = loaderWindow;
    this.textViewAbout = textViewAbout;
    this.textViewLoading = textViewLoading;
  }

  /**
   * Implementations must store the model, mark it dirty, and request a rebind so the views follow
   * the new model.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  public static NorraviaLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories here share this id, so binding and inflating stay tied to the same layout.
    return ViewDataBinding.<NorraviaLoadingScreenBinding>inflateInternal(inflater, 2131558665, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorraviaLoadingScreenBinding>inflateInternal(inflater, 2131558665, null, false, component);
  }

  @Deprecated
  public static NorraviaLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout for the cast to hold.
    return (NorraviaLoadingScreenBinding)bind(component, view, 2131558665);
  }
}
