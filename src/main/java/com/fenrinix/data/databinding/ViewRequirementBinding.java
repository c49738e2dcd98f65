/*
 * Holds a typed reference to the single VelveraTextView of one layout and provides static
 * factories that inflate that layout or bind an existing view into a concrete binding. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraTextView;

public abstract class ViewRequirementBinding extends ViewDataBinding {
  @NonNull
  public final VelveraTextView requirementTitle;

  public ViewRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VelveraTextView requirementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requirementTitle = requirementTitle;
  }

  @NonNull
  public static ViewRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ViewRequirementBinding>inflateInternal(inflater, 2131558897, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached view, since no parent is given.
    return ViewDataBinding.<ViewRequirementBinding>inflateInternal(inflater, 2131558897, null, false, component);
  }

  public static ViewRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the layout id.
    return (ViewRequirementBinding)bind(component, view, 2131558897);
  }
}
