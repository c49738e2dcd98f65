/*
 * Maps activity_language_selection's views and tracks adapterLanguage with one dirty bit. On each
 * binding run where that bit or the full-invalidate bit is set, it hands the adapter to
 * rvLanguage. Callers set the adapter through setAdapterLanguage, or through setVariable with
 * BR.adapterLanguage. Either way the binding is marked dirty and a rebind is requested.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds activity_language_selection: puts adapterLanguage on the language list.
 */
public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. btnContinue has an id and gets slot 2, while the root
        // (slot 0) and rvLanguage (slot 1) are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvLanguage's tag is cleared because the list was found by that tag.
        this.rvLanguage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 belongs to adapterLanguage.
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
        // Any id other than BR.adapterLanguage (3) is refused with false. For that id, a non-null
        // object of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.adapterLanguage == variableId) {
            setAdapterLanguage((com.velvera.bird.ui.adapter.LanguageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterLanguage(@Nullable com.velvera.bird.ui.adapter.LanguageAdapter AdapterLanguage) {
        this.mAdapterLanguage = AdapterLanguage;
        synchronized(this) {
            // Sets the adapter's bit; for example, flags of 0 become 0x1, which passes the 0x3
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled. The list itself changes
        // only when executeBindings runs.
        notifyPropertyChanged(BR.adapterLanguage);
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
            // Flags are read and cleared under the lock, so a setter call during the run sets them
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.ui.adapter.LanguageAdapter adapterLanguage = mAdapterLanguage;
        // The 0x3 mask covers both bits, so a new adapter (0x1) or invalidateAll (0x2) reapplies
        // it. A null adapter leaves the list with no adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // the language list shows the adapter that the activity sets
            this.rvLanguage.setAdapter(adapterLanguage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterLanguage
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
