/*
 * Typed binding for the survey_header_image_cell layout, which exposes no views as fields. The
 * inflate overloads inflate that layout and return its binding, and the bind overloads wrap a root
 * already inflated from it. Overloads without a component pass the default binding component to
 * the explicit ones.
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

public abstract class SurveyHeaderImageCellBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding; SurveyHeaderImageCellBindingImpl passes zero.
   */
  protected SurveyHeaderImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.survey_header_image_cell and returns its binding.
    return ViewDataBinding.<SurveyHeaderImageCellBinding>inflateInternal(inflater, R.layout.survey_header_image_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the root to a container, and root layout
    // params are not applied.
    return ViewDataBinding.<SurveyHeaderImageCellBinding>inflateInternal(inflater, R.layout.survey_header_image_cell, null, false, component);
  }

  public static SurveyHeaderImageCellBinding bind(@NonNull View view) {
    // Only a survey_header_image_cell root fits the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyHeaderImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyHeaderImageCellBinding)bind(component, view, R.layout.survey_header_image_cell);
  }
}
