/*
 * Binds one Setting to a settings row: its name goes into a TextView, and the row's btnItem gets a
 * touch effect from BindingAdapters. setSetting observes the setting as local field 0, stores it,
 * sets bit 0x1 and requests a rebind. Field changes from that setting reach onChangeSetting and
 * set the same bit. executeBindings takes and clears the bits under the lock, then writes the
 * views.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.throttle.helper.BindingAdapters;

public class ItemSettingBindingImpl extends ItemSettingBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes btnItem in the superclass; slots 0 and 2, the root layout and the name
        // text, stay in this class.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.btnItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than the setting's id returns false.
        if (22 == variableId) {
            setSetting((com.velvera.bird.model.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.velvera.bird.model.Setting Setting) {
        // Registering in slot 0 before storing lets later change events from this setting reach
        // onFieldChange with local field id 0.
        updateRegistration(0, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetting((com.velvera.bird.model.Setting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetting(com.velvera.bird.model.Setting Setting, int fieldId) {
        // Only field id 0 counts; other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.Setting setting = mSetting;
        java.lang.String settingName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (setting != null) {
                    // read setting.name
                    settingName = setting.getName();
                }
        }
        // The touch effect is applied only on a full invalidation (bit 0x2), such as the
        // constructor's first pass. Replacing the setting with setSetting does not apply it again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyBounceTouchEffect(this.btnItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a setting named "Sound" puts that text in the view, while a null setting
            // passes null to setValueText.
            BindingAdapters.setValueText(this.mboundView2, settingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    */
}
