/*
 * Base type for the pop-window offer item binding: five public view references set once in the
 * constructor, plus static factories that inflate the layout or bind an existing view.
 * NorraviaOfferItemInPopWindowBindingImpl supplies the views from its mapped slots, after which
 * callers read fields such as description and stepsToggle directly. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NorraviaOfferItemInPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final ScrollView stepsScroller;

  @NonNull
  public final TextView stepsToggle;

  @NonNull
  public final ImageView transactionImage;

  /**
   * Parameters come in name order, not slot order. The impl passes slots 2, 5, 4, 3 and 1, so
   * adding a view means updating both lists.
   */
  public NorraviaOfferItemInPopWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearLayout stepsContainer,
      ScrollView stepsScroller, TextView stepsToggle, ImageView transactionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.stepsContainer = stepsContainer;
    this.stepsScroller = stepsScroller;
    this.stepsToggle = stepsToggle;
    this.transactionImage = transactionImage;
  }

  @NonNull
  public static NorraviaOfferItemInPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferItemInPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout id, shared with the other inflate path and with bind.
    return ViewDataBinding.<NorraviaOfferItemInPopWindowBinding>inflateInternal(inflater, 2131558670, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaOfferItemInPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferItemInPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root is returned detached.
    return ViewDataBinding.<NorraviaOfferItemInPopWindowBinding>inflateInternal(inflater, 2131558670, null, false, component);
  }

  public static NorraviaOfferItemInPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorraviaOfferItemInPopWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by that same layout id.
    return (NorraviaOfferItemInPopWindowBinding)bind(component, view, 2131558670);
  }
}
