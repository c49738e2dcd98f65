/*
 * Binds one proof-of-payment row: a CardView root gets a default style, and an image view loads
 * the proof's image URL. setData sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits and applies the style only on a full bind (0x2), which the constructor triggers.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LibItemPaymentProofBindingImpl extends LibItemPaymentProofBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public LibItemPaymentProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LibItemPaymentProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit; both the style block and the image block test masks
                // that include it.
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
        // Only id 14 belongs to this layout; any other id returns false without changing state.
        if (14 == variableId) {
            setData((com.velvera.withdrawfunds.model.LibProofOfPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velvera.withdrawfunds.model.LibProofOfPayment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock so that a setData call during the
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.model.LibProofOfPayment data = mData;

        java.lang.String dataImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves the URL null, and that null is still handed to loadImage.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }
        }
        // Only a full bind applies the card style, so later setData calls only reload the image.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvera.withdrawfunds.BindingAdaptersKt.applyDefaultStyle(this.mboundView0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setData sets 0x1, and 0x1 & 0x3 is non-zero, so the image reloads with the
            // new URL.
            com.velvera.withdrawfunds.BindingAdaptersKt.loadImage(this.mboundView1, dataImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
