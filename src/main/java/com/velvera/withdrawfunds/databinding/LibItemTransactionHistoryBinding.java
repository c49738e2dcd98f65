/*
 * Defines the abstract binding for the transaction-history item layout. It exposes a provider
 * image, a status image and a card as public views, and it holds a bindable LibWithdrawConfig and
 * a bindable LibTransactionHistory. Every static factory resolves
 * R.layout.lib_item_transaction_history, through ViewDataBinding.inflateInternal or the superclass
 * bind. Callers then supply both variables through setConfig and setHistory, which a concrete
 * subclass implements.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibTransactionHistory;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibItemTransactionHistoryBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the view directly; the constructor receives it from the
     * subclass.
     */
    @NonNull
    public final AppCompatImageView ivProvider;
    /**
     * A second image view, separate from the provider image, exposed for direct access.
     */
    @NonNull
    public final AppCompatImageView ivStatus;
    /**
     * The item's card container, exposed under this name.
     */
    @NonNull
    public final CardView llView;
    /**
     * Styling input for the item; read back through getConfig.
     */
    @Bindable
    public LibWithdrawConfig mConfig;
    /**
     * The transaction entry shown by this item; read back through getHistory.
     */
    @Bindable
    public LibTransactionHistory mHistory;

    /**
     * All three views are assigned once here and stay fixed for the life of the binding.
     */
    public LibItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivProvider, AppCompatImageView ivStatus, CardView llView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProvider = ivProvider;
        this.ivStatus = ivStatus;
        this.llView = llView;
    }

    /**
     * Left to the subclass, which decides how a new config reaches the views.
     */
    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    /**
     * Left to the subclass; null is accepted as a value.
     */
    public abstract void setHistory(@Nullable LibTransactionHistory history);

    @Nullable
    public LibTransactionHistory getHistory() {
        return mHistory;
    }

    @NonNull
    public static LibItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to one layout, and the generic return of inflateInternal
        // supplies the cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_transaction_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, LayoutInflater ignores parent layout params for the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_transaction_history, null, false, component);
    }

    public static LibItemTransactionHistoryBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibItemTransactionHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (LibItemTransactionHistoryBinding)bind(component, view, R.layout.lib_item_transaction_history);
    }
}
