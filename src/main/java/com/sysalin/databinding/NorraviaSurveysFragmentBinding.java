/*
 * Declares the data-binding class for a layout that holds one RecyclerView, exposed as surveyList,
 * together with static factories that either inflate the layout or attach to a view that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and delegate
 * to the overloads that take a component, and those call ViewDataBinding with one shared layout
 * constant.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NorraviaSurveysFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView surveyList;

  /**
   * Subclasses pass in the RecyclerView found in the layout; surveyList is final, so it is set
   * once here and never replaced.
   */
  public NorraviaSurveysFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView surveyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyList = surveyList;
  }

  @NonNull
  public static NorraviaSurveysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaSurveysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaSurveysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout constant must stay identical in every inflate and bind overload, or the paths
    // would create or look up bindings for different layouts.
    return ViewDataBinding.<NorraviaSurveysFragmentBinding>inflateInternal(inflater, 2131558686, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NorraviaSurveysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<NorraviaSurveysFragmentBinding>inflateInternal(inflater, 2131558686, null, false, component);
  }

  public static NorraviaSurveysFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaSurveysFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view that is already inflated; the cast assumes the view came from
    // this class's layout.
    return (NorraviaSurveysFragmentBinding)bind(component, view, 2131558686);
  }
}
