/*
 * Declares the offers screen's binding, which holds the one frame inside which another fragment's
 * view is placed. The inflate overloads differ only in parent, attach flag and component, and they
 * all inflate R.layout.fragment_offers through inflateInternal. bind wraps a view tree that has
 * already been inflated. No bindable variables are declared, so this binding carries no data.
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
 * Binding for fragment_offers: the frame that the offers fragment is put in.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
  /**
   * The frame's id, frame_container, lets a fragment transaction put content into it.
   */
  @NonNull
  public final android.widget.FrameLayout frameContainer;

  /**
   * Stores the frame reference; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_offers under root, attaching the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent; the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must be the root of fragment_offers.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
