/*
 * Abstract data-binding base for a toast layout. It holds the LinearLayout, the title TextView and
 * a bindable click listener that the subclass sets. Every static inflate and bind overload
 * resolves to the same layout resource, and the default binding component fills in when none is
 * given.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LibLayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getClickListener and written only by the subclass's setClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public LibLayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMain = layMain;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LibLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; the overloads
    // that pass no parent leave the view detached.
    return ViewDataBinding.<LibLayoutToastBinding>inflateInternal(inflater, 2131558567, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LibLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibLayoutToastBinding>inflateInternal(inflater, 2131558567, null, false, component);
  }

  public static LibLayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibLayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding finds for the view is cast to this type, so the view must
    // come from this layout.
    return (LibLayoutToastBinding)bind(component, view, 2131558567);
  }
}
