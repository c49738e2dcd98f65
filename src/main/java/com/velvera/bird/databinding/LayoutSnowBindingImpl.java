/*
 * Maps the snow layout into a two-slot array, keeps the root RelativeLayout privately and passes
 * the SnowfallView to the superclass. There are no variables or bound expressions, so
 * executeBindings only clears the dirty flags. The initial -1 and invalidateAll just make
 * hasPendingBindings report work until that pass runs.
 */
package com.velvera.bird.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSnowBindingImpl extends LayoutSnowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the SnowfallView at slot 1; slot 0 is the tagged root, so the array needs two
        // slots.
        sViewsWithIds.put(2131363012, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutSnowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutSnowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jetradarmobile.snowfall.SnowfallView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was found by its tag; clearing the tag after mapping leaves it untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound values exist, so clearing the flags is all a pass needs to do.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
