/*
 * Gives typed access to the views of an offer-details layout: a close icon, a title, a scroll
 * container, a feature list, a start button, four sections typed as plain View, and a nested
 * binding for an included layout. Static factories inflate that layout or bind to an existing
 * root, using DataBindingUtil's default component when none is passed. Every path uses one fixed
 * layout id. A concrete subclass supplies all ten fields through the constructor, which only
 * stores them.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NorraviaOfferDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adSheetClose;

  @NonNull
  public final TextView adTitle;

  /**
   * This is typed as plain View, as are completeTasksLayout, multiRewardLayout and newUsersLayout,
   * so callers get only View methods unless they cast.
   */
  @NonNull
  public final View androidLayout;

  @NonNull
  public final NestedScrollView bottomContainer;

  @NonNull
  public final View completeTasksLayout;

  @NonNull
  public final LinearLayout features;

  @NonNull
  public final View multiRewardLayout;

  @NonNull
  public final View newUsersLayout;

  @NonNull
  public final NorraviaOfferItemInPopWindowBinding offerDetails;

  @NonNull
  public final Button startOfferBtn;

  public NorraviaOfferDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adSheetClose, TextView adTitle, View androidLayout,
      NestedScrollView bottomContainer, View completeTasksLayout, LinearLayout features,
      View multiRewardLayout, View newUsersLayout,
      NorraviaOfferItemInPopWindowBinding offerDetails, Button startOfferBtn) {
    // The ten view arguments follow _localFieldCount in a fixed order, and subclasses must pass
    // them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adSheetClose = adSheetClose;
    this.adTitle = adTitle;
    this.androidLayout = androidLayout;
    this.bottomContainer = bottomContainer;
    this.completeTasksLayout = completeTasksLayout;
    this.features = features;
    this.multiRewardLayout = multiRewardLayout;
    this.newUsersLayout = newUsersLayout;
    this.offerDetails = offerDetails;
    this.startOfferBtn = startOfferBtn;
  }

  public static NorraviaOfferDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaOfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same id is used in the other inflate overload and in bind, keeping all three tied to one
    // layout.
    return ViewDataBinding.<NorraviaOfferDetailsActivityBinding>inflateInternal(inflater, 2131558667, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaOfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaOfferDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorraviaOfferDetailsActivityBinding>inflateInternal(inflater, 2131558667, null, false, component);
  }

  @Deprecated
  public static NorraviaOfferDetailsActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Expects view to be the root of this layout, since the result is cast to this binding type.
    return (NorraviaOfferDetailsActivityBinding)bind(component, view, 2131558667);
  }
}
