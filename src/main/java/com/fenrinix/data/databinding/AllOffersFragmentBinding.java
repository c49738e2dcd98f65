/*
 * Typed binding for the all_offers_fragment layout, with its offers RecyclerView as a final field.
 * Instances come from two places: the inflate overloads, which inflate the layout, and bind, which
 * wraps a root already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the explicit forms.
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

public abstract class AllOffersFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and non-null after that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;

  /**
   * The subclass supplies the RecyclerView it resolved from the inflated tree.
   */
  protected AllOffersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersRecyclerView = offersRecyclerView;
  }

  @NonNull
  public static AllOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.all_offers_fragment through inflateInternal and returns its binding.
    return ViewDataBinding.<AllOffersFragmentBinding>inflateInternal(inflater, R.layout.all_offers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllOffersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<AllOffersFragmentBinding>inflateInternal(inflater, R.layout.all_offers_fragment, null, false, component);
  }

  public static AllOffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllOffersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is all_offers_fragment.
    return (AllOffersFragmentBinding)bind(component, view, R.layout.all_offers_fragment);
  }
}
