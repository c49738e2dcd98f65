/*
 * Gives typed access to the ads container layout: one RelativeLayout, layoutAdContainer, and no
 * bindable variables. The inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind with the layout's resource id, casting the result to this
 * type. The forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAdsContainerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled once by the constructor from the subclass's bindings array and never reassigned.
     */
    @NonNull
    public final RelativeLayout layoutAdContainer;

    public LayoutAdsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutAdContainer  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdContainer = layoutAdContainer;
    }

    @NonNull
    public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAdsContainerBinding) ViewDataBinding.inflateInternal(inflater, 2131558541, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a binding whose root has no parent; the caller attaches it.
        return (LayoutAdsContainerBinding) ViewDataBinding.inflateInternal(inflater, 2131558541, null, false, bindingComponent);
    }
    /**
     * Use this on a view already inflated from the same layout.
     */
    public static LayoutAdsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdsContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAdsContainerBinding) ViewDataBinding.bind(bindingComponent, view, 2131558541);
    }
}
