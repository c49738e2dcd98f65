/*
 * Binds one transaction-history row. A LibTransactionHistory supplies the image, amount, currency,
 * email and date, and a LibWithdrawConfig supplies the text colors and the cell background. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the group of views whose inputs changed. History and config are
 * independent, so either may be set first or left null; a null one leaves its views fed with null
 * strings or a 0.0 amount.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class LibItemTransactionHistoryBindingImpl extends LibItemTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions; each resource id maps to its slot in
        // the bindings array, slots 7 and 8, which the constructor passes up as the card view and
        // the second image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362529, 7);
        sViewsWithIds.put(2131362459, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LibItemTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills a 9-slot array, indices 0 to 8, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibItemTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the provider image exposed as ivProvider; the 0 means no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.ivProvider.setTag(null);
        // Slots 0 to 5 are the root layout, the cell container that gets the gradient, and the
        // text views for amount, currency, email and date, in that order.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Everything is marked dirty and a first bind is scheduled, so a new row is drawn even
        // before any setter runs, with null texts and colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so the all-ones start value shrinks to
                // bit 0x4; that bit lies inside both masks 0x5 and 0x6, so both the history views
                // and the colors are refreshed.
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
        // Ids 15 and 13 select history and config; any other id changes nothing and returns false,
        // and an object of the wrong class makes the cast throw ClassCastException.
        if (15 == variableId) {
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
    public void setHistory(@Nullable com.velvera.withdrawfunds.model.LibTransactionHistory History) {
        this.mHistory = History;
        synchronized(this) {
            // 0x1 lies only inside the history mask 0x5 (0x1 & 0x6 is 0), so a new history
            // refreshes image and texts but leaves the colors alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.velvera.withdrawfunds.model.LibWithdrawConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x2 lies only inside the config mask 0x6, so a new config recolors the row without
            // re-reading the history.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during a bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyEmail = null;
        double historyAmount = 0.0;
        java.lang.String historyImage = null;
        java.lang.String historyCurrency = null;
        com.velvera.withdrawfunds.model.LibWithdrawConfig config = mConfig;
        java.lang.String historyAmountJavaLangObjectNullString = null;
        com.velvera.withdrawfunds.model.LibTransactionHistory history = mHistory;
        java.lang.String historyFormattedDate = null;
        java.lang.String configLastTransactionSecondColor = null;
        java.lang.String configSeeTransactionCellBackgroundColor = null;
        java.lang.String configLastTransactionMainColor = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null history every string stays null and the amount stays 0.0.
                if (history != null) {
                    // read history.email
                    historyEmail = history.getEmail();
                    // read history.amount
                    historyAmount = history.getAmount();
                    // read history.image
                    historyImage = history.getImage();
                    // read history.currency
                    historyCurrency = history.getCurrency();
                    // read history.formattedDate
                    historyFormattedDate = history.getFormattedDate();
                }


                // read ("") + (history.amount)
                historyAmountJavaLangObjectNullString = ("") + (historyAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null config leaves all three colors null, and they are still passed to the
                // adapters below.
                if (config != null) {
                    // read config.lastTransactionSecondColor
                    configLastTransactionSecondColor = config.getLastTransactionSecondColor();
                    // read config.seeTransactionCellBackgroundColor
                    configSeeTransactionCellBackgroundColor = config.getSeeTransactionCellBackgroundColor();
                    // read config.lastTransactionMainColor
                    configLastTransactionMainColor = config.getLastTransactionMainColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.ivProvider, historyImage);
            // The amount is sent as default double text, e.g. 12.5 becomes "12.5", and a null
            // history gives "0.0".
            BindingAdapters.setAmount(this.mboundView2, historyAmountJavaLangObjectNullString);
            BindingAdapters.setTextValue(this.mboundView3, historyCurrency);
            BindingAdapters.setTextValue(this.mboundView4, historyEmail);
            BindingAdapters.setTextValue(this.mboundView5, historyFormattedDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cell background color fills both color arguments, with 60.0f for each of the
            // four float arguments.
            BindingAdapters.setGradientBackground(this.mboundView1, configSeeTransactionCellBackgroundColor, configSeeTransactionCellBackgroundColor, 60.0f, 60.0f, 60.0f, 60.0f);
            BindingAdapters.setTextColor(this.mboundView2, configLastTransactionMainColor);
            BindingAdapters.setTextColor(this.mboundView3, configLastTransactionMainColor);
            // Only the email view takes the secondary color; amount, currency and date share the
            // main color.
            BindingAdapters.setTextColor(this.mboundView4, configLastTransactionSecondColor);
            BindingAdapters.setTextColor(this.mboundView5, configLastTransactionMainColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
