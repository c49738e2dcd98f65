/*
 * Defines the abstract binding for the template item layout. It exposes the template image, the
 * check-mark image and the main RelativeLayout as public views, and it holds a bindable
 * LibWithdrawConfig and a bindable LibTemplate. Every static factory resolves
 * R.layout.lib_item_template, through ViewDataBinding.inflateInternal or the superclass bind.
 * After obtaining an instance, callers supply both variables through setConfig and setData, which
 * the concrete subclass implements.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibTemplate;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LibItemTemplateBinding extends ViewDataBinding {
    /**
     * Shows the template picture; the subclass loads it from the template's image value.
     */
    @NonNull
    public final ShapeableImageView imageTemplate;
    /**
     * Its visibility follows the template's selected state, and its tint comes from the config.
     */
    @NonNull
    public final ShapeableImageView imgChecked;
    /**
     * The subclass marks this layout selected in step with the template and applies a ripple to it
     * once.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * Provides the share-button colour used to tint the check mark.
     */
    @Bindable
    public LibWithdrawConfig mConfig;
    /**
     * Supplies the image and the selected flag for this item.
     */
    @Bindable
    public LibTemplate mData;

    /**
     * All three views must be non-null, because the subclass calls setTag on each right after this
     * constructor returns.
     */
    public LibItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageTemplate, ShapeableImageView imgChecked, RelativeLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTemplate = imageTemplate;
        this.imgChecked = imgChecked;
        this.mainLayout = mainLayout;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind.
     */
    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    public abstract void setData(@Nullable LibTemplate data);

    @Nullable
    public LibTemplate getData() {
        return mData;
    }

    @NonNull
    public static LibItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_template, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, LayoutInflater ignores parent layout params for the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lib_item_template, null, false, component);
    }

    public static LibItemTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding.
        return (LibItemTemplateBinding)bind(component, view, R.layout.lib_item_template);
    }
}
