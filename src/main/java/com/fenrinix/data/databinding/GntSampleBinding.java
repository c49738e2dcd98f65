/*
 * Typed binding for the gnt_sample layout, which exposes no views as fields. The inflate overloads
 * inflate that layout, and the bind overloads wrap a root already made from it. Forms without a
 * component pass DataBindingUtil's default component to the explicit forms.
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

public abstract class GntSampleBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding; GntSampleBindingImpl passes zero.
   */
  protected GntSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GntSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated root is added to root, and the binding is returned
    // regardless.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GntSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gnt_sample and returns its binding.
    return ViewDataBinding.<GntSampleBinding>inflateInternal(inflater, R.layout.gnt_sample, root, attachToRoot, component);
  }

  @NonNull
  public static GntSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GntSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<GntSampleBinding>inflateInternal(inflater, R.layout.gnt_sample, null, false, component);
  }

  public static GntSampleBinding bind(@NonNull View view) {
    // The view must be a gnt_sample root for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (GntSampleBinding)bind(component, view, R.layout.gnt_sample);
  }
}
