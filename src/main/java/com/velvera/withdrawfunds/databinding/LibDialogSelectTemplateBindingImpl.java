/*
 * Implements the select-template dialog binding. The constructor sorts 14 layout slots into view
 * fields, creates two ClickCallback instances and forces a full bind. Each setter stores its
 * variable, sets one dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and pushes the adapter, the config colours and text, and the click wiring to
 * the views through BindingAdapters. Both callbacks go through _internalCallbackOnClick to
 * whichever listener is current when the click happens. Bits: 0x1 adapter, 0x2 config, 0x4
 * listener, 0x8 full invalidate.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import callback.ClickCallback;

import com.velvera.withdrawfunds.R;

/**
 * Implementing ClickCallback.Listener lets each ClickCallback call _internalCallbackOnClick back
 * with its own source id.
 */
public class LibDialogSelectTemplateBindingImpl extends LibDialogSelectTemplateBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps contentProgressBar's view id to slot 13 so mapBindings places it where the
        // constructor reads it. This view has no binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentProgressBar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Nullable because it is built only when slot 12 holds a view. Otherwise it stays null.
     */
    @Nullable
    private final com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public LibDialogSelectTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots (indices 0–13) from the view tree. The private
        // constructor reads fixed indices, so the slots and the layout must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LibDialogSelectTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so no view keeps a leftover
        // binding tag.
        this.btnShare.setTag(null);
        this.headerTitle.setTag(null);
        this.imageHeader.setTag(null);
        this.imgClose.setTag(null);
        this.layoutContent.setTag(null);
        this.lbRvPaymentProof.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_variable_lb_layout_animated_loader = bindings[12];
        // The included loader layout gets its own binding only when slot 12 was filled. A null
        // slot leaves mboundView01 null.
        this.mboundView01 = temp_variable_lb_layout_animated_loader != null ? com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding.bind((android.view.View) temp_variable_lb_layout_animated_loader) : null;
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtUserId.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 1);
        mCallback12 = new ClickCallback(this, 2);
        // The field initializer has already set every bit, and invalidateAll now narrows the flags
        // to 0x8 so the first pass still applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every check in executeBindings: 0x8 & 0xa = 0x8, 0x8 & 0x9 =
                // 0x8, and the 0x8 check itself. A full invalidate therefore rewires the
                // listeners, restyles from the config and resets the adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ids used in the setters' notifyPropertyChanged calls: 8
        // adapter, 13 config, 12 listener. An unknown id returns false. An object of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setAdapterTemplate((com.velvera.withdrawfunds.adapter.LibSelectTemplateAdapter) variable);
        }
        else if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterTemplate(@Nullable com.velvera.withdrawfunds.adapter.LibSelectTemplateAdapter AdapterTemplate) {
        // The field is set before the lock, and only the dirty bit is set inside it.
        // notifyPropertyChanged tells property observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mAdapterTemplate = AdapterTemplate;
        synchronized(this) {
            // Bit 0x1 passes only the 0x9 check. For example, dirty = 0x1 gives 0x1 & 0xa = 0, so
            // only the RecyclerView adapter is reassigned and the config styling is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 passes the 0xa checks. For example, 0x2 & 0xa = 0x2, so the config is read
            // again and the views are restyled, while 0x2 & 0x9 = 0 leaves the adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 matches no check in executeBindings. The callbacks read mClickListener at click
            // time, so a new listener works without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_1;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                callbackArg_1 = clickListener != null;
                // When no listener has been set, the click is dropped.
                if (callbackArg_1) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // The close icon shares the single listener with the share button. The listener has to
            // tell them apart through the View it receives.
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                callbackArg_1 = clickListener != null;
                if (callbackArg_1) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the rest of this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapterTemplate
        com.velvera.withdrawfunds.adapter.LibSelectTemplateAdapter adapterTemplate = mAdapterTemplate;
        // config
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        // config.endTopGradientColors
        java.lang.String configEndTopGradientColors = null;
        // config.startTopGradientColors
        java.lang.String configStartTopGradientColors = null;
        // config.mainTextColor
        java.lang.String configMainTextColor = null;
        // config.shareButtonColor
        java.lang.String configShareButtonColor = null;
        // config.shareRewardText
        java.lang.String configShareRewardText = null;

        // 0xa is the config bit 0x2 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null config all five strings stay null, and those nulls are passed on to
                // BindingAdapters below.
                if (config != null) {
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.shareButtonColor
                    configShareButtonColor = config.getShareButtonColor();
                    // read config.shareRewardText
                    configShareRewardText = config.getShareRewardText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate (0x8). The callback objects never change, so wiring
            // them once is enough.
            this.btnShare.setOnClickListener(mCallback11);
            BindingAdapters.applyRipple(this.btnShare);
            this.imgClose.setOnClickListener(mCallback12);
            BindingAdapters.applyRipple(this.imgClose);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setTextColorFromHex(this.btnShare, configMainTextColor);
            // The share button colour is passed as both colour arguments, with 40f for each of the
            // four float arguments.
            BindingAdapters.setGradientBackground(this.btnShare, configShareButtonColor, configShareButtonColor, 40.0f, 40.0f, 40.0f, 40.0f);
            BindingAdapters.setTextColorFromHex(this.headerTitle, configMainTextColor);
            BindingAdapters.setImageTintColor(this.imageHeader, configMainTextColor);
            BindingAdapters.setImageTintColor(this.imgClose, configMainTextColor);
            // The content panel takes the start/end top gradient pair with 80f for each of the
            // four float arguments.
            BindingAdapters.setGradientBackground(this.layoutContent, configStartTopGradientColors, configEndTopGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setTextColorFromHex(this.mboundView4, configMainTextColor);
            BindingAdapters.setHtmlText(this.mboundView5, configShareRewardText);
            BindingAdapters.setTextColorFromHex(this.mboundView5, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView6, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView8, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.txtUserId, configMainTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is the adapter bit or the full-invalidate bit. A null adapter is passed straight
            // to setAdapter.
            this.lbRvPaymentProof.setAdapter(adapterTemplate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterTemplate
        flag 1 (0x2L): config
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
