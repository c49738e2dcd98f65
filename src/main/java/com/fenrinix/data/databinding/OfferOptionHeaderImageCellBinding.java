package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;
import com.fenrinix.data.base.view.customviews.VelveraTextView;

/**
 * Base binding for offer_option_header_image_cell. It exposes a title, a description and a rewards
 * image; the subclass supplies each from the mapped bindings.
 */
public abstract class OfferOptionHeaderImageCellBinding extends ViewDataBinding {

    @NonNull
    public final VelveraTextView descTextView;

    @NonNull
    public final ImageView rewardsImage;

    @NonNull
    public final VelveraTextView titleTextView;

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
    public static OfferOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, then delegates to the overload taking an
        // explicit component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view(s) that will be bound to this variable and returns the result.
     *
     * @param layoutInflater The inflater used to inflate the view(s). Cannot be null.
     * @return The view(s) that have been created and bound.
     */
    @NonNull
    public static OfferOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached and without layout params from
        // a container.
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
    public OfferOptionHeaderImageCellBinding(Object bindingComponent, View rootView,
            int localFieldCount, VelveraTextView descTextView, ImageView rewardsImage,
            VelveraTextView titleTextView) {
        // Parameters come in the order descTextView, rewardsImage, titleTextView. The subclass
        // passes its array entries in exactly this order, so reordering them here would silently
        // swap the two text views.
        super(bindingComponent, rootView, localFieldCount);
        this.descTextView = descTextView;
        this.rewardsImage = rewardsImage;
        this.titleTextView = titleTextView;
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
    public static OfferOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.offer_option_header_image_cell resolving to a binding of
        // this class.
        return (OfferOptionHeaderImageCellBinding)inflateInternal(layoutInflater, R.layout.offer_option_header_image_cell, root, attachToRoot, bindingComponent);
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
    public static OfferOptionHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {

        // Null parent and false attach: the result is detached and carries no parent-derived
        // layout params.
        return (OfferOptionHeaderImageCellBinding)inflateInternal(layoutInflater, R.layout.offer_option_header_image_cell, null, false, bindingComponent);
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
    public static OfferOptionHeaderImageCellBinding bind(@NonNull View rootViews) {
        // Uses the default component, the same as the inflate overloads that take none.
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
    public static OfferOptionHeaderImageCellBinding bind(@NonNull View rootViews,
            @Nullable Object bindingComponent) {
        // The layout id picks the binding class for rootViews, so the cast holds only while that
        // id maps here.
        return (OfferOptionHeaderImageCellBinding)bind(bindingComponent, rootViews, R.layout.offer_option_header_image_cell);
    }
}
