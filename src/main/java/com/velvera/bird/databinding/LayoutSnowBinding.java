/*
 * Declares the data-binding base type for a layout containing a SnowfallView, along with static
 * bind and inflate overloads. Overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those ask ViewDataBinding's helpers to bind or
 * inflate the same layout id and cast the result to this type.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jetradarmobile.snowfall.SnowfallView;

public abstract class LayoutSnowBinding extends ViewDataBinding {

    @NonNull
    public final SnowfallView snowView;

    public LayoutSnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SnowfallView snowView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once from the view the subclass mapped.
        this.snowView = snowView;
    }

    public static LayoutSnowBinding bind(@NonNull View view) {
        // Delegates with the default component, ending in the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSnowBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSnowBinding)bind(component, view, 2131558545);
    }

    @NonNull
    public static LayoutSnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSnowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSnowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSnowBinding)inflateInternal(inflater, 2131558545, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSnowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (LayoutSnowBinding)inflateInternal(inflater, 2131558545, null, false, component);
    }
}
