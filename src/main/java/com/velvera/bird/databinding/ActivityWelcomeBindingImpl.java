/*
 * Wires the welcome layout to its binding and keeps the state for its one variable, appConfig.
 * mapBindings fills a six-slot array whose indexes come from the static id table, and the
 * constructor casts slots 1 to 5 into the base class's view fields. Two dirty bits are kept: 0x1
 * for appConfig and 0x2 for a full refresh. setVariable routes BR.appConfig to setAppConfig, which
 * sets bit 0x1 and schedules a rebind; executeBindings takes and clears the flags under the
 * instance lock.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds activity_welcome. The layout reads nothing from appConfig, so setting it only marks the binding dirty.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.layoutTerms, 2);
        sViewsWithIds.put(R.id.ctTermsCondition, 3);
        sViewsWithIds.put(R.id.txtTermsCondition, 4);
        sViewsWithIds.put(R.id.btnStartEarning, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0 plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: btnStartEarning from 5,
        // ctTermsCondition 3, ivLogo 1, layoutTerms 2, txtTermsCondition 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit from the flag map; setting it alone is enough to make
                // hasPendingBindings return true.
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
        // Starts true and becomes false only when the id is not BR.appConfig; false tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.appConfig == variableId) {
            // A value of another type passed under BR.appConfig makes this cast throw
            // ClassCastException.
            setAppConfig((com.velvera.bird.model.UserConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppConfig(@Nullable com.velvera.bird.model.UserConfig AppConfig) {
        this.mAppConfig = AppConfig;
        synchronized(this) {
            // The bit is or-ed in, so a pending refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear about BR.appConfig before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.appConfig);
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
            // If setAppConfig ran before the first pass, the flags are 0x3 here, and both bits are
            // cleared in this one locked step.
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.UserConfig appConfig = mAppConfig;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appConfig
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
