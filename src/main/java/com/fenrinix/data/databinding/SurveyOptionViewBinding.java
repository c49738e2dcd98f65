/*
 * Gives typed access to the views of the inflated survey_option_view layout: two text views, a
 * button and an image, held in final fields. The protected constructor fills those fields, and
 * SurveyOptionViewBindingImpl calls it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.survey_option_view, and bind wraps a view that is
 * already inflated. The overloads that take no component pass DataBindingUtil's default component,
 * so callers normally use those.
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

public abstract class SurveyOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView creditsTextView;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraButton cta;

  @NonNull
  public final android.widget.ImageView hotImageView;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView title;

  /**
   * The views arrive in name order, not layout order: the subclass picks each one out of its
   * mapped array by index. A new id'd view therefore needs a parameter here and a matching cast
   * there.
   */
  protected SurveyOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenrinix.data.base.view.customviews.VelveraTextView creditsTextView, com.fenrinix.data.base.view.customviews.VelveraButton cta, android.widget.ImageView hotImageView, com.fenrinix.data.base.view.customviews.VelveraTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsTextView = creditsTextView;
    this.cta = cta;
    this.hotImageView = hotImageView;
    this.title = title;
  }

  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyOptionViewBinding>inflateInternal(inflater, R.layout.survey_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent-derived layout params until someone
    // adds it to a ViewGroup.
    return ViewDataBinding.<SurveyOptionViewBinding>inflateInternal(inflater, R.layout.survey_option_view, null, false, component);
  }

  /**
   * The view has to be the root of an inflated survey_option_view, because the binding is looked
   * up by that layout id.
   */
  public static SurveyOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyOptionViewBinding)bind(component, view, R.layout.survey_option_view);
  }
}
