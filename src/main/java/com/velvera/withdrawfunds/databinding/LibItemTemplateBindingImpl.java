/*
 * Binds a LibTemplate and a LibWithdrawConfig to a card holding the main layout, a template image
 * and a check mark. The setters store their variable, set a dirty bit (data 0x1, config 0x2) and
 * schedule a rebind. executeBindings snapshots and clears the bits under a lock. On a data change
 * it loads the image, shows or hides the check mark by the selected flag and mirrors that flag on
 * the main layout. On a config change it tints the check mark with the share-button colour. On the
 * full refresh from invalidateAll it also adds a ripple to the main layout. mDirtyFlags is the
 * only state the setters and the pass share.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.BR;
import com.velvera.withdrawfunds.model.LibTemplate;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public class LibItemTemplateBindingImpl extends LibItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView cardView;
    /**
     * Bits 0x1 (data), 0x2 (config) and 0x4 (full refresh) drive the passes; invalidateAll in the
     * constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    public LibItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The count 4 matches the view indices: card 0, main layout 1, template image 2, check
        // mark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LibItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The views behind the superclass's final public fields are cast here and passed up, since
        // only that constructor can assign them.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.imageTemplate.setTag(null);
        this.imgChecked.setTag(null);
        this.mainLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh re-runs every
                // block in executeBindings.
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
        if (BR.data == variableId) {
            setData((LibTemplate) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable LibTemplate Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting only the data bit means the next pass skips the tint block unless config
            // also changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that fires mid-pass set a fresh bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        LibTemplate Data = mData;
        // Holds the check mark's visibility: 0 is View.VISIBLE and 8 is View.GONE.
        int dataBooleanViewVISIBLEViewGONE0 = 0;
        boolean dataSelected = false;
        java.lang.String dataImage = null;
        LibWithdrawConfig Config = mConfig;
        boolean dataSelected1 = false;
        java.lang.String shareButtonColor = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null template leaves selected false and the image null, so the check mark is
                // hidden and the layout unselected.
                if (Data != null) {
                    // read data.selected
                    dataSelected = Data.isSelected();
                    // read data.image
                    dataImage = Data.getImage();
                            // read data.selected
                            dataSelected1 = Data.isSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataSelected1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: selected true gives 0 and the check mark shows; false gives 8 and the
                // check mark takes no space in the layout.
                if(dataSelected1) {
                    dataBooleanViewVISIBLEViewGONE0 = 0;
                }
                else {
                    dataBooleanViewVISIBLEViewGONE0 = 8;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (Config != null) {
                    // read config.shareButtonColor
                    shareButtonColor = Config.getShareButtonColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.imageTemplate, dataImage);
            this.imgChecked.setVisibility(dataBooleanViewVISIBLEViewGONE0);
            View mainLayoutView = this.mainLayout;
            // The Kotlin intrinsic throws NullPointerException naming the parameter "view" if
            // mainLayout were null.
            Intrinsics.checkNotNullParameter(mainLayoutView, "view");
            // Setting the selected state changes the layout's drawable state so it can render
            // differently when selected.
            mainLayoutView.setSelected(dataSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied on a config change or a full refresh; a null config passes a null colour.
            BindingAdapters.tint(this.imgChecked, shareButtonColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only with bit 0x4, once per invalidateAll, so the ripple is not reapplied on
            // each data change.
            BindingAdapters.applyRipple(this.mainLayout);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): config
        flag 2 (0x4L): null
        flag 3 (0x8L): data.selected is false
        flag 4 (0x10L): data.selected is true
        flag mapping end*/
}
