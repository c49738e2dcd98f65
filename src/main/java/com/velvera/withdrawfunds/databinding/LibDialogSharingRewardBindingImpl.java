/*
 * Concrete binding for the sharing-reward dialog; it copies colors from a LibWithdrawConfig onto
 * the dialog's views through BindingAdapters. setConfig stores the config, sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under a lock, reads the
 * config getters once, and applies text colors and gradient backgrounds. A separate full-rebind
 * bit, set by invalidateAll in the constructor, also installs ripple effects. Ripples therefore
 * run on the first pass and after any later invalidateAll, but not on a plain config change.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

public class LibDialogSharingRewardBindingImpl extends LibDialogSharingRewardBinding {

    /**
     * Both stay null: the layout has no include blocks and no views that are looked up by id
     * instead of by binding tag.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LibDialogSharingRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Slots 0–3 hold the two layouts and two text views kept here; slots 4 and 5
        // hold the close button and close image passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibDialogSharingRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the binding tags once each view has been captured.
        this.btnClose.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings applies every binding,
        // including the ripples.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending config bit is dropped. That is
                // harmless, because 0x2 alone already passes both the 0x3 and 0x2 checks.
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
        // 13 is the same id that setConfig passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Sets bit 0 only. executeBindings then refreshes the colors but skips the ripple
            // setup, which needs bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them under the lock means a setConfig that lands during
        // this pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String configMainTextColor = null;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configShareButtonColor = null;
        java.lang.String configEndTopGradientColors = null;

        // Mask 0x3 means config or full rebind. When config is null, the four strings stay null
        // and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (config != null) {
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.shareButtonColor
                    configShareButtonColor = config.getShareButtonColor();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextColor(this.btnClose, configMainTextColor);
            // The button passes shareButtonColor as both gradient colors, with 20.0f for each of
            // the four float arguments. The outer panel below uses the start and end colors with
            // 80.0f.
            BindingAdapters.setGradientBackground(this.btnClose, configShareButtonColor, configShareButtonColor, 20.0f, 20.0f, 20.0f, 20.0f);
            BindingAdapters.setGradientBackground(this.mboundView1, configStartTopGradientColors, configEndTopGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setTextColor(this.mboundView2, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView3, configMainTextColor);
        }
        // Example: the first pass has dirtyFlags 0x2, so both blocks run. A later setConfig gives
        // 0x1, which passes 0x3 but fails 0x2, so the ripples are left untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setRippleEffect(this.btnClose);
            BindingAdapters.setRippleEffect(this.imgClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
