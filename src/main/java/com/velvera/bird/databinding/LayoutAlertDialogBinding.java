/*
 * Declares the alert dialog binding: fourteen final view references, plus a bindable click
 * listener in mListener. The constructor stores each view that a subclass passes in, setListener
 * is left to that subclass, and getListener returns the stored field. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog layout's
 * resource id and cast the result to this type.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutAlertDialogBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    public android.view.View.OnClickListener mListener;
    
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final MaterialButton btnNegative;
    @NonNull
    public final MaterialButton btnPositive;
    @NonNull
    public final RelativeLayout dialogContainer;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ImageView ivAdditionalIcon;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final LinearLayout layoutAdditional;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView txtAdditionalMessage;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters repeat types: three ImageViews, two MaterialButtons, two RelativeLayouts, three
     * LinearLayouts and three TextViews. A caller that swaps two of the same type still compiles
     * but wires the wrong view, so keep the order declared here.
     */
    public LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, MaterialButton btnNegative, MaterialButton btnPositive, RelativeLayout dialogContainer, ImageView imageViewIcon, ImageView ivAdditionalIcon, LinearLayout layoutAction, LinearLayout layoutAdditional, LinearLayout layoutContainer, RelativeLayout layoutMain, LottieAnimationView lottieView, TextView txtAdditionalMessage, TextView txtMessage, TextView txtTitle  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogContainer = dialogContainer;
        this.imageViewIcon = imageViewIcon;
        this.ivAdditionalIcon = ivAdditionalIcon;
        this.layoutAction = layoutAction;
        this.layoutAdditional = layoutAdditional;
        this.layoutContainer = layoutContainer;
        this.layoutMain = layoutMain;
        this.lottieView = lottieView;
        this.txtAdditionalMessage = txtAdditionalMessage;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558542, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the dialog root is returned detached for the caller
        // to place.
        return (LayoutAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558542, null, false, bindingComponent);
    }
    public static LayoutAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this dialog layout.
        return (LayoutAlertDialogBinding) ViewDataBinding.bind(bindingComponent, view, 2131558542);
    }
}
