/*
 * Declares the notification row binding: a bindable Notification held in mNotification, an
 * abstract setter for the implementation, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource id, and every bind overload ends
 * in ViewDataBinding.bind with that id. Each casts the result to this type.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.model.Notification;

public abstract class ItemNotificationBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    public Notification mNotification;


    /**
     * Passes _localFieldCount through unchanged; the implementation gives 1, one observed slot for
     * the notification.
     */
    public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNotification(@Nullable Notification Notification);

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, 2131558539, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view stays detached for the
        // caller to add.
        return (ItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, 2131558539, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNotificationBinding) ViewDataBinding.bind(bindingComponent, view, 2131558539);
    }
}
