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

/**
 * Base binding for offer_header_image_cell. It exposes the image view, and the concrete subclass
 * supplies that view from the mapped bindings.
 */
public abstract class OfferHeaderImageCellBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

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
    public static OfferHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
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
    public static OfferHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached and gets no layout params from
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
    public OfferHeaderImageCellBinding(Object bindingComponent, View rootView, int localFieldCount,
            ImageView image) {
        // localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this
        // layout observes no fields.
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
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
    public static OfferHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding. The cast relies on
        // R.layout.offer_header_image_cell resolving to a binding of this class.
        return (OfferHeaderImageCellBinding)inflateInternal(layoutInflater, R.layout.offer_header_image_cell, root, attachToRoot, bindingComponent);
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
    public static OfferHeaderImageCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {

        // Null parent and false attach: the view comes back detached and without parent-derived
        // layout params.
        return (OfferHeaderImageCellBinding)inflateInternal(layoutInflater, R.layout.offer_header_image_cell, null, false, bindingComponent);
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
    public static OfferHeaderImageCellBinding bind(@NonNull View rootViews) {
        // Uses the default component, matching the inflate overloads that do not take one.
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
    public static OfferHeaderImageCellBinding bind(@NonNull View rootViews, @Nullable Object bindingComponent) {
        // The layout id selects which binding wraps rootViews, so the cast holds only while that
        // id maps to this class.
        return (OfferHeaderImageCellBinding)bind(bindingComponent, rootViews, R.layout.offer_header_image_cell);
    }
}
