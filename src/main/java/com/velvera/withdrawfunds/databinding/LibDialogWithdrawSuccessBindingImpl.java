/*
 * Keeps the withdraw success dialog's views in step with a LibWithdrawConfig and sends their
 * clicks to one shared listener. The constructor takes every view from the 22-slot array built by
 * mapBindings, creates five ClickCallback objects, and calls invalidateAll, which schedules the
 * first executeBindings pass. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and reapplies only the groups they mark: 0x4 wires clicks
 * and ripples, and 0x1 or 0x4 pushes config colors and text. Clicks come back through
 * _internalCallbackOnClick, which reads mClickListener at click time.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import callback.ClickCallback;

import com.velvera.withdrawfunds.R;

public class LibDialogWithdrawSuccessBindingImpl extends LibDialogWithdrawSuccessBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers two view ids so that mapBindings puts those views into slots 20 and 21. These
        // are the two share containers, and no expression below binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_instagram_share, 20);
        sViewsWithIds.put(R.id.layout_facebook_share, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new config, 0x2 a new click listener and 0x4 a full rebind. The all-ones
     * start value is replaced with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibDialogWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, so indexes 0 to 21 of the bindings array are valid below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LibDialogWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index pairs a superclass field with its view, for example slot 18 with
        // imgClose and slot 5 with txtDescription. A wrong index would cause a ClassCastException
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each view, once that view has been found.
        this.imgClose.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutFBPost.setTag(null);
        this.layoutFBStory.setTag(null);
        this.layoutInstaPost.setTag(null);
        this.layoutInstaStory.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 19 may be null. When it holds a view, that view gets its own
        // LibLayoutAnimatedLoaderBinding; otherwise the field stays null.
        Object mboundView01View = bindings[19];
        this.mboundView01 = (mboundView01View != null) ? com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding.bind((android.view.View) mboundView01View) : null;
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on the
        // same root returns it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Both checks in executeBindings accept it, so every view
                // is rebound without the 0x1 bit being set as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including 0x2, which executeBindings does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 12 are the ids that setConfig and setClickListener pass to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false, telling the caller this layout
        // has no such variable.
        if (13 == variableId) {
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
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new config.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No branch in executeBindings tests 0x2. The callbacks read mClickListener when a view is
        // clicked, so a new listener takes effect without any view being touched.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configInstagramButtonColor = null;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configMainTextColor = null;
        java.lang.String configEndTopProofGradientColors = null;
        java.lang.String configFacebookButtonColor = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configStartProofTopGradientColors = null;
        java.lang.String configShareRewardText = null;

        // 0x5 covers a config change or a full rebind. For example, after setConfig alone
        // dirtyFlags is 0x1: 0x1 & 0x5 is 1, so colors are read, but 0x1 & 0x4 is 0, so listeners
        // are not set again. If config is null, every string stays null and is passed to the
        // adapters as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (config != null) {
                    // read config.instagramButtonColor
                    configInstagramButtonColor = config.getInstagramButtonColor();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.endTopProofGradientColors
                    configEndTopProofGradientColors = config.getEndTopProofGradientColors();
                    // read config.facebookButtonColor
                    configFacebookButtonColor = config.getFacebookButtonColor();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.startProofTopGradientColors
                    configStartProofTopGradientColors = config.getStartProofTopGradientColors();
                    // read config.shareRewardText
                    configShareRewardText = config.getShareRewardText();
                }
        }
        // Runs only on a full rebind, since the callbacks never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClose.setOnClickListener(mCallback5);
            BindingAdapters.applyRipple(this.imgClose);
            this.layoutFBPost.setOnClickListener(mCallback4);
            BindingAdapters.applyRipple(this.layoutFBPost);
            this.layoutFBStory.setOnClickListener(mCallback3);
            BindingAdapters.applyRipple(this.layoutFBStory);
            this.layoutInstaPost.setOnClickListener(mCallback2);
            BindingAdapters.applyRipple(this.layoutInstaPost);
            this.layoutInstaStory.setOnClickListener(mCallback1);
            BindingAdapters.applyRipple(this.layoutInstaStory);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageTint(this.imgClose, configMainTextColor);
            // layoutContent and llBottom get separate start and end colors from config, while each
            // share button passes one config color as both gradient colors.
            BindingAdapters.setGradientBackground(this.layoutContent, configStartTopGradientColors, configEndTopGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setGradientBackground(this.layoutFBPost, configFacebookButtonColor, configFacebookButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.layoutFBStory, configFacebookButtonColor, configFacebookButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setSolidBackground(this.layoutInstaPost, configInstagramButtonColor);
            BindingAdapters.setGradientBackground(this.layoutInstaPost, configInstagramButtonColor, configInstagramButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.layoutInstaStory, configInstagramButtonColor, configInstagramButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.llBottom, configStartProofTopGradientColors, configEndTopProofGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setImageTint(this.mboundView10, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView11, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView13, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView14, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView16, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView17, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView3, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView7, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView8, configMainTextColor);
            BindingAdapters.setTextColor(this.txtAmount, configMainTextColor);
            // txtDescription is the only view whose text is set here; every other text view only
            // gets its color.
            BindingAdapters.setText(this.txtDescription, configShareRewardText);
            BindingAdapters.setTextColor(this.txtDescription, configMainTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        // mClickListener != null
        boolean mClickListenerJavaLangObjectNull = false;



        // All five cases forward the clicked view to the same listener, which must tell the
        // buttons apart by the view it receives. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                mClickListenerJavaLangObjectNull = (mClickListener) != (null);
                if (mClickListenerJavaLangObjectNull) {


                    mClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
