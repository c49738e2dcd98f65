/*
 * Holds typed references to six views of one inflated layout, four VelveraTextView and two
 * ImageView, and offers static factories that build a concrete binding either by inflating that
 * layout or by binding an existing view. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which hands the
 * layout id to ViewDataBinding so the registered mapper can construct the concrete subclass.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraTextView;

public abstract class ViewOfferStepBinding extends ViewDataBinding {
  @NonNull
  public final VelveraTextView creditsTextView;

  @NonNull
  public final ImageView stateCompletedImageView;

  @NonNull
  public final VelveraTextView stepDescTextView;

  @NonNull
  public final ImageView stepNextImageView;

  @NonNull
  public final VelveraTextView stepNumberTextView;

  @NonNull
  public final VelveraTextView stepTitleTextView;

  /**
   * Subclasses pass in views already resolved from the layout, and the fields are final, so each
   * reference is fixed for the life of the binding.
   */
  public ViewOfferStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VelveraTextView creditsTextView, ImageView stateCompletedImageView,
      VelveraTextView stepDescTextView, ImageView stepNextImageView,
      VelveraTextView stepNumberTextView, VelveraTextView stepTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditsTextView = creditsTextView;
    this.stateCompletedImageView = stateCompletedImageView;
    this.stepDescTextView = stepDescTextView;
    this.stepNextImageView = stepNextImageView;
    this.stepNumberTextView = stepNumberTextView;
    this.stepTitleTextView = stepTitleTextView;
  }

  @NonNull
  public static ViewOfferStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case the view comes back detached.
    return ViewDataBinding.<ViewOfferStepBinding>inflateInternal(inflater, 2131558895, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned view is never attached and gets no
    // parent layout params.
    return ViewDataBinding.<ViewOfferStepBinding>inflateInternal(inflater, 2131558895, null, false, component);
  }

  public static ViewOfferStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a binding of this class for this layout id.
    return (ViewOfferStepBinding)bind(component, view, 2131558895);
  }
}
