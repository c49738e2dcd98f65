/*
 * Binds the proof-of-payment dialog: it holds a payment proof and a colour config, shows the
 * proof's image URL in mboundView1 and styles btnClose from the config. Setters mark bit 1 (data)
 * or bit 2 (config) in mDirtyFlags and request a rebind, while invalidateAll sets bit 4.
 * executeBindings clears the bits under the lock and updates only the dirty groups.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.model.LibProofOfPayment;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;

import binding.BindingUtilsKt;

public class LibDialogProofDetailBindingImpl extends LibDialogProofDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views: all three views reach their slots through binding tags, so the array
        // from mapBindings has exactly 3 entries.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Every bit is set at construction, so a binding is pending until the first executeBindings;
     * it is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public LibDialogProofDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LibDialogProofDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the close button exposed by the superclass; slots 0 and 1 stay private, and 0
        // observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2]);
        this.btnClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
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
            // Bit 4 is included in both masks 0x5 and 0x6, so a full invalidation refreshes the
            // image and the button.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 goes to setData and 13 to setConfig; any other id returns false without changes.
        if (14 == variableId) {
            setData((LibProofOfPayment) variable);
        } else if (13 == variableId) {
            setConfig((LibWithdrawConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable LibProofOfPayment Data) {
        this.mData = Data;
        synchronized (this) {
            // Written after the field, so the next pass that sees bit 1 reads the new proof;
            // setConfig below follows the same order with bit 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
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
        // Taking and clearing the bits together keeps setter calls that land during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibProofOfPayment Data = mData;
        LibWithdrawConfig Config = mConfig;

        String DataImageUrl = null;
        String ConfigEndTopGradientColors = null;
        String ConfigMainTextColor = null;
        String ConfigStartTopGradientColors = null;

        // 0x5 is bit 1 or bit 4; a null Data leaves the URL null, and that null is still handed to
        // setImageUrl.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Data != null) {
                // read Data.imageUrl
                DataImageUrl = Data.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (Config != null) {
                // read Config.endTopGradientColors
                ConfigEndTopGradientColors = Config.getEndTopGradientColors();
                // read Config.mainTextColor
                ConfigMainTextColor = Config.getMainTextColor();
                // read Config.startTopGradientColors
                ConfigStartTopGradientColors = Config.getStartTopGradientColors();
            }
        }
        // 0x6 is bit 2 or bit 4. The button gets the main text colour and a gradient with 30 for
        // all four radius arguments, using null colours when Config is null.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtilsKt.setTextColor(this.btnClose, ConfigMainTextColor);
            BindingUtilsKt.setGradientBackground(this.btnClose, ConfigStartTopGradientColors, ConfigEndTopGradientColors, 30f, 30f, 30f, 30f);
        }
        // Runs only on a full invalidation, after the colour and gradient calls of the same pass;
        // a later setConfig alone does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtilsKt.setDisabledStyle(this.btnClose);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtilsKt.setImageUrl(this.mboundView1, DataImageUrl);
        }
    }
}
