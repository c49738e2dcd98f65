/*
 * Builds the binding for velvera_offers_reg_option_fragment from the inflated tree. The static
 * table gives each of the thirteen ids a slot from 1 to 13. mapBindings fills a fourteen-slot
 * array with the FrameLayout root in slot 0, and the constructor casts each slot into the base
 * field of the same view. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.fenrinix.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;

public class VelveraOffersRegOptionFragmentBindingImpl extends VelveraOffersRegOptionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts fixes the slots: rootScrolLView 1, backgroundConstraintLayout 2,
        // and so on down to completedButtonStateView 13, which the constructor's casts depend on.
        sViewsWithIds.put(R.id.rootScrolLView, 1);
        sViewsWithIds.put(R.id.backgroundConstraintLayout, 2);
        sViewsWithIds.put(R.id.optionImageView, 3);
        sViewsWithIds.put(R.id.stateImageView, 4);
        sViewsWithIds.put(R.id.stateCompletedImageView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.creditsTextView, 8);
        sViewsWithIds.put(R.id.stepsRecycler, 9);
        sViewsWithIds.put(R.id.requirmentsTextView, 10);
        sViewsWithIds.put(R.id.requirmentsRecyclerView, 11);
        sViewsWithIds.put(R.id.option1Button, 12);
        sViewsWithIds.put(R.id.completedButtonStateView, 13);
    }

    public VelveraOffersRegOptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen ids; if this count is less than the highest slot plus one,
        // mapBindings has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VelveraOffersRegOptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's name order, not slot order:
        // backgroundConstraintLayout comes from bindings[2], completedButtonStateView from
        // bindings[13], title from bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[8]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[7]
            , (com.fenrinix.data.base.view.customviews.VelveraButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Root slot 0 is cast to FrameLayout to clear its layout tag, then setRootTag stores this
        // binding on the root; the root has no field of its own.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the binding stays pending until executeBindings
        // clears it.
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
        // Returns true whatever the id, and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at first, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
