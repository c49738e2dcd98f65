/*
 * Gives typed access to the views of the inflated surveys_list_fragment layout: a reward image,
 * the ConstraintLayout root and the surveys RecyclerView. SurveysListFragmentBindingImpl fills
 * those fields through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.surveys_list_fragment, and bind wraps a view that
 * is already inflated. The overloads that take no component pass DataBindingUtil's default
 * component.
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

public abstract class SurveysListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rewardsImage;

  /**
   * This is the layout's root view itself, slot 0 in the subclass's array, not a child found by
   * id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView surveysRecyclerView;

  /**
   * The parameters are in name order; the subclass passes slot 1, slot 0 and slot 2 to them.
   */
  protected SurveysListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rewardsImage, androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView surveysRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsImage = rewardsImage;
    this.rootView = rootView;
    this.surveysRecyclerView = surveysRecyclerView;
  }

  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveysListFragmentBinding>inflateInternal(inflater, R.layout.surveys_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one until it is
    // added somewhere.
    return ViewDataBinding.<SurveysListFragmentBinding>inflateInternal(inflater, R.layout.surveys_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated surveys_list_fragment, because the lookup is by that
   * layout id.
   */
  public static SurveysListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveysListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveysListFragmentBinding)bind(component, view, R.layout.surveys_list_fragment);
  }
}
