/*
 * Implements the payment proof binding. The constructor locates every bound view in the inflated
 * layout. Each setter stores its variable, sets one bit in mDirtyFlags and schedules a rebind, and
 * executeBindings later reads those bits and writes only the affected values into the views.
 * Config supplies the colors and the reward text, info supplies two texts, and the two adapters go
 * to the two RecyclerViews. A fifth bit, set only by invalidateAll, forces a full pass that also
 * applies the default button style.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;

import app.binding.BindingAdapters;

public class LibBottomsheetPaymentProofBindingImpl extends LibBottomsheetPaymentProofBinding {

    /**
     * Null because no included layouts are registered; errorView is instead bound from its plain
     * view in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that executeBindings never writes to fixed slots in the
        // bindings array, for example R.id.progressBar to slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorView, 14);
        sViewsWithIds.put(R.id.nestedScroll, 15);
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    /**
     * Private views that only executeBindings writes to; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the hierarchy once and fills an array of 18 slots, numbered 0 to 17, which
     * the private constructor then casts to the view types.
     */
    public LibBottomsheetPaymentProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LibBottomsheetPaymentProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // errorView becomes a LibLayoutErrorViewBinding over the view in slot 14, or null if that
        // slot was not filled.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (bindings[14] != null) ? com.velvera.withdrawfunds.databinding.LibLayoutErrorViewBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            );
        // Clears the tags that marked these views for mapBindings, since the views are now held in
        // fields.
        this.btnSeeTransaction.setTag(null);
        this.lbRvPaymentCount.setTag(null);
        this.lbRvPaymentProof.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers this binding on the root so it can be found from that view, then invalidateAll
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x10 is enough for a full pass, because every block in
                // executeBindings tests a mask that includes it; for example 0x10 & 0x14 = 0x10,
                // so the config block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists from a setter call or invalidateAll until executeBindings takes
            // and clears the flags.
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
        else if (13 == variableId) {
            setConfig((com.velvera.withdrawfunds.model.LibWithdrawConfig) variable);
        }
        else if (6 == variableId) {
            setAdapterProof((com.velvera.withdrawfunds.adapter.LibPaymentProofDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.velvera.withdrawfunds.model.LibWithdrawInfo Info) {
        // Every setter follows the same order: store the field, set its bit under the lock so
        // executeBindings cannot clear it halfway, notify listeners of the property id, then
        // schedule a rebind. A null info still sets bit 0x1, so the next pass writes null to both
        // info texts.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapterNumber(@Nullable com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter AdapterNumber) {
        // Bit 0x2; the next pass hands this adapter to lbRvPaymentCount.
        this.mAdapterNumber = AdapterNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        // Bit 0x4; the next pass rewrites every color and the reward text.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapterProof(@Nullable com.velvera.withdrawfunds.adapter.LibPaymentProofDetailAdapter AdapterProof) {
        // Bit 0x8; the next pass hands this adapter to lbRvPaymentProof.
        this.mAdapterProof = AdapterProof;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside info or config shows only after its
        // setter or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs during this pass sets a
        // new bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so every view in this pass sees the same values.
        com.velvera.withdrawfunds.model.LibWithdrawInfo info = mInfo;
        com.velvera.withdrawfunds.adapter.LibPaymentNumberAdapter adapterNumber = mAdapterNumber;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String infoUserBalanceWithCurrency = null;
        java.lang.String configSecondaryTextColor = null;
        java.lang.String infoFormattedCreditForOneCent = null;
        java.lang.String configRewardAmount = null;
        java.lang.String configStartTopGradientColors = null;
        java.lang.String configMainTextColor = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configSeeTransactionButtonBackgroundColor = null;
        com.velvera.withdrawfunds.adapter.LibPaymentProofDetailAdapter adapterProof = mAdapterProof;
        java.lang.String configBackgroundColor = null;

        // Mask 0x11 is the info bit plus the full-pass bit; when info is null, both strings stay
        // null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (info != null) {
                    // read info.userBalanceWithCurrency
                    infoUserBalanceWithCurrency = info.getUserBalanceWithCurrency();
                    // read info.formattedCreditForOneCent
                    infoFormattedCreditForOneCent = info.getFormattedCreditForOneCent();
                }
        }
        // Mask 0x14 is the config bit plus the full-pass bit. For example, after only setConfig
        // the flags are 0x4: 0x4 & 0x11 = 0 skips the info block, and 0x4 & 0x14 = 0x4 runs this
        // one. A null config leaves all seven values null, and they are still passed on below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (config != null) {
                    // read config.secondaryTextColor
                    configSecondaryTextColor = config.getSecondaryTextColor();
                    // read config.rewardAmount
                    configRewardAmount = config.getRewardAmount();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.seeTransactionButtonBackgroundColor
                    configSeeTransactionButtonBackgroundColor = config.getSeeTransactionButtonBackgroundColor();
                    // read config.backgroundColor
                    configBackgroundColor = config.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setTextColor(this.btnSeeTransaction, configSecondaryTextColor);
            // The same color is given as both gradient ends, so the button gets a single fill
            // color.
            BindingAdapters.setGradientBackground(this.btnSeeTransaction, configSeeTransactionButtonBackgroundColor, configSeeTransactionButtonBackgroundColor, 80.0f, 80.0f, 80.0f, 80.0f);
            BindingAdapters.setBackgroundColor(this.mboundView1, configBackgroundColor);
            BindingAdapters.setTextColor(this.mboundView11, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView12, configMainTextColor);
            // The header is the only view that receives distinct start and end gradient colors.
            BindingAdapters.setGradientBackground(this.mboundView2, configStartTopGradientColors, configEndTopGradientColors, 0.0f, 0.0f, 50.0f, 50.0f);
            BindingAdapters.setTextColor(this.mboundView3, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView4, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView5, configMainTextColor);
            // mboundView6 is an image, so the main text color tints it instead of coloring text.
            BindingAdapters.setImageTint(this.mboundView6, configMainTextColor);
            BindingAdapters.setTextColor(this.mboundView7, configMainTextColor);
            BindingAdapters.setText(this.mboundView8, configRewardAmount);
            BindingAdapters.setTextColor(this.mboundView8, configMainTextColor);
        }
        // Only invalidateAll sets bit 0x10, so the default style is applied on a full pass and not
        // after single setter calls; it runs after the config colors in the same pass.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.applyDefaultStyle(this.btnSeeTransaction);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null adapter removes any adapter the list had.
            this.lbRvPaymentCount.setAdapter(adapterNumber);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.lbRvPaymentProof.setAdapter(adapterProof);
        }
        // Writes the values read in the first info block, using the same mask so both run
        // together.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setText(this.mboundView4, infoUserBalanceWithCurrency);
            BindingAdapters.setText(this.mboundView5, infoFormattedCreditForOneCent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): adapterNumber
        flag 2 (0x4L): config
        flag 3 (0x8L): adapterProof
        flag 4 (0x10L): null
    flag mapping end*/
}
