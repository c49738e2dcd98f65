/*
 * Declares the data-binding base type for a toolbar layout and its views. These include an app
 * bar, back and notification buttons, a profile image, title, coin and cashout texts, and a
 * bindable User. The User lives in mUser, which getUser reads; subclasses implement setUser to
 * write it. Static bind and inflate overloads forward to ViewDataBinding's helpers with this
 * layout's id, using DataBindingUtil's default component when none is passed.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.model.User;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    /**
     * Null until a user is supplied; writing it directly skips whatever setUser does in the
     * subclass.
     */
    @Bindable
    public User mUser;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnNotification;
    @NonNull
    public final ShapeableImageView ivProfile;
    @NonNull
    public final LinearLayout layoutProfile;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtCashout;
    @NonNull
    public final TextView txtCoins;
    @NonNull
    public final TextView txtTitle;

    public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appbar, ImageView btnBack, ImageView btnNotification,
                                   ShapeableImageView ivProfile, LinearLayout layoutProfile,
                                   LinearLayout layoutTitle, Toolbar toolbar, TextView txtCashout,
                                   TextView txtCoins, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnBack = btnBack;
        this.btnNotification = btnNotification;
        this.ivProfile = ivProfile;
        this.layoutProfile = layoutProfile;
        this.layoutTitle = layoutTitle;
        this.toolbar = toolbar;
        this.txtCashout = txtCashout;
        this.txtCoins = txtCoins;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract, so each subclass decides how a new user, which may be null, reaches the views.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns null when no user has been set.
        return mUser;
    }

    public static LayoutToolbarBinding bind(@NonNull View view) {
        // Uses the default component and ends in the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutToolbarBinding)bind(component, view, 2131558546);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutToolbarBinding)inflateInternal(inflater, 2131558546, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container.
        return (LayoutToolbarBinding)inflateInternal(inflater, 2131558546, null, false, component);
    }
}
