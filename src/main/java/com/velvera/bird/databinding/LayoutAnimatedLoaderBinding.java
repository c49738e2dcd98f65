/*
 * Holds typed references to a loader layout's views: a Lottie progress view, loading and error
 * texts, an error icon, an error container and two loader containers. inflate inflates the layout
 * and passes the result to bind. bind can also be called on an existing view; it looks up each
 * required child by id and builds the object only when all seven are found. getRoot returns the
 * RelativeLayout that the constructor receives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.bird.R;

public final class LayoutAnimatedLoaderBinding implements ViewBinding {

    /**
     * bind casts the given view to RelativeLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivErrorIcon;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final RelativeLayout loaderView;
    @NonNull
    public final RelativeLayout loaderViewBottom;
    @NonNull
    public final LottieAnimationView progressBar;
    @NonNull
    public final TextView txtErrorMessage;
    @NonNull
    public final TextView txtLoadingMessage;

    private LayoutAnimatedLoaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivErrorIcon, @NonNull LinearLayout layoutError,
            @NonNull RelativeLayout loaderView, @NonNull RelativeLayout loaderViewBottom,
            @NonNull LottieAnimationView progressBar, @NonNull TextView txtErrorMessage,
            @NonNull TextView txtLoadingMessage) {
        this.rootView = rootView;
        this.ivErrorIcon = ivErrorIcon;
        this.layoutError = layoutError;
        this.loaderView = loaderView;
        this.loaderViewBottom = loaderViewBottom;
        this.progressBar = progressBar;
        this.txtErrorMessage = txtErrorMessage;
        this.txtLoadingMessage = txtLoadingMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the view is added by hand when asked, so root is
        // always the inflated view. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(2131558543, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimatedLoaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id holding the first
        // missing view's id; the order of these checks decides which id is reported.
        missingId:
        {
            id = 2131362449;
            ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = 2131362475;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.loaderView;
            RelativeLayout loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }

            id = 2131362537;
            RelativeLayout loaderViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (loaderViewBottom == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363458;
            TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMessage == null) {
                break missingId;
            }

            id = 2131363460;
            TextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadingMessage == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed.
            return new LayoutAnimatedLoaderBinding((RelativeLayout) rootView, ivErrorIcon,
                    layoutError, loaderView, loaderViewBottom, progressBar, txtErrorMessage,
                    txtLoadingMessage);
        }
        // Turns the numeric id into its resource name for the message and fails with
        // NullPointerException instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
