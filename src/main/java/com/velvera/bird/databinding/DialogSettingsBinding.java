/*
 * Declares the settings dialog's five typed buttons and its one bindable variable, listener, along
 * with the static inflate and bind entry points. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed versions, which
 * pass R.layout.dialog_settings to the base class. setListener is abstract: the subclass stores
 * the value in mListener, which getListener returns.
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
 * Binding for dialog_settings: the close, sound, restart, help and quit buttons. Every button calls the listener variable.
 */
public abstract class DialogSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnHelp;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnQuite;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRestart;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSound;

  /**
   * A single listener serves every button, so its onClick has to branch on the View it is given,
   * for example by comparing it with btnSound.
   */
  @Bindable
  protected android.view.View.OnClickListener mListener;

  protected DialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      com.google.android.material.button.MaterialButton btnHelp,
      com.google.android.material.button.MaterialButton btnQuite,
      com.google.android.material.button.MaterialButton btnRestart,
      com.google.android.material.button.MaterialButton btnSound) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnQuite = btnQuite;
    this.btnRestart = btnRestart;
    this.btnSound = btnSound;
  }

  /**
   * An implementation must mark the binding dirty and request a rebind, or the buttons keep the
   * previous listener.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    // Null until setListener has run.
    return mListener;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the dialog's hierarchy to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is left detached for the caller to place, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, null, false, component);
  }

  public static DialogSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dialog_settings.
    return (DialogSettingsBinding)bind(component, view, R.layout.dialog_settings);
  }
}
