/*
 * Gives typed access to a ViewPager2 and a TabLayout from one layout, plus static factories that
 * inflate that layout or bind to an already inflated root. Convenience overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with a single shared
 * layout id. Callers usually pair the two views, for example by linking the tabs to the pager's
 * pages.
 */
package com.sysalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class NorraviaHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 norraviaPager;

  @NonNull
  public final TabLayout norraviaTablayout;

  public NorraviaHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 norraviaPager, TabLayout norraviaTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.norraviaPager = norraviaPager;
    this.norraviaTablayout = norraviaTablayout;
  }

  public static NorraviaHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorraviaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and the bind path must use this same id to stay consistent with one
    // another.
    return ViewDataBinding.<NorraviaHomeFragmentBinding>inflateInternal(inflater, 2131558664, root, attachToRoot, component);
  }

  @NonNull
  public static NorraviaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorraviaHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NorraviaHomeFragmentBinding>inflateInternal(inflater, 2131558664, null, false, component);
  }

  @Deprecated
  public static NorraviaHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout; any other root yields a
    // binding of another type.
    return (NorraviaHomeFragmentBinding)bind(component, view, 2131558664);
  }
}
