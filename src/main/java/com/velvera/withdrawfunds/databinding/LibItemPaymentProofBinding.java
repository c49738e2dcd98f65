/*
 * Declares the binding for one proof-of-payment row. It holds a LibProofOfPayment in a bindable
 * public field, leaves the setter to a concrete subclass, and provides static inflate and bind
 * helpers that all use one layout resource id.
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

import com.velvera.withdrawfunds.model.LibProofOfPayment;

public abstract class LibItemPaymentProofBinding extends ViewDataBinding {

    public LibItemPaymentProofBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public LibProofOfPayment getData() { return mData; }
    /**
     * The implementation marks the row dirty and requests a rebind; assigning mData directly does
     * neither.
     */
    public abstract void setData(@Nullable LibProofOfPayment data);

    @NonNull
    public static LibItemPaymentProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated helpers supply DataBindingUtil's default component and delegate to
        // the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static LibItemPaymentProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LibItemPaymentProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LibItemPaymentProofBinding>inflateInternal(inflater, 2131558560, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LibItemPaymentProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller adds the row to a
        // parent.
        return ViewDataBinding.<LibItemPaymentProofBinding>inflateInternal(inflater, 2131558560, null, false, component);
    }

    @Deprecated
    public static LibItemPaymentProofBinding bind(@NonNull View view, @Nullable Object component) {
        return (LibItemPaymentProofBinding)bind(component, view, 2131558560);
    }
    @Bindable
    public LibProofOfPayment mData;
}
