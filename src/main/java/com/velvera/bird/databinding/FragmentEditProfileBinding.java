/*
 * Base type for the edit-profile screen binding. It holds six views from the layout and two
 * bindable variables: a shared click listener and the User being shown. Subclasses implement the
 * two setters, which are expected to schedule a rebind. The getters only return the stored fields.
 * Every static inflate and bind overload ends in inflateInternal or bind with the same layout
 * resource id, and the default component is used when none is given.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.model.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ProgressBar progressBarProfile;

  /**
   * Public field, but a direct write skips setClickListener and so schedules no rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Read by the subclass during binding to pick the profile image.
   */
  @Bindable
  public User mUser;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast from the mapped array.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, TextInputEditText edtUsername, ShapeableImageView ivProfile,
      LinearLayout layoutContainer, NestedScrollView layoutContent, ProgressBar progressBarProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtUsername = edtUsername;
    this.ivProfile = ivProfile;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.progressBarProfile = progressBarProfile;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, 2131558493, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, 2131558493, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from this same
    // layout id.
    return (FragmentEditProfileBinding)bind(component, view, 2131558493);
  }
}
