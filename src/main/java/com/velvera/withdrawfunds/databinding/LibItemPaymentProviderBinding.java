/*
 * Defines the abstract binding for the payment-provider item layout. It exposes the check-mark
 * image and the main linear layout as public views, and it holds two bindable variables: a
 * LibWithdrawConfig for styling and a LibWithdrawOption for content. Instances come from the
 * static inflate or bind factories, which all resolve R.layout.lib_item_payment_provider with a
 * DataBindingComponent. Callers then set both variables through setConfig and setData, which the
 * concrete subclass implements.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawOption;

public abstract class LibItemPaymentProviderBinding extends ViewDataBinding {
    /**
     * These are public so callers can reach the views directly; the subclass constructor takes
     * them from the mapped view array.
     */
    @NonNull
    public final AppCompatImageView imgChecked;
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * During a binding pass the subclass reads its main text colour to tint and colour the item.
     */
    @Bindable
    public LibWithdrawConfig mConfig;
    /**
     * Supplies the icon, the two text lines and the border style of the item.
     */
    @Bindable
    public LibWithdrawOption mData;

    /**
     * Both views must be non-null, because the subclass calls setTag on them right after this
     * constructor returns.
     */
    public LibItemPaymentProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgChecked, LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChecked = imgChecked;
        this.mainLayout = mainLayout;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind; null leaves the
     * colour input null.
     */
    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    public abstract void setData(@Nullable LibWithdrawOption data);

    @Nullable
    public LibWithdrawOption getData() {
        return mData;
    }

    @NonNull
    public static LibItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_payment_provider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibItemPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, LayoutInflater ignores any parent layout params for the
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_payment_provider, null, false, component);
    }

    public static LibItemPaymentProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibItemPaymentProviderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (LibItemPaymentProviderBinding)bind(component, view, R.layout.lib_item_payment_provider);
    }
}
