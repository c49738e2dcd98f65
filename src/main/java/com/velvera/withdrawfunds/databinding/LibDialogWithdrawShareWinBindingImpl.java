/*
 * Concrete binding for the withdraw share-win dialog. Each of the three setters stores its
 * variable, sets its own dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under a lock, then updates only the views whose inputs changed. The config drives colors,
 * gradients, the description and the reward text; the withdraw amount drives one text view. The
 * full-rebind bit set by invalidateAll also attaches click listeners and ripple effects. Clicks on
 * the five clickable views go through ClickCallback objects built with this binding and a source
 * id, and _internalCallbackOnClick forwards them to whichever click listener is stored at that
 * moment.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import callback.ClickCallback;

public class LibDialogWithdrawShareWinBindingImpl extends LibDialogWithdrawShareWinBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two share containers are found by id rather than by binding tag; 22 and 23 are
        // their slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.layoutInstagramShare, 22);
        sViewsWithIds.put(com.velvera.withdrawfunds.R.id.layoutFacebookShare, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Nested binding for the loader layout. It stays null when slot 21 holds no view.
     */
    @Nullable
    private final com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding mboundView01;
    /**
     * mboundView2, 3, 10, 13, 16 and 19 are text views that only get the config text color;
     * mboundView4 also shows the withdraw amount. mboundView9, 12, 15 and 18 are images that get
     * the same color as a tint.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Together with mCallback6 above, each listener is a ClickCallback whose source id selects a
     * case in _internalCallbackOnClick: mCallback6→1 (layoutInstaStory), mCallback7→2
     * (layoutInstaPost), mCallback8→3 (layoutFBStory), mCallback9→4 (layoutFBPost), mCallback10→5
     * (imgClose).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks root and fills a 24-slot array before the private constructor casts each
     * slot.
     */
    public LibDialogWithdrawShareWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–20 are tagged views, slot 21 is the view bound as the loader layout, and slots
        // 22–23 are the two id-only share containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LibDialogWithdrawShareWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // layoutFacebookShare and layoutInstagramShare are left out here; they come from the id
        // map rather than from tags.
        this.imgClose.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutFBPost.setTag(null);
        this.layoutFBStory.setTag(null);
        this.layoutInstaPost.setTag(null);
        this.layoutInstaStory.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Built only when slot 21 holds a view; otherwise the nested binding stays null.
        this.mboundView01 = (bindings[21] != null) ? com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDescription.setTag(null);
        this.txtRewardAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        // The ids only have to match the case labels below; the field numbers play no part in
        // routing.
        mCallback9 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 5);
        mCallback7 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. That bit is in all three masks (0x9,
                // 0x8, 0xc), so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the clickListener bit, which
        // executeBindings never tests.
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 13 for config, 12
        // for clickListener, 29 for withdrawAmount. Unknown ids return false.
        if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setWithdrawAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 1 is in none of executeBindings' masks. The listeners were attached once, and
            // each click reads mClickListener anew, so swapping the listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0 refreshes everything under mask 0x9, but not the listener block (0x8) or the
            // withdraw amount text (0xc).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setWithdrawAmount(@Nullable java.lang.String WithdrawAmount) {
        this.mWithdrawAmount = WithdrawAmount;
        synchronized(this) {
            // Example: setWithdrawAmount alone leaves dirtyFlags at 0x4. 0x4 & 0xc is nonzero, so
            // mboundView4 updates; 0x4 & 0x9 is zero, so the config views stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock lets a setter that runs during this
            // pass mark the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here, so every block below sees the same values even if a
        // setter runs concurrently.
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String withdrawAmount = mWithdrawAmount;
        java.lang.String configInstagramButtonColor = null;
        java.lang.String configEndTopProofGradientColors = null;
        java.lang.String configShareRewardText = null;
        java.lang.String configRewardAmount = null;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configMainTextColor = null;
        java.lang.String configFacebookButtonColor = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configStartProofTopGradientColors = null;

        // Mask 0x9 means config or full rebind. When config is null, every config-derived string
        // stays null and the later 0x9 block still passes those nulls to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {



                if (config != null) {
                    // read config.instagramButtonColor
                    configInstagramButtonColor = config.getInstagramButtonColor();
                    // read config.endTopProofGradientColors
                    configEndTopProofGradientColors = config.getEndTopProofGradientColors();
                    // read config.shareRewardText
                    configShareRewardText = config.getShareRewardText();
                    // read config.rewardAmount
                    configRewardAmount = config.getRewardAmount();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.facebookButtonColor
                    configFacebookButtonColor = config.getFacebookButtonColor();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.startProofTopGradientColors
                    configStartProofTopGradientColors = config.getStartProofTopGradientColors();
                }
        }
        // Runs only on full rebinds, which the constructor guarantees for the first pass;
        // setConfig and setWithdrawAmount never rewire the clicks.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback10 carries source id 5, which is handled like the other ids: forwarded to
            // mClickListener.
            this.imgClose.setOnClickListener(mCallback10);
            BindingAdapters.setRippleEffect(this.imgClose);
            this.layoutFBPost.setOnClickListener(mCallback9);
            BindingAdapters.setRippleEffect(this.layoutFBPost);
            this.layoutFBStory.setOnClickListener(mCallback8);
            BindingAdapters.setRippleEffect(this.layoutFBStory);
            this.layoutInstaPost.setOnClickListener(mCallback7);
            BindingAdapters.setRippleEffect(this.layoutInstaPost);
            this.layoutInstaStory.setOnClickListener(mCallback6);
            BindingAdapters.setRippleEffect(this.layoutInstaStory);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageTint(this.imgClose, configMainTextColor);
            BindingAdapters.setGradientBackground(this.layoutContent, configStartTopGradientColors, configEndTopGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            // Each share row gets one button color as both gradient colors with 50.0f for the four
            // float arguments. layoutContent and llBottom use start and end color pairs with
            // 80.0f.
            BindingAdapters.setGradientBackground(this.layoutFBPost, configFacebookButtonColor, configFacebookButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.layoutFBStory, configFacebookButtonColor, configFacebookButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setBackgroundColor(this.layoutInstaPost, configInstagramButtonColor);
            BindingAdapters.setGradientBackground(this.layoutInstaPost, configInstagramButtonColor, configInstagramButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.layoutInstaStory, configInstagramButtonColor, configInstagramButtonColor, 50.0f, 50.0f, 50.0f, 50.0f);
            BindingAdapters.setGradientBackground(this.llBottom, configStartProofTopGradientColors, configEndTopProofGradientColors, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setTextColor(this.mboundView10, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView12, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView13, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView15, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView16, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView18, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView19, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView2, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView3, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView4, configMainTextColor);
            BindingAdapters.setImageTint(this.mboundView9, configMainTextColor);
            // The description shows shareRewardText through setTextOrHide and then receives the
            // shared text color.
            BindingAdapters.setTextOrHide(this.txtDescription, configShareRewardText);
            BindingAdapters.setTextColor(this.txtDescription, configMainTextColor);
            BindingAdapters.setTextColor(this.txtRewardAmount, configMainTextColor);
            // Passes an empty string as the first text argument, the config's rewardAmount as the
            // amount, and a string resource as the last argument. The 0xc block below passes a
            // resource as the first argument instead.
            BindingAdapters.setAmountText(this.txtRewardAmount, "", configRewardAmount, this.txtRewardAmount.getResources().getString(2132017482));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means the withdraw amount or a full rebind. withdrawAmount comes from the
            // snapshot above and may be null if it was never set.
            BindingAdapters.setAmountText(this.mboundView4, this.mboundView4.getResources().getString(2132017491), withdrawAmount, this.mboundView4.getResources().getString(2132017515));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing. It copies mClickListener into a local once, then calls
        // onClick with the clicked view only if that local is non-null, so clicks before
        // setClickListener do nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback6, on layoutInstaStory.
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from mCallback9, on layoutFBPost.
            case 4: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from mCallback8, on layoutFBStory.
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from mCallback10, on imgClose.
            case 5: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback7, on layoutInstaPost.
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): withdrawAmount
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
