package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;
import com.fenrinix.data.base.view.customviews.VelveraTextView;

/**
 * Base binding for offer_option_intro_view. It exposes the background layout, credits text, option
 * image, title and a plain view; the subclass supplies each one.
 */
public abstract class OfferOptionIntroViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout backgroundConstraintLayout;

    @NonNull
    public final VelveraTextView creditsTextView;

    @NonNull
    public final ImageView optionImageView;

    @NonNull
    public final VelveraTextView title;

    @NonNull
    public final View view;

    /**
     * Inflates the view(s) that will be bound to this variable and returns the result.
     *
     * @param layoutInflater The inflater used to inflate the view(s). Cannot be null.
     * @param root An optional parent for the view(s).
     * @param attachToRoot Whether to attach the view(s) to the parent immediately or return them
     * detached.
     * @return The view(s) that have been created and bound.
     */
    @NonNull
    public static OfferOptionIntroViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, then delegates to the overload that takes one
        // explicitly.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view(s) that will be bound to this variable and returns the result.
     *
     * @param layoutInflater The inflater used to inflate the view(s). Cannot be null.
     * @return The view(s) that have been created and bound.
     */
    @NonNull
    public static OfferOptionIntroViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached and without container layout
        // params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This constructor is not to be called manually. Please use one of the bind methods instead.
     *
     * @param localFieldCount The number of variables that will potentially have a value when
     * this is bound.
     * @param bindingComponent The bindingComponent to use.
     * @param rootView The view that this will be bound to.
     */
    public OfferOptionIntroViewBinding(Object bindingComponent, View rootView,
            int localFieldCount, ConstraintLayout backgroundConstraintLayout,
            VelveraTextView creditsTextView, ImageView optionImageView, VelveraTextView title,
            View view) {
        // The five view parameters are in alphabetical order by field name. The subclass passes
        // its array entries to match that order, so a reorder here must be mirrored there.
        super(bindingComponent, rootView, localFieldCount);
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.creditsTextView = creditsTextView;
        this.optionImageView = optionImageView;
        this.title = title;
        this.view = view;
    }

    /**
     * Inflates the view(s) that will be bound to this variable and returns the result.
     *
     * @param layoutInflater The inflater used to inflate the view(s). Cannot be null.
     * @param root An optional parent for the view(s).
     * @param bindingComponent The bindingComponent to use.
     * @param attachToRoot Whether to attach the view(s) to the parent immediately or return them
     * detached.
     * @return The view(s) that have been created and bound.
     */
    @NonNull
    @Deprecated
    public static OfferOptionIntroViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.offer_option_intro_view resolving to a binding of this
        // class.
        return (OfferOptionIntroViewBinding)inflateInternal(layoutInflater, R.layout.offer_option_intro_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view(s) that will be bound to this variable and returns the result.
     *
     * @param layoutInflater The inflater used to inflate the view(s). Cannot be null.
     * @param bindingComponent The bindingComponent to use.
     * @return The view(s) that have been created and bound.
     */
    @NonNull
    @Deprecated
    public static OfferOptionIntroViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {

        // Null parent and false attach: the view is returned detached, with no parent-derived
        // layout params.
        return (OfferOptionIntroViewBinding)inflateInternal(layoutInflater, R.layout.offer_option_intro_view, null, false, bindingComponent);
    }

    /**
     * Binds the given root views into the variable, using the default data binding component. The
     * root views must have been inflated using the same configuration as this layout; for
     * example, if the layout is layout-land, the given view must have been inflated from
     * layout-land.
     *
     * @param rootViews The root views to bind to this variable. Cannot be null or empty.
     * @return The binding for the given view.
     */
    @NonNull
    public static OfferOptionIntroViewBinding bind(@NonNull View rootViews) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(rootViews, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root views into the variable. The root views must have been inflated using
     * the same configuration as this layout; for example, if the layout is layout-land, the given
     * view must have been inflated from layout-land.
     *
     * @param rootViews The root view to bind to this variable. Cannot be null or empty.
     * @param bindingComponent The data binding bindingComponent to use.
     * @return The binding for the given view.
     */
    @NonNull
    @Deprecated
    public static OfferOptionIntroViewBinding bind(@NonNull View rootViews,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding class for rootViews, so the cast holds only while it
        // maps here.
        return (OfferOptionIntroViewBinding)bind(bindingComponent, rootViews, R.layout.offer_option_intro_view);
    }
}
