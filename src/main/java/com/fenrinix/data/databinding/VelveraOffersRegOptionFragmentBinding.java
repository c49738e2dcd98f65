/*
 * Gives typed access to the views of the inflated velvera_offers_reg_option_fragment layout.
 * Thirteen final fields cover text views, images, a button, two RecyclerViews, a NestedScrollView,
 * an inner ConstraintLayout and a plain View. VelveraOffersRegOptionFragmentBindingImpl fills them
 * once through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.velvera_offers_reg_option_fragment, and bind wraps
 * a root that is already inflated. The overloads without a component use DataBindingUtil's default
 * one.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;

public abstract class VelveraOffersRegOptionFragmentBinding extends ViewDataBinding {
  /**
   * An inner layout (slot 2 in the subclass), not the root: the root is a FrameLayout in slot 0
   * and has no field here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backgroundConstraintLayout;

  /**
   * Typed only as View, so callers can change its visibility or background but cannot use methods
   * of a wider class without a cast.
   */
  @NonNull
  public final android.view.View completedButtonStateView;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView creditsTextView;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView desc;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraButton option1Button;

  @NonNull
  public final android.widget.ImageView optionImageView;

  /**
   * Kept with the misspelled name as the view id spells it; renaming it here alone breaks the
   * subclass's constructor call.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView requirmentsRecyclerView;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView requirmentsTextView;

  /**
   * Slot 1: the scroll container just under the FrameLayout root, so it is not the view the
   * inflate methods return.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootScrolLView;

  /**
   * stateCompletedImageView (slot 5) and stateImageView (slot 4) are separate ImageViews, so one
   * can be shown while the other is hidden.
   */
  @NonNull
  public final android.widget.ImageView stateCompletedImageView;

  @NonNull
  public final android.widget.ImageView stateImageView;

  /**
   * One of two RecyclerViews, next to requirmentsRecyclerView; each needs its own adapter and
   * layout manager from the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stepsRecycler;

  @NonNull
  public final com.fenrinix.data.base.view.customviews.VelveraTextView title;

  /**
   * The parameters are in alphabetical name order, not layout order; the subclass maps each one to
   * its slot by hand, so adding a view means a new parameter, field and cast.
   */
  protected VelveraOffersRegOptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout backgroundConstraintLayout, android.view.View completedButtonStateView, com.fenrinix.data.base.view.customviews.VelveraTextView creditsTextView, com.fenrinix.data.base.view.customviews.VelveraTextView desc, com.fenrinix.data.base.view.customviews.VelveraButton option1Button, android.widget.ImageView optionImageView, androidx.recyclerview.widget.RecyclerView requirmentsRecyclerView, com.fenrinix.data.base.view.customviews.VelveraTextView requirmentsTextView, androidx.core.widget.NestedScrollView rootScrolLView, android.widget.ImageView stateCompletedImageView, android.widget.ImageView stateImageView, androidx.recyclerview.widget.RecyclerView stepsRecycler, com.fenrinix.data.base.view.customviews.VelveraTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.completedButtonStateView = completedButtonStateView;
    this.creditsTextView = creditsTextView;
    this.desc = desc;
    this.option1Button = option1Button;
    this.optionImageView = optionImageView;
    this.requirmentsRecyclerView = requirmentsRecyclerView;
    this.requirmentsTextView = requirmentsTextView;
    this.rootScrolLView = rootScrolLView;
    this.stateCompletedImageView = stateCompletedImageView;
    this.stateImageView = stateImageView;
    this.stepsRecycler = stepsRecycler;
    this.title = title;
  }

  @NonNull
  public static VelveraOffersRegOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VelveraOffersRegOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VelveraOffersRegOptionFragmentBinding>inflateInternal(inflater, R.layout.velvera_offers_reg_option_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VelveraOffersRegOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VelveraOffersRegOptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params stay unresolved until it is added to a
    // ViewGroup.
    return ViewDataBinding.<VelveraOffersRegOptionFragmentBinding>inflateInternal(inflater, R.layout.velvera_offers_reg_option_fragment, null, false, component);
  }

  /**
   * The view must be the inflated root of this layout; the binding is chosen by
   * R.layout.velvera_offers_reg_option_fragment.
   */
  public static VelveraOffersRegOptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VelveraOffersRegOptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VelveraOffersRegOptionFragmentBinding)bind(component, view, R.layout.velvera_offers_reg_option_fragment);
  }
}
