/*
 * Typed binding for the loader_view layout, with its ProgressBar and a ConstraintLayout as final
 * fields. The inflate overloads inflate that layout and return its binding, and the bind overloads
 * wrap a root already inflated from it. Forms without a component pass DataBindingUtil's default
 * component to the forms that take one.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;

public abstract class LoaderViewBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; assigned from the ProgressBar argument.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Non-null once constructed; assigned from the ConstraintLayout argument.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  /**
   * The subclass passes the ProgressBar first and the ConstraintLayout second, matching the field
   * assignments.
   */
  protected LoaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.loader_view through inflateInternal.
    return ViewDataBinding.<LoaderViewBinding>inflateInternal(inflater, R.layout.loader_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so layout params on the root are dropped and the
    // caller places the view.
    return ViewDataBinding.<LoaderViewBinding>inflateInternal(inflater, R.layout.loader_view, null, false, component);
  }

  public static LoaderViewBinding bind(@NonNull View view) {
    // The view must come from loader_view so the layout id matches the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderViewBinding)bind(component, view, R.layout.loader_view);
  }
}
