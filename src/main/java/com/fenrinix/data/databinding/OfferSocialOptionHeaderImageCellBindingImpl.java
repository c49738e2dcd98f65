/*
 * Concrete binding for the header cell. The public constructor asks mapBindings to walk the root
 * view and fill a four-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 3 for
 * the ids in sViewsWithIds, then hands those slots to the parent constructor. No binding variables
 * are declared, so the dirty-flag cycle runs once: invalidateAll marks one bit dirty and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.fenrinix.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraTextView;

public class OfferSocialOptionHeaderImageCellBindingImpl extends OfferSocialOptionHeaderImageCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The value is the bindings slot. Slot 1 is cast to ImageView for rewardsImage, 2 becomes
        // titleTextView and 3 becomes descTextView, so changing an index needs the matching cast
        // in the private constructor changed too.
        sViewsWithIds.put(2131362941, 1);
        sViewsWithIds.put(2131363130, 2);
        sViewsWithIds.put(2131362169, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OfferSocialOptionHeaderImageCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus three mapped ids; a mapped index at or above the count
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferSocialOptionHeaderImageCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (VelveraTextView) bindings[3]
            , (ImageView) bindings[1]
            , (VelveraTextView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag left on the root after mapping, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, so hasPendingBindings reports
                // true until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind. Afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
