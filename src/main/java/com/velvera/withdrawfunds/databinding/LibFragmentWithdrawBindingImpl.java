/*
 * Binds a withdraw screen layout to two models and three list adapters. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose masks match. Bit 0x20 marks a
 * full bind; invalidateAll sets it, and the constructor calls invalidateAll, so the first pass
 * applies everything. The info model feeds the balance and exchange texts, the config model feeds
 * colors, backgrounds and the reward text, and each adapter goes to one RecyclerView.
 */
package com.velvera.withdrawfunds.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvera.withdrawfunds.R;

import kotlin.text.StringsKt;

public class LibFragmentWithdrawBindingImpl extends LibFragmentWithdrawBinding  {

    /**
     * No include table is used; the loader view in slot 18 is bound separately in the constructor
     * instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expressions, so mapBindings still puts them
        // in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the scroll view in slot 19, which the constructor passes to the base class as the
        // NestedScrollView.
        sViewsWithIds.put(R.id.scroll_withdraw, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Stays null when slot 18 was not found, and executeBindings never reads it.
     */
    @Nullable
    private final com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public LibFragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 20 slots, indexes 0 to 19, which matches the
        // highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LibFragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; swapping two
        // slots that hold the same view type would bind the wrong view without any cast error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the bound view,
        // leaving the tag free for other code.
        this.btnSeeTransaction.setTag(null);
        this.btnWithdraws.setTag(null);
        this.lbRvPaymentCount.setTag(null);
        this.lbRvPaymentProof.setTag(null);
        this.lbRvPaymentProvider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The null check lets the layout lack the loader view; bind wraps the view that already
        // exists and does not inflate a new one.
        this.mboundView01 = bindings[18] != null ? com.velvera.withdrawfunds.databinding.LibLayoutAnimatedLoaderBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtBalanceWithCurrency.setTag(null);
        this.txtCoinsExchange.setTag(null);
        this.txtSeeAll.setTag(null);
        this.txtYourBalance.setTag(null);
        // Links the root view to this binding so that a later lookup by view can find it.
        setRootTag(root);
        // Schedules the first pass, so the default styles and adapters are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings includes 0x20, so
                // the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this is true from a setter or invalidateAll until the next
        // executeBindings clears the flags.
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
        if (16 == variableId) {
            setInfo((com.velvera.withdrawfunds.model.LibWithdrawInfo) variable);
        }
        else if (5 == variableId) {
            setAdapterNumber((com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter) variable);
        }
        else if (9 == variableId) {
            setAdapterWithDrawOption((com.velvera.withdrawfunds.adapter.LibPaymentProviderAdapter) variable);
        }
        else if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else if (6 == variableId) {
            setAdapterProof((com.velvera.withdrawfunds.adapter.LibPaymentProofAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.velvera.withdrawfunds.model.LibWithdrawInfo Info) {
        // The field is written before its bit is set, so a pass that picks up the bit reads the
        // new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable uses for this value; requestRebind
        // then schedules executeBindings, so several setters in a row fold into one pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapterNumber(@Nullable com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter AdapterNumber) {
        // Same pattern with bit 0x2 and id 5; only the payment count list reacts to it.
        this.mAdapterNumber = AdapterNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapterWithDrawOption(@Nullable com.velvera.withdrawfunds.adapter.LibPaymentProviderAdapter AdapterWithDrawOption) {
        // Bit 0x4 and id 9; only the provider list reacts to it.
        this.mAdapterWithDrawOption = AdapterWithDrawOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        // Bit 0x8 and id 13; this drives every color, background and the reward text.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapterProof(@Nullable com.velvera.withdrawfunds.adapter.LibPaymentProofAdapter AdapterProof) {
        // Bit 0x10 and id 6; only the proof list reacts to it.
        this.mAdapterProof = AdapterProof;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor got a count of 0), so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals keeps the whole pass on one set of values even if a setter replaces a
        // field while it runs.
        com.velvera.withdrawfunds.model.LibWithdrawInfo info = mInfo;
        com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter adapterNumber = mAdapterNumber;
        com.velvera.withdrawfunds.adapter.LibPaymentProviderAdapter adapterWithDrawOption = mAdapterWithDrawOption;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        com.velvera.withdrawfunds.adapter.LibPaymentProofAdapter adapterProof = mAdapterProof;

        // Each value starts as null and stays null when its model is null, so the adapters below
        // receive null rather than being skipped.
        java.lang.String balance = null;
        boolean infoUserBalanceNull = false;
        java.lang.String infoUserBalance = null;
        java.lang.String infoFormattedCreditForOneCent = null;
        java.lang.String infoUserBalanceConcatUSD = null;
        java.lang.String configSecondaryTextColor = null;
        java.lang.String configRewardAmount = null;
        java.lang.String configButtonEndTopGradientColors = null;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configMainTextColor = null;
        java.lang.String configEndTopProofGradientColors = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configProviderInfoTextColor = null;
        java.lang.String configSeeTransactionButtonBackgroundColor = null;
        java.lang.String configStartProofTopGradientColors = null;
        java.lang.String configBackgroundColor = null;
        java.lang.String configButtonStartTopGradientColors = null;

        // Runs when info changed (0x1) or on a full bind (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null info both reads are skipped, so the balance is handled the same way
                // as a null userBalance.
                if (info != null) {
                    // read info.formattedCreditForOneCent
                    infoFormattedCreditForOneCent = info.getFormattedCreditForOneCent();
                    // read info.userBalance
                    infoUserBalance = info.getUserBalance();
                }


                // read (info.userBalance) == (null)
                infoUserBalanceNull = (infoUserBalance) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(infoUserBalanceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read infoUserBalanceNull ? "0.0" : info.userBalance
                balance = ((infoUserBalanceNull) ? ("0.0") : (infoUserBalance));


                // read (infoUserBalanceNull ? "0.0" : info.userBalance) + (" USD")
                infoUserBalanceConcatUSD = (balance) + (" USD");
        }
        // Runs when config changed (0x8) or on a full bind; the next block tests the same mask and
        // uses these values.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null config every color string stays null and is still passed to the
                // adapters below.
                if (config != null) {
                    // read config.secondaryTextColor
                    configSecondaryTextColor = config.getSecondaryTextColor();
                    // read config.rewardAmount
                    configRewardAmount = config.getRewardAmount();
                    // read config.buttonEndTopGradientColors
                    configButtonEndTopGradientColors = config.getButtonEndTopGradientColors();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.endTopProofGradientColors
                    configEndTopProofGradientColors = config.getEndTopProofGradientColors();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.providerInfoTextColor
                    configProviderInfoTextColor = config.getProviderInfoTextColor();
                    // read config.seeTransactionButtonBackgroundColor
                    configSeeTransactionButtonBackgroundColor = config.getSeeTransactionButtonBackgroundColor();
                    // read config.startProofTopGradientColors
                    configStartProofTopGradientColors = config.getStartProofTopGradientColors();
                    // read config.backgroundColor
                    configBackgroundColor = config.getBackgroundColor();
                    // read config.buttonStartTopGradientColors
                    configButtonStartTopGradientColors = config.getButtonStartTopGradientColors();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {


            // The adapters receive the raw color strings from config; how they parse them is
            // decided in BindingAdaptersKt.
            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.btnSeeTransaction, configSecondaryTextColor);


            // Both color arguments are the same value here, while the other calls pass separate
            // start and end values; the four floats differ per view (80 for each here).
            com.velvera.withdrawfunds.BindingAdaptersKt.setSolidColor(this.btnSeeTransaction, configSeeTransactionButtonBackgroundColor, configSeeTransactionButtonBackgroundColor, 80f, 80f, 80f, 80f);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.btnWithdraws, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setSolidColor(this.btnWithdraws, configButtonStartTopGradientColors, configButtonEndTopGradientColors, 50f, 50f, 50f, 50f);


            // A null background string leaves the root's current background untouched instead of
            // resetting it to the default.
            if (configBackgroundColor != null) {
                Context context = this.mboundView0.getContext();
                String trimmedColor = StringsKt.trim((CharSequence) configBackgroundColor).toString();
                // Example: " #1A2B3C " trims to "#1A2B3C", which is length 7 and gets parsed;
                // "#ABC" (length 4) or "1A2B3C" (no '#') falls to the default resource.
                int trimmedLength = trimmedColor.length();
                // a hex color with 6 or 8 digits after '#', otherwise the default background color
                if (trimmedColor.startsWith("#")
                        && (trimmedLength == 7 || trimmedLength == 9)) {
                    this.mboundView0.setBackgroundColor(Color.parseColor(trimmedColor));
                } else {
                    // The color resource is resolved through the root view's context.
                    this.mboundView0.setBackgroundColor(ContextCompat.getColor(context, 2131099946));
                }
            }


            // This header container gets its own start and end pair, with 0, 0, 50, 50 as the
            // floats.
            com.velvera.withdrawfunds.BindingAdaptersKt.setSolidColor(this.mboundView1, configStartTopGradientColors, configEndTopGradientColors, 0f, 0f, 50f, 50f);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView10, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView14, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView15, configProviderInfoTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setImageTint(this.mboundView5, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView6, configMainTextColor);


            // The reward amount is set as text; with a null config null is passed.
            com.velvera.withdrawfunds.BindingAdaptersKt.setTextCs(this.mboundView7, configRewardAmount);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.mboundView7, configMainTextColor);


            // The proof container takes the proof-specific pair, with 50, 0, 50, 50 as the floats.
            com.velvera.withdrawfunds.BindingAdaptersKt.setSolidColor(this.mboundView9, configStartProofTopGradientColors, configEndTopProofGradientColors, 50f, 0f, 50f, 50f);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.txtBalanceWithCurrency, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.txtCoinsExchange, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.txtSeeAll, configMainTextColor);


            com.velvera.withdrawfunds.BindingAdaptersKt.setTextColor(this.txtYourBalance, configMainTextColor);
        }
        // Only a full bind sets 0x20, so the default styles are applied on the first pass and
        // after invalidateAll, not on ordinary setter calls.
        if ((dirtyFlags & 0x20L) != 0) {

            com.velvera.withdrawfunds.BindingAdaptersKt.applyDefaultStyle(this.btnSeeTransaction);
            com.velvera.withdrawfunds.BindingAdaptersKt.applyDefaultStyle(this.btnWithdraws);
            com.velvera.withdrawfunds.BindingAdaptersKt.applyDefaultStyle(this.txtSeeAll);
        }
        // Example: setAdapterNumber sets 0x2, and 0x2 & 0x22 is non-zero, so only this list's
        // adapter is reassigned; the other two lists keep theirs.
        if ((dirtyFlags & 0x22L) != 0) {

            this.lbRvPaymentCount.setAdapter(adapterNumber);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lbRvPaymentProof.setAdapter(adapterProof);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.lbRvPaymentProvider.setAdapter(adapterWithDrawOption);
        }
        // The formatted credit text passes through unchanged, and is null when info is null.
        if ((dirtyFlags & 0x21L) != 0) {

            com.velvera.withdrawfunds.BindingAdaptersKt.setTextCs(this.txtBalanceWithCurrency, infoUserBalanceConcatUSD);
            com.velvera.withdrawfunds.BindingAdaptersKt.setTextCs(this.txtCoinsExchange, infoFormattedCreditForOneCent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): adapterNumber
        flag 2 (0x4L): adapterWithDrawOption
        flag 3 (0x8L): config
        flag 4 (0x10L): adapterProof
        flag 5 (0x20L): null
        flag 6 (0x40L): infoUserBalanceNull ? "0.0" : info.userBalance
        flag 7 (0x80L): infoUserBalanceNull ? "0.0" : info.userBalance
    flag mapping end*/
}
