/*
 * Turns the inflated survey_option_view tree into its binding. The static table gives each id'd
 * view a slot in the array that mapBindings fills from the root, with slot 0 kept for the root
 * itself. The constructor casts those slots into the base fields. No variables are kept and no
 * fields are watched, so the dirty flag only records whether executeBindings has run since the
 * last invalidateAll, and that call only clears it.
 */
package com.fenrinix.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.R;

public class SurveyOptionViewBindingImpl extends SurveyOptionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts sets the slots: hotImageView 1, title 2, creditsTextView 3, cta
        // 4.
        sViewsWithIds.put(R.id.hotImageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.creditsTextView, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    public SurveyOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyOptionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's name order, so creditsTextView takes bindings[3]
        // and hotImageView bindings[1]. 0 means no local observable fields are registered.
        super(bindingComponent, root, 0
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[3]
            , (com.fenrinix.data.base.view.customviews.VelveraButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
