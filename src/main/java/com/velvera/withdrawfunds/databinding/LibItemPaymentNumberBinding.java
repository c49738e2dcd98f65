/*
 * Declares the binding for one payment number row. It holds a user string and a LibWithdrawConfig
 * in bindable public fields, leaves their setters to a concrete subclass, and offers static
 * helpers that inflate or bind the row with a fixed layout resource id.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibItemPaymentNumberBinding extends ViewDataBinding {

    public LibItemPaymentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getUser() { return mUser; }
    /**
     * Implementations mark the row dirty and request a rebind; writing mUser directly skips both.
     */
    public abstract void setUser(@Nullable String user);
    @Nullable
    public LibWithdrawConfig getConfig() { return mConfig; }
    public abstract void setConfig(@Nullable LibWithdrawConfig config);


    @NonNull
    public static LibItemPaymentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated helpers pass DataBindingUtil's default component to the deprecated
        // overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemPaymentNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static LibItemPaymentNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LibItemPaymentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind paths use the same layout resource id, so they produce the same
        // binding type.
        return ViewDataBinding.<LibItemPaymentNumberBinding>inflateInternal(inflater, 2131558559, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LibItemPaymentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LibItemPaymentNumberBinding>inflateInternal(inflater, 2131558559, null, false, component);
    }

    @Deprecated
    public static LibItemPaymentNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (LibItemPaymentNumberBinding)bind(component, view, 2131558559);
    }
    @Bindable
    public String mUser;
    @Bindable
    public LibWithdrawConfig mConfig;
}
