/*
 * Data binding for one offer option view, exposing its background layout, its image and five text
 * views as fields. The library's mapBindings finds the views once, in the constructor, after which
 * the binding marks itself dirty and requests a rebind. A rebind only clears the dirty flag, since
 * there are no variables or observed fields to push into the views.
 */
package com.fenrinix.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinix.data.R;

public class OfferOptionViewBindingImpl extends OfferOptionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundConstraintLayout, 1);
        sViewsWithIds.put(R.id.optionImageView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.hotLabel, 5);
        sViewsWithIds.put(R.id.completedLabel, 6);
        sViewsWithIds.put(R.id.creditsTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OfferOptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, and indices 1 to 7 are the IDs
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OfferOptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by ID, not by position. For example, completedLabel is the
        // second view parameter but reads bindings[6], because the static block registers
        // R.id.completedLabel at index 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[6]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[7]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[4]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field ID, so observable data never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
