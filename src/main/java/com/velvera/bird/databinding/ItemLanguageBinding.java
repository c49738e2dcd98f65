/*
 * Abstract base for the language row binding: it exposes btnLanguage by id, holds the bindable
 * Language and offers static factories. The inflate overloads pass R.layout.item_language to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding found for an existing
 * root; those without a component use DataBindingUtil.getDefaultComponent().
 * ItemLanguageBindingImpl implements setLanguage and observes the Language so selection changes
 * reach the view.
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
 * Binding for one row of the language list: the language name and a tick when it is the selected one.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the row container; no binding expression writes to it.
   */
  @NonNull
  public final android.widget.LinearLayout btnLanguage;

  /**
   * The last Language set; the Impl also registers it as observable slot 0.
   */
  @Bindable
  protected com.velvera.bird.model.Language mLanguage;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnLanguage) {
    // The Impl passes 1 here, the single slot used to watch the Language.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguage = btnLanguage;
  }

  public abstract void setLanguage(@Nullable com.velvera.bird.model.Language language);

  @Nullable
  public com.velvera.bird.model.Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a detached row.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_language layout.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
