/*
 * Typed handle for the withdrawal confirmation bottom sheet layout. It keeps final references to
 * the withdraw button, the provider image, the sheet container and the amount and email text
 * views, plus a bindable LibWithdrawConfig. Every inflate and bind factory resolves to the
 * lib_bottomsheet_withdraw_confirmation layout through ViewDataBinding, and the shorter overloads
 * fill in the default binding component. The subclass implements setConfig, which stores the
 * config and schedules a rebind; getConfig only reads the stored field.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibBottomsheetWithdrawConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnWithdraws;
    @NonNull
    public final AppCompatImageView imageProvider;
    @NonNull
    public final LinearLayout llBottomSheet;
    @NonNull
    public final AppCompatTextView txtAmount;
    @NonNull
    public final AppCompatTextView txtEmail;
    /**
     * Backing field for the config variable. It stays null until setConfig runs, and getConfig
     * returns it exactly as stored.
     */
    @Bindable
    public LibWithdrawConfig mConfig;

    /**
     * The subclass has already looked up these views before they arrive here. The local field
     * count is passed unchanged to ViewDataBinding.
     */
    public LibBottomsheetWithdrawConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnWithdraws, AppCompatImageView imageProvider, LinearLayout llBottomSheet, AppCompatTextView txtAmount, AppCompatTextView txtEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraws = btnWithdraws;
        this.imageProvider = imageProvider;
        this.llBottomSheet = llBottomSheet;
        this.txtAmount = txtAmount;
        this.txtEmail = txtEmail;
    }

    /**
     * The subclass implements this by storing the config and marking the binding dirty, so the
     * views take the new colors on the next rebind.
     */
    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static LibBottomsheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. When attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibBottomsheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LibBottomsheetWithdrawConfirmationBinding>inflateInternal(inflater, R.layout.lib_bottomsheet_withdraw_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static LibBottomsheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibBottomsheetWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result, so the caller must add the root
        // view itself.
        return ViewDataBinding.<LibBottomsheetWithdrawConfirmationBinding>inflateInternal(inflater, R.layout.lib_bottomsheet_withdraw_confirmation, null, false, component);
    }

    public static LibBottomsheetWithdrawConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibBottomsheetWithdrawConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the confirmation layout.
        return (LibBottomsheetWithdrawConfirmationBinding)bind(component, view, R.layout.lib_bottomsheet_withdraw_confirmation);
    }
}
