/*
 * Finds activity_home's views in one pass and keeps the two included layouts, toolbar and banner,
 * in step with itself. Invalidation, pending-binding checks, the lifecycle owner and each binding
 * run are all passed on to both. setVariable accepts no id, and executeBindings only runs the two
 * included bindings, so the outer binding sets no view values of its own.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.R;

/**
 * Binds activity_home. It has no variables; it only runs its two included bindings.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: 0 to 2 are tagged views, 3 and 6 are views with ids,
        // 4 is the toolbar binding and 5 is the banner binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included inside the view at slot 1, and its binding lands in slot 4. The
        // banner, in the next call, goes inside slot 2 and lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_ads_container"},
            new int[] {5},
            new int[] {R.layout.layout_ads_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 3);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.velvera.bird.databinding.LayoutAdsContainerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velvera.bird.databinding.LayoutToolbarBinding) bindings[4]
            );
        // Marks the included bindings as contained, so their rebind requests go up through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutBanner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the views this binding now holds. setRootTag then marks the
        // root as bound to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag. Setting it marks a full pass pending, and
                // the included bindings are then invalidated as well.
                mDirtyFlags = 0x1L;
        }
        layoutToolbar.invalidateAll();
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings, so LiveData bound there follows this
        // binding's lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during the run sets
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the banner's, within this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBanner);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
