/*
 * Links the transaction-history layout's views to three nullable inputs: an info model, a list
 * adapter and a config. Each setter stores its input, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and applies only the groups whose bit,
 * or the invalidate-all bit 0x8, is set. The adapter goes straight to the RecyclerView, config
 * supplies colours, backgrounds and the reward text, and info supplies the balance and credit
 * text. The constructor also wraps a loader view in its own binding when one is present, and ends
 * with invalidateAll so the first pass writes every view.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

public class LibBottomsheetTransactionHistoryBindingImpl extends LibBottomsheetTransactionHistoryBinding {

    /**
     * Null because no included layouts are listed for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array; the two entries fill slots 13 and 14,
     * which become layoutContent and imgBack in the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362498, 13);
        sViewsWithIds.put(2131362412, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Holds a binding for the view in slot 12 when that slot has one, otherwise null;
     * executeBindings does not touch it.
     */
    @androidx.annotation.Nullable
    private final com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding loaderLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout headerLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bodyLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView balanceText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView creditText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView captionText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView rewardText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Pending-change bits: 0x1 info, 0x2 adapterHistory, 0x4 config, 0x8 invalidate-all. It starts
     * at -1, then the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public LibBottomsheetTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for a 15-slot array (indexes 0 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LibBottomsheetTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 13, 10 and 11 fill imgBack, layoutContent, the RecyclerView and the error text
        // view in the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.lbRvTransactionHistory.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object configurationLoaderContainerView = bindings[12];
        // Builds a nested binding only if the slot holds a view, so a missing loader leaves
        // loaderLayout null instead of failing.
        this.loaderLayout = configurationLoaderContainerView != null ? com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding.bind((android.view.View) configurationLoaderContainerView) : null;
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[2];
        this.bodyLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.balanceText.setTag(null);
        this.creditText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.creditText.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.iconView.setTag(null);
        this.captionText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.captionText.setTag(null);
        this.rewardText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.rewardText.setTag(null);
        this.footerText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.footerText.setTag(null);
        this.txtErrorHistory.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds everything, including setting the RecyclerView adapter to
        // null while none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because every mask in executeBindings (0x9, 0xa,
                // 0xc) contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 16, 2 and 13 match the ones the setters report. Any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setInfo((com.velvera.withdrawfunds.model.LibWithdrawInfo) variable);
        }
        else if (2 == variableId) {
            setAdapterHistory((com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter) variable);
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
    public void setInfo(@Nullable com.velvera.withdrawfunds.model.LibWithdrawInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapterHistory(@Nullable com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter AdapterHistory) {
        this.mAdapterHistory = AdapterHistory;
        synchronized(this) {
            // Bit 0x2 only schedules setAdapter. The RecyclerView keeps its old adapter until
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered; changes inside the models never
        // rebind on their own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so a setter called during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.withdrawfunds.model.LibWithdrawInfo info = mInfo;
        com.velvera.withdrawfunds.adapter.LibTransactionHistoryAdapter adapterHistory = mAdapterHistory;
        java.lang.String infoUserBalanceWithCurrency = null;
        java.lang.String infoFormattedCreditForOneCent = null;
        java.lang.String configMainTextColor = null;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String configRewardAmount = null;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configBackgroundColor = null;

        // 0x9 is the info bit or invalidate-all. Example: after only setConfig the flags are 0x4,
        // so 0x4 & 0x9 is 0 and the info getters are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (info != null) {
                    // read info.userBalanceWithCurrency
                    infoUserBalanceWithCurrency = info.getUserBalanceWithCurrency();
                    // read info.formattedCreditForOneCent
                    infoFormattedCreditForOneCent = info.getFormattedCreditForOneCent();
                }
        }
        // With a null config, all five strings stay null and are still passed to BindingAdapters.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.rewardAmount
                    configRewardAmount = config.getRewardAmount();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.backgroundColor
                    configBackgroundColor = config.getBackgroundColor();
                }
        }
        // 0xa is the adapter bit or invalidate-all. Passing null removes any adapter from the
        // RecyclerView.
        if ((dirtyFlags & 0xaL) != 0) {

            this.lbRvTransactionHistory.setAdapter(adapterHistory);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // bodyLayout gets the same gradient colours and fixed arguments (0, 0, 50, 50) as in
            // the detail layout's binding.
            BindingAdapters.setBackgroundColor(this.headerLayout, configBackgroundColor);
            BindingAdapters.setGradientBackground(this.bodyLayout, configStartTopGradientColors, configEndTopGradientColors, 0.0f, 0.0f, 50.0f, 50.0f);
            BindingAdapters.setTextColor(this.titleText, configMainTextColor);
            BindingAdapters.setTextColor(this.balanceText, configMainTextColor);
            BindingAdapters.setImageTint(this.iconView, configMainTextColor);
            BindingAdapters.setTextColor(this.captionText, configMainTextColor);
            BindingAdapters.setText(this.rewardText, configRewardAmount);
            BindingAdapters.setTextColor(this.rewardText, configMainTextColor);
            // The footer and the error text share the main text colour with the header texts.
            BindingAdapters.setTextColor(this.footerText, configMainTextColor);
            BindingAdapters.setTextColor(this.txtErrorHistory, configMainTextColor);
        }
        // Runs after the config block, so balanceText gets its colour and its text from different
        // inputs, each applied only when that input changed.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setText(this.balanceText, infoUserBalanceWithCurrency);
            BindingAdapters.setText(this.creditText, infoFormattedCreditForOneCent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): adapterHistory
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
