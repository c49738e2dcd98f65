/*
 * Concrete binding for the option row. mapBindings walks the root view into an eight-slot array,
 * with slot 0 for the root and slots 1 to 7 for the ids in sViewsWithIds. The private constructor
 * casts each slot into one of the parent's fields. No variables or observable fields exist, so the
 * dirty flag only records whether the first requested rebind has run.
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

import com.fenrinix.data.R;
import com.fenrinix.data.base.view.customviews.VelveraTextView;

public class OfferSocialOptionViewBindingImpl extends OfferSocialOptionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363041, 1);
        sViewsWithIds.put(2131363040, 2);
        sViewsWithIds.put(2131361990, 3);
        sViewsWithIds.put(2131362857, 4);
        // Slot 5 becomes the title field. Every value here must keep the slot that the private
        // constructor casts for its field.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131362168, 6);
        sViewsWithIds.put(2131362144, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OfferSocialOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus seven mapped ids, and every index in sViewsWithIds must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OfferSocialOptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: 3 is the background layout, 7
        // is creditsTextView, 6 is desc, 4 is optionImageView, 2 is stateCompletedImageView, 1 is
        // stateImageView and 5 is title.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (VelveraTextView) bindings[7]
            , (VelveraTextView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (VelveraTextView) bindings[5]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the rebind is requested.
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
            // Any nonzero flag counts as pending. After construction the flag is 0x1 until
            // executeBindings sets it to 0.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
