/*
 * Declares the binding for the lib_dialog_sharing_reward layout: the close button and close image
 * as final fields, plus one bindable LibWithdrawConfig variable. Instances come only from the
 * static bind and inflate factories, which cast the base-class result for this layout id. The
 * concrete subclass supplies setConfig and the view updates that follow from it.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibDialogSharingRewardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Backing field for the config variable. The subclass setter writes it and getConfig reads it,
     * so assigning the public field directly skips the notification and rebind that setConfig
     * performs.
     */
    @Bindable
    public LibWithdrawConfig mConfig;

    /**
     * Takes views the subclass has already pulled out of its bindings array and only stores them;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public LibDialogSharingRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgClose = imgClose;
    }

    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    /**
     * Expects a view that was inflated from lib_dialog_sharing_reward, and uses the default
     * binding component.
     */
    public static LibDialogSharingRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static LibDialogSharingRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (LibDialogSharingRewardBinding)bind(component, view, com.velvera.withdrawfunds.R.layout.lib_dialog_sharing_reward);
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
     * and the returned root stays detached.
     */
    @NonNull
    public static LibDialogSharingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static LibDialogSharingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LibDialogSharingRewardBinding)inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_dialog_sharing_reward, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    @NonNull
    public static LibDialogSharingRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static LibDialogSharingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LibDialogSharingRewardBinding)inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_dialog_sharing_reward, null, false, component);
    }
}
