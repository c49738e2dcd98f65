/*
 * Gives typed access to a FragmentContainerView and an ImageView from one layout, with static
 * factories that inflate that layout or bind to an already inflated root. Overloads without a
 * component supply DataBindingUtil's default component. The explicit-component overloads pass one
 * fixed layout id to ViewDataBinding.inflateInternal or bind. The class is abstract, and a
 * concrete subclass fills the two fields through the constructor.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NorraviaMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView profileActionBtn;

  public NorraviaMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, ImageView profileActionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.profileActionBtn = profileActionBtn;
  }

  public static NorraviaMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id must be the same in every factory so inflate and bind refer to one layout.
    return ViewDataBinding.<NorraviaMainActivityBinding>inflateInternal(inflater, 2131558666, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorraviaMainActivityBinding>inflateInternal(inflater, 2131558666, null, false, component);
  }

  @Deprecated
  public static NorraviaMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (NorraviaMainActivityBinding)bind(component, view, 2131558666);
  }
}
