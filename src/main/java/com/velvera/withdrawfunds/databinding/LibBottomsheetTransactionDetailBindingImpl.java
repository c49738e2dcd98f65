/*
 * Fills a layout's views from three nullable inputs: an info model, a history entry and a config.
 * Each setter stores its input, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under a lock and reads only the inputs whose bit, or the
 * invalidate-all bit 0x8, is set. It passes text, images, colours and gradients to
 * BindingAdapters: history supplies the amount, currency, email, date, detail and image; config
 * supplies colours, backgrounds and the reward text; info supplies the balance and credit text.
 * The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

public class LibBottomsheetTransactionDetailBindingImpl extends LibBottomsheetTransactionDetailBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array for views found by id rather than by
     * tag; for example, the first entry places its view in slot 21, which the constructor hands to
     * the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362498, 21);
        sViewsWithIds.put(2131362412, 22);
        sViewsWithIds.put(2131362529, 23);
        sViewsWithIds.put(2131362459, 24);
        sViewsWithIds.put(2131362928, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout headerLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView amountText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView currencyText;
    @androidx.annotation.NonNull
    private final android.widget.TextView emailText;
    @androidx.annotation.NonNull
    private final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    private final android.widget.TextView labelText;
    @androidx.annotation.NonNull
    private final android.widget.TextView subLabelText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView detailText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bodyLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusLabelText;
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
    private final android.widget.LinearLayout footerLayout;

    /**
     * Pending-change bits: 0x1 info, 0x2 history, 0x4 config, 0x8 invalidate-all. It starts at -1
     * (every bit), but the constructor's invalidateAll overwrites it with 0x8 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    public LibBottomsheetTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 26-slot array (indexes 0 to 25) from the tagged and id-mapped views,
        // and the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LibBottomsheetTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 22, 14, 24, 21, 19, 23, 25 and 16 go to the base class's public view fields in its
        // parameter order. The local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Each view's tag is cleared after lookup, which removes the marker mapBindings used to
        // locate it.
        this.ivProvider.setTag(null);
        this.llBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.amountText.setTag(null);
        this.currencyText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.currencyText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[12];
        this.emailText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[13];
        this.dateText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[15];
        this.labelText.setTag(null);
        this.subLabelText = (android.widget.TextView) bindings[17];
        this.subLabelText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.detailText.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[2];
        this.bodyLayout.setTag(null);
        this.statusLabelText = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.statusLabelText.setTag(null);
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
        this.footerLayout = (android.widget.LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.txtStatus.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even while all
        // three inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: each of the masks tested
                // in executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate-all bit included, means the views have not yet caught up
            // with the inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter. The ids match the ones each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setInfo((com.velvera.withdrawfunds.model.LibWithdrawInfo) variable);
        }
        else if (15 == variableId) {
            setHistory((com.velvera.withdrawfunds.model.LibTransactionHistory) variable);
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
        // Listeners hear about the change at once, but the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHistory(@Nullable com.velvera.withdrawfunds.model.LibTransactionHistory History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x2 selects both the history reads and the image and text writes in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 selects the config reads and every colour, gradient and reward-text write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered; changes made inside the model
        // objects do not trigger a rebind, and only the three setters do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setter called during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, so every block below works from the same
        // snapshot.
        com.velvera.withdrawfunds.model.LibWithdrawInfo info = mInfo;
        com.velvera.withdrawfunds.model.LibTransactionHistory history = mHistory;
        java.lang.String infoUserBalanceWithCurrency = null;
        java.lang.String infoFormattedCreditForOneCent = null;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String configSeeTransactionCellBackgroundColor = null;
        java.lang.String configRewardAmount = null;
        java.lang.String mDouble = null;
        java.lang.String configStartTopGradientColors = null;
        double historyAmount = 0;
        java.lang.String configMainTextColor = null;
        java.lang.String configLastTransactionSecondColor = null;
        java.lang.String configLastTransactionMainColor = null;
        java.lang.String configEndTopGradientColors = null;
        java.lang.String configBackgroundColor = null;
        java.lang.String historyCurrency = null;
        java.lang.String historyFormattedDate = null;
        java.lang.String historyDetail = null;
        java.lang.String historyEmail = null;
        java.lang.String historyImage = null;

        // 0x9 is the info bit or invalidate-all. Example: after only setHistory the flags are 0x2,
        // and 0x2 & 0x9 is 0, so the info getters are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null info, both strings stay null and are still passed to the views
                // further down.
                if (info != null) {
                    // read info.userBalanceWithCurrency
                    infoUserBalanceWithCurrency = info.getUserBalanceWithCurrency();
                    // read info.formattedCreditForOneCent
                    infoFormattedCreditForOneCent = info.getFormattedCreditForOneCent();
                }
        }
        // 0xa is the history bit or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {



                if (history != null) {
                    // read history.amount
                    historyAmount = history.getAmount();
                    // read history.currency
                    historyCurrency = history.getCurrency();
                    // read history.formattedDate
                    historyFormattedDate = history.getFormattedDate();
                    // read history.detail
                    historyDetail = history.getDetail();
                    // read history.email
                    historyEmail = history.getEmail();
                    // read history.image
                    historyImage = history.getImage();
                }
                // read (history.amount)
                java.lang.String historyAmountJavaLangString = "" + historyAmount;


                // The amount reaches setAmount as Java's string form of a double: 12.5 gives
                // "12.5", a null history leaves 0 and gives "0.0", and values of ten million or
                // more take exponent form, such as "1.0E7".
                mDouble = historyAmountJavaLangString;
        }
        // 0xc is the config bit or invalidate-all; with a null config, every colour and the reward
        // text stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (config != null) {
                    // read config.seeTransactionCellBackgroundColor
                    configSeeTransactionCellBackgroundColor = config.getSeeTransactionCellBackgroundColor();
                    // read config.rewardAmount
                    configRewardAmount = config.getRewardAmount();
                    // read config.startTopGradientColors
                    configStartTopGradientColors = config.getStartTopGradientColors();
                    // read config.mainTextColor
                    configMainTextColor = config.getMainTextColor();
                    // read config.lastTransactionSecondColor
                    configLastTransactionSecondColor = config.getLastTransactionSecondColor();
                    // read config.lastTransactionMainColor
                    configLastTransactionMainColor = config.getLastTransactionMainColor();
                    // read config.endTopGradientColors
                    configEndTopGradientColors = config.getEndTopGradientColors();
                    // read config.backgroundColor
                    configBackgroundColor = config.getBackgroundColor();
                }
        }
        // This uses the same mask as the history read block, so these writes run exactly when
        // fresh history values were read. The image goes to the base class's ivProvider view.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.loadImage(this.ivProvider, historyImage);
            BindingAdapters.setAmount(this.amountText, mDouble);
            BindingAdapters.setText(this.currencyText, historyCurrency);
            BindingAdapters.setText(this.emailText, historyEmail);
            BindingAdapters.setText(this.dateText, historyFormattedDate);
            BindingAdapters.setText(this.detailText, historyDetail);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // llBottom and bodyLayout both receive the start and end gradient colours, but with
            // different fixed float arguments: 40 in all four places here, and 0, 0, 50, 50 for
            // bodyLayout below.
            BindingAdapters.setGradientBackground(this.llBottom, configStartTopGradientColors, configEndTopGradientColors, 40.0f, 40.0f, 40.0f, 40.0f);
            BindingAdapters.setBackgroundColor(this.headerLayout, configBackgroundColor);
            // The main transaction colour goes to the amount, currency, date, detail, status label
            // and txtStatus; the second colour goes to the email and both labels.
            BindingAdapters.setTextColor(this.amountText, configLastTransactionMainColor);
            BindingAdapters.setTextColor(this.currencyText, configLastTransactionMainColor);
            BindingAdapters.setTextColor(this.emailText, configLastTransactionSecondColor);
            BindingAdapters.setTextColor(this.dateText, configLastTransactionMainColor);
            BindingAdapters.setTextColor(this.labelText, configLastTransactionSecondColor);
            BindingAdapters.setTextColor(this.subLabelText, configLastTransactionSecondColor);
            BindingAdapters.setTextColor(this.detailText, configLastTransactionMainColor);
            BindingAdapters.setGradientBackground(this.bodyLayout, configStartTopGradientColors, configEndTopGradientColors, 0.0f, 0.0f, 50.0f, 50.0f);
            BindingAdapters.setTextColor(this.statusLabelText, configLastTransactionMainColor);
            // The main text colour styles the title, balance, caption and reward text, and it
            // tints iconView.
            BindingAdapters.setTextColor(this.titleText, configMainTextColor);
            BindingAdapters.setTextColor(this.balanceText, configMainTextColor);
            BindingAdapters.setImageTint(this.iconView, configMainTextColor);
            BindingAdapters.setTextColor(this.captionText, configMainTextColor);
            BindingAdapters.setText(this.rewardText, configRewardAmount);
            BindingAdapters.setTextColor(this.rewardText, configMainTextColor);
            // The same colour is passed as both gradient ends, with 60 in all four fixed
            // arguments.
            BindingAdapters.setGradientBackground(this.footerLayout, configSeeTransactionCellBackgroundColor, configSeeTransactionCellBackgroundColor, 60.0f, 60.0f, 60.0f, 60.0f);
            BindingAdapters.setTextColor(this.txtStatus, configLastTransactionMainColor);
        }
        // Runs after the config block, so balanceText gets its colour and its text in separate
        // steps, each only when its own input changed.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setText(this.balanceText, infoUserBalanceWithCurrency);
            BindingAdapters.setText(this.creditText, infoFormattedCreditForOneCent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): history
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
