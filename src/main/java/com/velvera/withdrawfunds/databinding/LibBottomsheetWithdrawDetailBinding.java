/*
 * Typed handle for the withdrawal detail bottom sheet layout. It exposes the withdraw button, the
 * amount, email and secondary-name inputs, the scroll container and the secondary-name row. It
 * carries three bindable variables (info, config and withdraw option). Each has an abstract setter
 * left to a subclass and a getter that returns the stored field. Every inflate and bind factory
 * routes to the lib_bottomsheet_withdraw_detail layout, and the shorter overloads supply the
 * default binding component.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;
import com.velvera.withdrawfunds.model.LibWithdrawOption;

public abstract class LibBottomsheetWithdrawDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnWithdraws;
    @NonNull
    public final AppCompatEditText edtAmount;
    @NonNull
    public final AppCompatEditText edtEmail;
    @NonNull
    public final AppCompatEditText edtSecondaryName;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final LinearLayout layoutSecondaryName;
    /**
     * Each of these three fields stays null until its setter runs. The getters return them
     * unchanged, so callers must handle null.
     */
    @Bindable
    public LibWithdrawInfo mInfo;
    @Bindable
    public LibWithdrawConfig mConfig;
    @Bindable
    public LibWithdrawOption mWithdrawOption;

    /**
     * Views arrive in a fixed order. Swapping two arguments of the same type, such as the three
     * edit texts, would still compile but wire the wrong fields.
     */
    public LibBottomsheetWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnWithdraws, AppCompatEditText edtAmount, AppCompatEditText edtEmail, AppCompatEditText edtSecondaryName, NestedScrollView layoutContent, LinearLayout layoutSecondaryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraws = btnWithdraws;
        this.edtAmount = edtAmount;
        this.edtEmail = edtEmail;
        this.edtSecondaryName = edtSecondaryName;
        this.layoutContent = layoutContent;
        this.layoutSecondaryName = layoutSecondaryName;
    }

    /**
     * The subclass implementation decides how a new info value reaches the views.
     */
    public abstract void setInfo(@Nullable LibWithdrawInfo info);

    @Nullable
    public LibWithdrawInfo getInfo() {
        return mInfo;
    }

    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    /**
     * Abstract like the other two setters; a subclass decides how the option reaches the layout.
     */
    public abstract void setWithdrawOption(@Nullable LibWithdrawOption option);

    @Nullable
    public LibWithdrawOption getWithdrawOption() {
        return mWithdrawOption;
    }

    @NonNull
    public static LibBottomsheetWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibBottomsheetWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LibBottomsheetWithdrawDetailBinding>inflateInternal(inflater, R.layout.lib_bottomsheet_withdraw_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LibBottomsheetWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibBottomsheetWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LibBottomsheetWithdrawDetailBinding>inflateInternal(inflater, R.layout.lib_bottomsheet_withdraw_detail, null, false, component);
    }

    public static LibBottomsheetWithdrawDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibBottomsheetWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the detail layout.
        return (LibBottomsheetWithdrawDetailBinding)bind(component, view, R.layout.lib_bottomsheet_withdraw_detail);
    }
}
