/*
 * Binds a LibProofOfPayment to a card that holds one image view. setData records the model, sets a
 * dirty bit and schedules a pass. executeBindings then reads and clears the bits under a lock and
 * passes the model's image URL to BindingAdapters.loadImage. The card gets
 * BindingAdapters.applyRipple only on a full refresh requested by invalidateAll, which the
 * constructor triggers. mDirtyFlags is the only state the setter and the binding pass share, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.BR;
import com.velvera.withdrawfunds.model.LibProofOfPayment;

import app.binding.BindingAdapters;

public class LibItemPaymentProofDetailBindingImpl extends LibItemPaymentProofDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * Bit 0x1 marks a data change and bit 0x2 a full refresh; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView mboundView1;
    public LibItemPaymentProofDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The count 2 is how many views mapBindings collects from the tree: the card at index 0
        // and the image at index 1. The null arguments mean there are no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LibItemPaymentProofDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both the ripple and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending data bit, but nothing is lost: with flags 0x2, 0x2 &
                // 0x3 is nonzero, so the image is reloaded as well.
                mDirtyFlags = 2L;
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
        // Any id other than BR.data returns false, which tells the caller this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((LibProofOfPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LibProofOfPayment Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Defers view updates to a scheduled pass, so several setter calls in a row collapse into
        // one executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it inside one lock means a setData that arrives
            // mid-pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibProofOfPayment Data = mData;
        java.lang.String imageUrl = null;


        // Mask 0x3 matches a data change (0x1) or a full refresh (0x2). A null model leaves
        // imageUrl null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.imageUrl
                    imageUrl = Data.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, i.e. after invalidateAll, and not on each setData.
            BindingAdapters.applyRipple(this.mboundView0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, imageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
