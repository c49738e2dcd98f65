/*
 * Declares the public side of a transaction-history layout binding: four view fields, three
 * bindable inputs with getters, abstract setters, and static helpers that inflate or bind the
 * layout and cast the result. Callers get an instance from inflate or bind. The concrete subclass
 * then implements the setters, which store the inputs and schedule a rebind.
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

/**
 * Abstract, so instances come from inflateInternal or ViewDataBinding.bind, which pick the
 * concrete subclass for this layout.
 */
public abstract class LibBottomsheetTransactionHistoryBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutContent;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView lbRvTransactionHistory;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtErrorHistory;
    // variables
    @Bindable
    public com.velvera.withdrawfunds.model.LibWithdrawInfo mInfo;
    /**
     * Bindable fields stay public so the subclass setters can assign them. Each one is null until
     * its setter is called.
     */
    @Bindable
    public com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter mAdapterHistory;
    @Bindable
    public com.velvera.withdrawfunds.model.LibWithdrawConfig mConfig;

    /**
     * The subclass passes the views it found by slot index. The base stores them unchanged, and
     * the local field count goes to ViewDataBinding.
     */
    public LibBottomsheetTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgBack
        , androidx.core.widget.NestedScrollView layoutContent
        , androidx.recyclerview.widget.RecyclerView lbRvTransactionHistory
        , android.widget.TextView txtErrorHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutContent = layoutContent;
        this.lbRvTransactionHistory = lbRvTransactionHistory;
        this.txtErrorHistory = txtErrorHistory;
    }
    //getters
    @Nullable
    public com.velvera.withdrawfunds.model.LibWithdrawInfo getInfo() {
        // Returns the last value given to setInfo, or null if none was set.
        return mInfo;
    }
    @Nullable
    public com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter getAdapterHistory() {
        return mAdapterHistory;
    }
    @Nullable
    public com.velvera.withdrawfunds.model.LibWithdrawConfig getConfig() {
        return mConfig;
    }
    //setters
    public abstract void setInfo(@Nullable com.velvera.withdrawfunds.model.LibWithdrawInfo info);
    /**
     * The implementation sets the adapter on lbRvTransactionHistory at the next binding pass, not
     * at once.
     */
    public abstract void setAdapterHistory(@Nullable com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter adapterHistory);
    public abstract void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig config);
    @NonNull
    public static LibBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LibBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // inflateInternal inflates the layout id and returns its binding, which is cast to this
        // type.
        return (LibBottomsheetTransactionHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558549, root, attachToRoot, component);
    }
    @NonNull
    public static LibBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload without a parent: it inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LibBottomsheetTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and the
        // caller adds it to a hierarchy.
        return (LibBottomsheetTransactionHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558549, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the default component is used.
     */
    public static LibBottomsheetTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LibBottomsheetTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id before returning a binding,
        // which is cast to this type.
        return (LibBottomsheetTransactionHistoryBinding) ViewDataBinding.bind(component, view, 2131558549);
    }
}
