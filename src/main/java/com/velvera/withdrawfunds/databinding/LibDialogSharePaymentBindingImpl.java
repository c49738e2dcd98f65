/*
 * Implements the share-payment dialog binding. The constructor sorts 17 layout slots into view
 * fields, clears their binding tags and forces a full bind. One config variable drives all
 * styling. setConfig sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the config
 * when either bit is set and applies gradients, background colours, tints and HTML text through
 * BindingAdapters, but adds ripples only on a full invalidate. No click listener is attached to
 * any view here.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class LibDialogSharePaymentBindingImpl extends LibDialogSharePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found by its binding tag and none by view id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public LibDialogSharePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots (indices 0–16) that the private constructor reads by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LibDialogSharePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon comes from slot 16 and the bottom bar from slot 4. These indices must
        // match the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so no view keeps a leftover
        // binding tag.
        this.imgClose.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // The field initializer has already set every bit, and invalidateAll narrows the flags to
        // 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both checks, 0x2 & 0x3 and 0x2 & 0x2, so the first pass both
                // styles the views and adds the ripples.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 13 (config) belongs to this layout, and any other id returns false. An object of
        // the wrong type fails the cast with ClassCastException.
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
            // 0x1 passes the 0x3 checks but not the 0x2 check (0x1 & 0x2 = 0). A new config
            // restyles the views without adding the ripples again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // notifyPropertyChanged tells property observers of this binding, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change is never
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setConfig during
            // this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // config
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        // config.facebookButtonColor
        java.lang.String configFacebookButtonColor = null;
        // config.instagramButtonColor
        java.lang.String configInstagramButtonColor = null;
        // config.endTopProofGradientColors
        java.lang.String configEndTopProofGradientColors = null;
        // config.mainTextColor
        java.lang.String configMainTextColor = null;
        // config.startTopGradientColors
        java.lang.String configStartTopGradientColors = null;
        // config.endTopGradientColors
        java.lang.String configEndTopGradientColors = null;
        // config.startProofTopGradientColors
        java.lang.String configStartProofTopGradientColors = null;
        // config.shareRewardText
        java.lang.String configShareRewardText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config all eight strings stay null, and those nulls are passed on to
                // BindingAdapters below.
                if (config != null) {
                    // read config.facebookButtonColor
                    configFacebookButtonColor = config.getFacebookButtonColor();
                    // read config.instagramButtonColor
                    configInstagramButtonColor = config.getInstagramButtonColor();
                    // read config.endTopProofGradientColors
                    configEndTopProofGradientColors = config.getEndTopProofGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.startProofTopGradientColors
                    configStartProofTopGradientColors = config.getStartProofTopGradientColors();
                    // read config.shareRewardText
                    configShareRewardText = config.getShareRewardText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Ripples are applied only on a full invalidate (0x2), not on every config change.
            BindingAdapters.applyRipple(this.imgClose);
            BindingAdapters.applyRipple(this.mboundView10);
            BindingAdapters.applyRipple(this.mboundView13);
            BindingAdapters.applyRipple(this.mboundView5);
            BindingAdapters.applyRipple(this.mboundView7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bottom bar uses the proof gradient pair, while the top panel mboundView1 uses
            // the top gradient pair. Both use 80f for each of the four float arguments.
            BindingAdapters.setGradientBackground(this.llBottom, configStartProofTopGradientColors, configEndTopProofGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setGradientBackground(this.mboundView1, configStartTopGradientColors, configEndTopGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            // Each button container gets its background from a button-colour field, while its icon
            // and label below take their colour from the config.
            BindingAdapters.setBackgroundColorFromHex(this.mboundView10, configFacebookButtonColor);
            BindingAdapters.setImageTintColor(this.mboundView11, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView12, configMainTextColor);
            BindingAdapters.setBackgroundColorFromHex(this.mboundView13, configFacebookButtonColor);
            BindingAdapters.setImageTintColor(this.mboundView14, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView15, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView2, configMainTextColor);
            // This view gets both the share reward HTML text and the main text colour from the
            // same config pass.
            BindingAdapters.setHtmlText(this.mboundView3, configShareRewardText);
            BindingAdapters.setTextColorFromHex(this.mboundView3, configMainTextColor);
            BindingAdapters.setImageTintColor(this.mboundView5, configInstagramButtonColor);
            BindingAdapters.setTextColorFromHex(this.mboundView6, configMainTextColor);
            BindingAdapters.setBackgroundColorFromHex(this.mboundView7, configInstagramButtonColor);
            BindingAdapters.setImageTintColor(this.mboundView8, configMainTextColor);
            BindingAdapters.setTextColorFromHex(this.mboundView9, configMainTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
