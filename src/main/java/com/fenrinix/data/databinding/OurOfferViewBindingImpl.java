/*
 * Concrete binding for the offer cell. mapBindings fills a nine-slot array from the root view,
 * with slot 0 for the root layout and slots 1 to 8 from sViewsWithIds. The private constructor
 * casts those slots into the parent's eight fields. With no variables declared, the dirty flag
 * only records whether the one rebind requested by the constructor has run.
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

import com.fenrinix.data.base.view.customviews.VelveraButton;
import com.fenrinix.data.base.view.customviews.VelveraTextView;
import com.fenrinix.data.base.view.customviews.RoundedCornerImageView;

public class OurOfferViewBindingImpl extends OurOfferViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example, slot 8
        // is cast to VelveraButton and becomes cta, so moving an id to another slot would cast the
        // wrong view.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363492, 2);
        sViewsWithIds.put(2131363493, 3);
        sViewsWithIds.put(2131362832, 4);
        sViewsWithIds.put(2131362907, 5);
        sViewsWithIds.put(2131363042, 6);
        sViewsWithIds.put(2131362006, 7);
        sViewsWithIds.put(2131362146, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OurOfferViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OurOfferViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 7 is body, 8 is cta, 1 is the holder layout,
        // 4 is the prize image, 5 is primary, 6 is stateTextView, 2 is the entries image and 3 is
        // userEntriesTextView.
        super(bindingComponent, root, 0
            , (VelveraTextView) bindings[7]
            , (VelveraButton) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (RoundedCornerImageView) bindings[4]
            , (VelveraTextView) bindings[5]
            , (VelveraTextView) bindings[6]
            , (ImageView) bindings[2]
            , (VelveraTextView) bindings[3]
            );
        // Starts with every bit set; the invalidateAll call below narrows it to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
        // No observable fields are registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
