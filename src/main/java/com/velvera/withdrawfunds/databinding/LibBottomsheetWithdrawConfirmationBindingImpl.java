/*
 * Concrete binding for the confirmation sheet. It maps the inflated views, records pending work in
 * a two-bit dirty mask, and pushes colors from LibWithdrawConfig into the views. Bit 0x1 is set by
 * setConfig and bit 0x2 only by invalidateAll. Because the constructor calls invalidateAll, the
 * first executeBindings applies both the config colors and the one-time button setup. Both setters
 * change bits under the instance lock and then request a rebind; executeBindings takes and clears
 * the mask under that same lock, then calls BindingAdapters outside it.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;

import app.binding.BindingAdapters;

public class LibBottomsheetWithdrawConfirmationBindingImpl extends LibBottomsheetWithdrawConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageProvider is looked up by its id and stored in slot 5 of the bindings array, which
        // the private constructor casts to the image view.
        sViewsWithIds.put(R.id.imageProvider, 5);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;

    public LibBottomsheetWithdrawConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, match the casts in the private constructor. Adding a bound
        // view means changing this count and those indexes together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibBottomsheetWithdrawConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags are cleared from the bound views, and setRootTag then ties root to this binding
        // instance.
        this.btnWithdraws.setTag(null);
        this.llBottomSheet.setTag(null);
        // mboundView1 has no public field, but executeBindings still gives it the main text color.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAmount.setTag(null);
        this.txtEmail.setTag(null);
        setRootTag(root);
        // Runs the first pass even when no config has been set, so setupButton always happens
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, yet the color block still runs on the next pass, because
                // its mask 0x3 includes bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for config, the same id setConfig sends with
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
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
            // Setting only 0x1 means the next pass reapplies the colors but skips setupButton.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a change never triggers
        // a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then cleared under the lock. A setConfig that arrives during
            // this pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainTextColor = null;
        java.lang.String btnWithdrawsButtonEndTopGradientColorsConfigButtonStartTopGradientColors = null;
        java.lang.String llBottomSheetConfigBackgroundColor = null;
        java.lang.String btnWithdrawsButtonStartTopGradientColorsConfigButtonEndTopGradientColors = null;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config, all four strings stay null and are still passed to the
                // adapters below.
                if (config != null) {
                    // read config.mainTextColor
                    mainTextColor = config.getMainTextColor();
                    // read config.buttonEndTopGradientColors
                    btnWithdrawsButtonEndTopGradientColorsConfigButtonStartTopGradientColors = config.getButtonEndTopGradientColors();
                    // read config.backgroundColor
                    llBottomSheetConfigBackgroundColor = config.getBackgroundColor();
                    // read config.buttonStartTopGradientColors
                    btnWithdrawsButtonStartTopGradientColorsConfigButtonEndTopGradientColors = config.getButtonStartTopGradientColors();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextColor(this.btnWithdraws, mainTextColor);
            // Start colors are passed before end colors, whatever the local variable names
            // suggest. The four trailing 50f values are fixed.
            BindingAdapters.setGradientBackground(this.btnWithdraws, btnWithdrawsButtonStartTopGradientColorsConfigButtonEndTopGradientColors, btnWithdrawsButtonEndTopGradientColorsConfigButtonStartTopGradientColors, 50f, 50f, 50f, 50f);
            BindingAdapters.setBackgroundColor(this.llBottomSheet, llBottomSheetConfigBackgroundColor);
            BindingAdapters.setTextColor(this.mboundView1, mainTextColor);
            BindingAdapters.setTextColor(this.txtAmount, mainTextColor);
            BindingAdapters.setTextColor(this.txtEmail, mainTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on passes that include bit 0x2. After the constructor's invalidateAll the
            // mask is 0x2, so this runs; after a lone setConfig it is 0x1, so this is skipped.
            BindingAdapters.setupButton(this.btnWithdraws);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
