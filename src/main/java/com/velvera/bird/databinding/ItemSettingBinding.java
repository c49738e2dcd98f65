/*
 * Declares the setting row binding: the bindable Setting in mSetting, the btnItem LinearLayout, an
 * abstract setSetting and static factories. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, all with the
 * same layout resource id, and each casts the result to this type.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.model.Setting;

public abstract class ItemSettingBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    public Setting mSetting;
    
    /**
     * Final and set once in the constructor; the subclass hands it in from its bindings array.
     */
    @NonNull
    public final LinearLayout btnItem;

    public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnItem  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItem = btnItem;
    }
    public abstract void setSetting(@Nullable Setting Setting);

    @Nullable
    public Setting getSetting() {
        return mSetting;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558540, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return (ItemSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558540, null, false, bindingComponent);
    }
    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, like the other overloads that take an explicit component.
     */
    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSettingBinding) ViewDataBinding.bind(bindingComponent, view, 2131558540);
    }
}
