/*
 * Plain view binding for the loading dialog layout. inflate creates the view tree and passes it to
 * bind, which looks up the one required Lottie animation child and wraps it together with the
 * root. It keeps no state beyond the two final view references and never rebinds.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrinix.data.R;

public final class LoadingDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView alertDialogContentBackgroundConstraintLayout;

    private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView alertDialogContentBackgroundConstraintLayout) {
        this.rootView = rootView;
        this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the view unattached and then adds the root by hand, so when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        LottieAnimationView alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.alertDialogContentBackgroundConstraintLayout);
        // A layout variant that lacks this ID fails here at bind time, with the resource name in
        // the message, rather than later at first use.
        if (alertDialogContentBackgroundConstraintLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.alertDialogContentBackgroundConstraintLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
        return new LoadingDialogBinding((ConstraintLayout) rootView, alertDialogContentBackgroundConstraintLayout);
    }
}
