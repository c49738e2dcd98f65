/*
 * Defines the abstract binding for the payment-proof detail item layout, which holds one bindable
 * LibProofOfPayment. Every static factory passes R.layout.lib_item_payment_proof_detail either to
 * ViewDataBinding.inflateInternal or to the superclass bind. The object returned is the concrete
 * subclass that the data binding library maps to that layout. Callers then hand in the model
 * through setData, which the subclass implements.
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

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibProofOfPayment;

public abstract class LibItemPaymentProofDetailBinding extends ViewDataBinding {
    @Bindable
    public LibProofOfPayment mData;

    public LibItemPaymentProofDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted and
     * clears the bound image.
     */
    public abstract void setData(@Nullable LibProofOfPayment data);

    @Nullable
    public LibProofOfPayment getData() {
        return mData;
    }

    @NonNull
    public static LibItemPaymentProofDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemPaymentProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibItemPaymentProofDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to one layout, and the generic return of inflateInternal
        // supplies the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_payment_proof_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibItemPaymentProofDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attach, so LayoutInflater does not apply parent layout params
        // to the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_payment_proof_detail, null, false, component);
    }

    public static LibItemPaymentProofDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibItemPaymentProofDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The explicit cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (LibItemPaymentProofDetailBinding)bind(component, view, R.layout.lib_item_payment_proof_detail);
    }
}
