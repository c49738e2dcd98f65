/*
 * Binds a LibWithdrawOption and a LibWithdrawConfig to a provider item. The item is a root
 * RelativeLayout holding a ComplexView, the main linear layout, an icon, two text lines and a
 * check mark. Each setter stores its variable, sets its own dirty bit (data 0x1, config 0x2) and
 * schedules a rebind. executeBindings snapshots and clears the bits under a lock, then refreshes
 * only the views whose inputs changed. Option fields drive the shadow colour, icon and texts. The
 * config's main text colour tints the check mark and colours both texts. The ripple is applied
 * only on the full refresh that invalidateAll requests.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blure.complexview.ComplexView;
import com.velvera.withdrawfunds.BR;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawOption;

import app.binding.BindingAdapters;

public class LibItemPaymentProviderBindingImpl extends LibItemPaymentProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks data, 0x2 config and 0x4 a full refresh; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ComplexView complexView;
    @NonNull
    private final AppCompatImageView imageIcon;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView subtitleText;
    public LibItemPaymentProviderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The count 7 matches the view indices 0 to 6: root 0, ComplexView 1, main layout 2, icon
        // 3, title 4, subtitle 5, check mark 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LibItemPaymentProviderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The views behind the superclass's final public fields are cast here and handed up,
        // because only the superclass constructor can assign them.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[2]
            );
        this.imgChecked.setTag(null);
        this.mainLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.complexView = (ComplexView) bindings[1];
        this.complexView.setTag(null);
        this.imageIcon = (AppCompatImageView) bindings[3];
        this.imageIcon.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, since 0x4 & 0x5 and 0x4 & 0x6 are both 0x4, so a
                // full refresh re-runs every block.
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
        // Dispatches by BR id; an id outside data and config returns false.
        if (BR.data == variableId) {
            setData((LibWithdrawOption) variable);
        }
        else if (BR.config == variableId) {
            setConfig((LibWithdrawConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Only the config bit is added, so the next pass recolours the views without
            // re-reading the option's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable LibWithdrawOption Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Defers the work to a scheduled pass, so setting data and config back to back costs one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setter that fires during this pass set a new bit and
            // get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibWithdrawOption Data = mData;
        LibWithdrawConfig Config = mConfig;
        java.lang.String mainTextColor = null;
        java.lang.String dataImage = null;
        java.lang.String dataTimePeriod = null;
        java.lang.String dataMinimumBalance = null;
        java.lang.String dataBorderStyle = null;


        // Example: after only setData the flags are 0x1, so 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // 0. The texts and icon refresh while the colours stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null option leaves all four strings null, and they are still passed on to the
                // adapters below.
                if (Data != null) {
                    // read data.image
                    dataImage = Data.getImage();
                    // read data.minimumBalance
                    dataMinimumBalance = Data.getMinimumBalance();
                    // read data.timePeriod
                    dataTimePeriod = Data.getTimePeriod();
                    // read data.borderStyle
                    dataBorderStyle = Data.getBorderStyle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null config leaves mainTextColor null, and that null is still handed to tint
                // and applyTextColor.
                if (Config != null) {
                    // read config.mainTextColor
                    mainTextColor = Config.getMainTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.tint(this.imgChecked, mainTextColor);
            BindingAdapters.applyTextColor(this.titleText, mainTextColor);
            BindingAdapters.applyTextColor(this.subtitleText, mainTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only with bit 0x4, i.e. once per invalidateAll, not on data or config changes.
            BindingAdapters.applyRipple(this.mainLayout);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A static method on the model class acts as the adapter that turns the option's
            // border style into the ComplexView's shadow colour.
            com.velvera.withdrawfunds.model.LibWithdrawOption.setShadowColor(this.complexView, dataBorderStyle);
            BindingAdapters.loadImage(this.imageIcon, dataImage);
            // The title line shows the minimum balance and the subtitle the time period.
            TextViewBindingAdapter.setText(this.titleText, dataMinimumBalance);
            TextViewBindingAdapter.setText(this.subtitleText, dataTimePeriod);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): config
        flag 2 (0x4L): null
        flag mapping end*/
}
