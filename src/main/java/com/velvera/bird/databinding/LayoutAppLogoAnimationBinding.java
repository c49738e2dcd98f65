/*
 * Declares the data-binding base type for a logo layout with a RelativeLayout container and two
 * ImageViews, along with the static ways to create it. Overloads called without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * bind or inflateInternal with this layout's id and cast the result.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAppLogoAnimationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout appLogo;

    @NonNull
    public final ImageView logoAppName;

    @NonNull
    public final ImageView logoBird;

    public LayoutAppLogoAnimationBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RelativeLayout appLogo, ImageView logoAppName,
                                            ImageView logoBird) {
        // The three view fields are final and set only here, from what the subclass mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.logoAppName = logoAppName;
        this.logoBird = logoBird;
    }

    public static LayoutAppLogoAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppLogoAnimationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutAppLogoAnimationBinding)bind(component, view, 2131558544);
    }

    @NonNull
    public static LayoutAppLogoAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppLogoAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppLogoAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAppLogoAnimationBinding)inflateInternal(inflater, 2131558544, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAppLogoAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (LayoutAppLogoAnimationBinding)inflateInternal(inflater, 2131558544, null, false, component);
    }
}
