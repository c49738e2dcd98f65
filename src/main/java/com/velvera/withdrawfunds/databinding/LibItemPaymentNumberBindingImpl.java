/*
 * Binds one payment number row: a single text view shows the user string and takes its text and
 * background colors from the config. Setters set a bit, and executeBindings clears the bits and
 * applies only the matching blocks. Bit 0x4 stands for a full bind, set through invalidateAll from
 * the constructor.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LibItemPaymentNumberBindingImpl extends LibItemPaymentNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings fills only the bound root slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public LibItemPaymentNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LibItemPaymentNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; both masks below (0x5 and 0x6) include 0x4, so the
                // next pass writes text and colors.
                mDirtyFlags = 0x4L;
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
        if (23 == variableId) {
            setUser((String) variable);
        }
        else if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable String User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String user = mUser;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;

        java.lang.String configSecondaryTextColor = null;
        java.lang.String configSeeTransactionButtonBackgroundColor = null;

        // Runs when config changed (0x2) or on a full bind; with a null config both colors stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (config != null) {
                    // read config.secondaryTextColor
                    configSecondaryTextColor = config.getSecondaryTextColor();
                    // read config.seeTransactionButtonBackgroundColor
                    configSeeTransactionButtonBackgroundColor = config.getSeeTransactionButtonBackgroundColor();
                }
        }
        // Example: setConfig alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the text is
        // left unchanged and only the colors are reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velvera.withdrawfunds.BindingAdaptersKt.setTextCs(this.mboundView0, user);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView0, configSecondaryTextColor);
            // The same color is passed as both values with 20 for all four floats, unlike the
            // larger values used on the withdraw screen buttons.
            com.velvera.withdrawfunds.BindingAdaptersKt.setSolidColor(this.mboundView0, configSeeTransactionButtonBackgroundColor, configSeeTransactionButtonBackgroundColor, 20f, 20f, 20f, 20f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): config
    flag mapping end*/
}
