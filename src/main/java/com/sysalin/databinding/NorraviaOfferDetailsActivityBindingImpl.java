/*
 * Binds the offer-details screen layout. It maps twelve view slots, hands the views that have ids
 * and the included pop-window item binding to the base class, and keeps that included binding in
 * step with its own rebind cycle. setVariable ignores its input, so the only bind work is
 * forwarding to the included binding. When the included binding reports a change, this binding
 * sets a dirty bit and returns true, which makes the base class schedule a rebind. executeBindings
 * then clears the bits and runs the included binding's pending work.
 */
package com.sysalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysalin.R;

public class NorraviaOfferDetailsActivityBindingImpl extends NorraviaOfferDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 must equal the slot count the public constructor passes to mapBindings. The
        // include sits inside slot 1, the LinearLayout kept as mboundView1, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"norravia_offer_item_in_pop_window"},
            new int[] {2},
            new int[] {R.layout.norravia_offer_item_in_pop_window});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 11, and each number must match the index the private constructor
        // casts. For example, startOfferBtn is slot 11 and is read as a Button.
        sViewsWithIds.put(R.id.adSheetClose, 3);
        sViewsWithIds.put(R.id.adTitle, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.features, 6);
        sViewsWithIds.put(R.id.androidLayout, 7);
        sViewsWithIds.put(R.id.newUsersLayout, 8);
        sViewsWithIds.put(R.id.multiRewardLayout, 9);
        sViewsWithIds.put(R.id.completeTasksLayout, 10);
        sViewsWithIds.put(R.id.startOfferBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NorraviaOfferDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NorraviaOfferDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields. The only one is the included binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.sysalin.databinding.NorraviaOfferItemInPopWindowBinding) bindings[2]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one before the first invalidateAll
        // marks both dirty.
        setContainedBinding(this.offerDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2) and drops bit 0, because the included binding is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        offerDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so pending work in the included binding counts as
        // pending here even when this binding's own flags are zero.
        if (offerDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offerDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferDetails((com.sysalin.databinding.NorraviaOfferItemInPopWindowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferDetails(com.sysalin.databinding.NorraviaOfferItemInPopWindowBinding OfferDetails, int fieldId) {
        // Only field id 0 sets bit 0 (0x1). Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change reported meanwhile
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(offerDetails);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
