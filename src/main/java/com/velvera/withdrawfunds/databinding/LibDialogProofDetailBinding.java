package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibProofOfPayment;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

/**
 * Abstract binding for the proof-of-payment dialog layout, holding the close button and the
 * bindable payment data and config. The concrete subclass decides how setData and setConfig
 * refresh the views.
 */
public abstract class LibDialogProofDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnClose;
    @Bindable
    public LibProofOfPayment mData;
    @Bindable
    public LibWithdrawConfig mConfig;

    public LibDialogProofDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
    }

    public abstract void setData(@Nullable LibProofOfPayment Data);

    @Nullable
    public LibProofOfPayment getData() {
        return mData;
    }

    public abstract void setConfig(@Nullable LibWithdrawConfig Config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    /**
     * This method will inflate or merge the layout and bind in into the provided root.
     */
    @NonNull
    public static LibDialogProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and passes no parent, so the inflated root is not
        // attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate or merge the layout and bind in into the provided root.
     */
    @NonNull
    public static LibDialogProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will inflate or merge the layout and bind in into the provided root.
     */
    @Deprecated
    @NonNull
    public static LibDialogProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * This method will inflate or merge the layout and bind in into the provided root.
     */
    @Deprecated
    @NonNull
    public static LibDialogProofDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.lib_dialog_proof_detail, root, attachToRoot, component);
    }

    /**
     * Binds the given root view of this layout.
     */
    public static LibDialogProofDetailBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view of this layout.
     */
    @Deprecated
    public static LibDialogProofDetailBinding bind(@NonNull View _root, @Nullable Object component) {
        // The view passed in must be the root of lib_dialog_proof_detail for the result to be this
        // binding type.
        return (LibDialogProofDetailBinding) bind(component, _root, R.layout.lib_dialog_proof_detail);
    }

}
