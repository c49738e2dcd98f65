/*
 * Wires the settings dialog's views and installs one click listener on all of its buttons. With no
 * id table, mapBindings fills its six slots from the bound views alone: the root LinearLayout at 0
 * and the five buttons at 1 to 5. setVariable routes BR.listener to setListener, which stores the
 * value, sets dirty bit 0x1 and schedules a rebind. executeBindings clears the flags under the
 * instance lock and, if any bit was set, hands the current listener to all five buttons.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds dialog_settings: sets the listener on all five buttons.
 */
public class DialogSettingsBindingImpl extends DialogSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because each view this binding keeps is one of its bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base order btnClose, btnHelp, btnQuite, btnRestart, btnSound,
        // taking slots 1, 4, 5, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // mboundView0 is the root; in this class it is used only to clear its tag, since no
        // expression targets it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnClose.setTag(null);
        this.btnSound.setTag(null);
        this.btnRestart.setTag(null);
        this.btnHelp.setTag(null);
        this.btnQuite.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, so the first pass installs mListener on all five
                // buttons; mListener is null until setListener runs.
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
        // Starts true and becomes false for any id other than BR.listener.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Or-ing the bit in keeps the refresh bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.listener are told before the rebind is scheduled.
        notifyPropertyChanged(BR.listener);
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
        android.view.View.OnClickListener listener = mListener;
        // 0x3 matches either bit: flags of 0x2 after construction or 0x1 after setListener both
        // pass, and 0 skips all five calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(listener);
            this.btnHelp.setOnClickListener(listener);
            this.btnQuite.setOnClickListener(listener);
            this.btnRestart.setOnClickListener(listener);
            this.btnSound.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
