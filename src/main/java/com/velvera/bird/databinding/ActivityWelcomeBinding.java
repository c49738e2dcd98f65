/*
 * Declares the welcome screen's typed views and its one bindable variable, appConfig, along with
 * the static inflate and bind entry points. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads, which
 * hand R.layout.activity_welcome to the base class. setAppConfig is left abstract: the subclass
 * stores the value in mAppConfig, and getAppConfig reads it back.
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
 * Binding for activity_welcome: the terms check box, its text with the two links, and the start button. appConfig is the stored user configuration.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnStartEarning;

  @NonNull
  public final android.widget.CheckBox ctTermsCondition;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout layoutTerms;

  @NonNull
  public final android.widget.TextView txtTermsCondition;

  @Bindable
  protected com.velvera.bird.model.UserConfig mAppConfig;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnStartEarning,
      android.widget.CheckBox ctTermsCondition,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout layoutTerms,
      android.widget.TextView txtTermsCondition) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because appConfig is held as a plain field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartEarning = btnStartEarning;
    this.ctTermsCondition = ctTermsCondition;
    this.ivLogo = ivLogo;
    this.layoutTerms = layoutTerms;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * An implementation must also mark the binding dirty and request a rebind; storing the field
   * alone would not start a new pass.
   */
  public abstract void setAppConfig(@Nullable com.velvera.bird.model.UserConfig appConfig);

  @Nullable
  public com.velvera.bird.model.UserConfig getAppConfig() {
    // Returns null until setAppConfig has run, or after null was set.
    return mAppConfig;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still gives the inflated view root's layout parameters;
    // true also adds the view to root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to resolve against, so they
    // are dropped until the view is added to one.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's hierarchy was inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
