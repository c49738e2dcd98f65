/*
 * Declares the typed view fields of the terms-and-conditions screen and the static entry points
 * that produce an instance of it. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the Object-typed overloads, which call
 * inflateInternal with R.layout.activity_terms_condition. bind does the same for a view that
 * already exists. Being abstract, the class is only built through a subclass constructor, as
 * ActivityTermsConditionBindingImpl does, which supplies views taken from the inflated hierarchy.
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
 * Binding for activity_terms_condition: the toolbar and the frame that the terms and conditions PDF pager is put in.
 */
public abstract class ActivityTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.FrameLayout layoutContent;

  /**
   * The included toolbar is held as its own binding object rather than a View, so its views are
   * reached through layoutToolbar's fields.
   */
  @NonNull
  public final com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar;

  protected ActivityTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContainer,
      android.widget.FrameLayout layoutContent,
      com.velvera.bird.databinding.LayoutToolbarBinding layoutToolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, null, false, component);
  }

  public static ActivityTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_terms_condition, because that layout id
    // is what bind uses to choose the binding class.
    return (ActivityTermsConditionBinding)bind(component, view, R.layout.activity_terms_condition);
  }
}
