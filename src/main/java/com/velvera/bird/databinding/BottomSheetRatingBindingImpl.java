/*
 * Wires the rating bottom sheet's views and gives one click listener to both of its buttons.
 * mapBindings fills a four-slot array: the root and the two buttons take slots 0 to 2, and header
 * comes from the id table at slot 3. setVariable routes BR.clickListener to setClickListener,
 * which stores the listener, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * clears the flags under the lock and, when either bit was set, installs the current listener on
 * both buttons.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds bottom_sheet_rating: sets clickListener on the rate and close buttons.
 */
public class BottomSheetRatingBindingImpl extends BottomSheetRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header is the only view listed by id; it goes to slot 3, after the three views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three bound views plus header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Each of these three views has its tag cleared once it is in the bindings array.
        this.dialogContainer.setTag(null);
        this.btnClose.setTag(null);
        this.btnRating.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, so the first pass installs the current listener on both
                // buttons; that listener is null until setClickListener runs.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves variableSet false, telling the caller that this layout has no such
        // variable.
        if (BR.clickListener == variableId) {
            // A value of another type passed under BR.clickListener throws ClassCastException
            // here.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Or-ing the bit in keeps a pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. After construction the flags are 0x2, and after setClickListener
        // they become 0x3; either way the test passes, and with 0 both buttons keep their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(clickListener);
            // Both buttons share one listener, so its onClick must tell them apart by the View it
            // receives.
            this.btnRating.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
