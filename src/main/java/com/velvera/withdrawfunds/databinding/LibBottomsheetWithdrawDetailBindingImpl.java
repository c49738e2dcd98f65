/*
 * Binds a withdrawal detail bottom sheet. It takes the views found by tag in the inflated layout
 * and holds three inputs: balance info, a colour and text config, and the chosen withdraw option.
 * It pushes their values into those views. Each setter stores its value, sets its own bit in
 * mDirtyFlags (info 1, config 2, option 4) and requests a rebind, while invalidateAll sets bit 8
 * instead. executeBindings later takes and clears the bits under the lock and refreshes only the
 * view groups whose source is dirty, and bit 8 selects every group. The constructor calls
 * invalidateAll, so the first pass touches all bound views.
 */
package com.velvera.withdrawfunds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.R;
import com.velvera.withdrawfunds.model.LibWithdrawConfig;
import com.velvera.withdrawfunds.model.LibWithdrawInfo;
import com.velvera.withdrawfunds.model.LibWithdrawOption;

import binding.BindingUtilsKt;

public class LibBottomsheetWithdrawDetailBindingImpl extends LibBottomsheetWithdrawDetailBinding {

    /**
     * No included layouts are declared through this table; the loader in slot 26 is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here, 27 and 28, which
        // the constructor passes to the superclass along with the bound fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBorder, 27);
        sViewsWithIds.put(R.id.nsvScroll, 28);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding for the loader layout in slot 26; it is null when that slot was not filled by
     * mapBindings, so code touching it must check for null.
     */
    @Nullable
    private final LibLayoutAnimatedLoaderBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to bit 8; every read and write below happens under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public LibBottomsheetWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array, indices 0 through 28, with one slot per view the
        // layout marks for binding plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LibBottomsheetWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13, 17, 22, 25, 27 and 28 become the superclass's public fields, and the remaining
        // slots become the private mboundView fields below. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[25]
                , (AppCompatEditText) bindings[22]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[17]
                , (NestedScrollView) bindings[27]
                , (LinearLayout) bindings[28]);
        // setTag(null) clears the tag each bound view carried so that mapBindings could locate it
        // by slot.
        this.btnWithdraws.setTag(null);
        this.edtAmount.setTag(null);
        this.edtEmail.setTag(null);
        this.edtSecondaryName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 26 may be absent from the inflated hierarchy, in which case the loader binding
        // stays null instead of throwing.
        this.mboundView01 = bindings[26] != null ? LibLayoutAnimatedLoaderBinding.bind((View) bindings[26]) : null;
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so it can later be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1 or the full-refresh bit 8, means
        // executeBindings has work left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough, because every group in
            // executeBindings tests a mask that includes it (0x9, 0xa, 0xc, 0x8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false so the caller
        // knows nothing was set, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (16 == variableId) {
            setInfo((LibWithdrawInfo) variable);
        } else if (13 == variableId) {
            setConfig((LibWithdrawConfig) variable);
        } else if (30 == variableId) {
            setWithdrawOption((LibWithdrawOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable LibWithdrawInfo Info) {
        // The field is written before the dirty bit, so when executeBindings sees bit 1 it also
        // reads this value. notifyPropertyChanged(16) informs listeners, and requestRebind
        // schedules the pass.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable LibWithdrawConfig Config) {
        // Same pattern as setInfo with bit 2 and id 13. A config change restyles nearly every
        // view, since almost all colour calls sit under mask 0xa.
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setWithdrawOption(@Nullable LibWithdrawOption WithdrawOption) {
        // Bit 4 and id 30; the option drives the field labels, hints, image, minimum-amount line
        // and provider text.
        this.mWithdrawOption = WithdrawOption;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter called while this pass
        // runs marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so every view in this pass sees the same objects
        // even if a setter replaces a field meanwhile.
        LibWithdrawInfo Info = mInfo;
        LibWithdrawConfig Config = mConfig;
        LibWithdrawOption WithdrawOption = mWithdrawOption;

        String InfoUserBalanceWithCurrency = null;
        String InfoFormattedCreditForOneCent = null;
        String ConfigRewardAmount = null;
        String ConfigButtonEndTopGradientColors = null;
        String ConfigStartTopGradientColors = null;
        String ConfigMainTextColor = null;
        String ConfigEndTopGradientColors = null;
        String ConfigPaymentFieldsBackgroundColor = null;
        String ConfigBackgroundColor = null;
        String ConfigButtonStartTopGradientColors = null;
        String WithdrawOptionSecondaryInputName = null;
        String WithdrawOptionProviderInfo = null;
        String WithdrawOptionPlaceholder = null;
        String WithdrawOptionImage = null;
        String WithdrawOptionInputName = null;
        String WithdrawOptionSecondaryPlaceholder = null;
        String WithdrawOptionCurrency = null;
        String WithdrawOptionMinWithdrawAmount = null;
        String minWithdrawAmountText = null;

        boolean WithdrawOptionProviderInfoEqualsNull = false;

        // 0x9 is bit 1 (info) or bit 8 (full refresh). A null Info leaves both strings null, and
        // those nulls are still pushed to the views below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Info != null) {
                // read Info.userBalanceWithCurrency
                InfoUserBalanceWithCurrency = Info.getUserBalanceWithCurrency();
                // read Info.formattedCreditForOneCent
                InfoFormattedCreditForOneCent = Info.getFormattedCreditForOneCent();
            }
        }
        // 0xa is bit 2 or bit 8; with a null Config every colour stays null and is passed to the
        // helpers as null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (Config != null) {
                // read Config.rewardAmount
                ConfigRewardAmount = Config.getRewardAmount();
                // read Config.buttonEndTopGradientColors
                ConfigButtonEndTopGradientColors = Config.getButtonEndTopGradientColors();
                // read Config.startTopGradientColors
                ConfigStartTopGradientColors = Config.getStartTopGradientColors();
                // read Config.mainTextColor
                ConfigMainTextColor = Config.getMainTextColor();
                // read Config.endTopGradientColors
                ConfigEndTopGradientColors = Config.getEndTopGradientColors();
                // read Config.paymentFieldsBackgroundColor
                ConfigPaymentFieldsBackgroundColor = Config.getPaymentFieldsBackgroundColor();
                // read Config.backgroundColor
                ConfigBackgroundColor = Config.getBackgroundColor();
                // read Config.buttonStartTopGradientColors
                ConfigButtonStartTopGradientColors = Config.getButtonStartTopGradientColors();
            }
        }
        // 0xc is bit 4 or bit 8. The values are fetched only when WithdrawOption is non-null, but
        // the null test and the minimum-amount text below run either way.
        if ((dirtyFlags & 0xcL) != 0) {
            if (WithdrawOption != null) {
                // read WithdrawOption.placeholder
                WithdrawOptionPlaceholder = WithdrawOption.getPlaceholder();

                WithdrawOptionProviderInfo = WithdrawOption.getProviderInfo();

                WithdrawOptionImage = WithdrawOption.getImage();

                WithdrawOptionCurrency = WithdrawOption.getCurrency();

                WithdrawOptionSecondaryInputName = WithdrawOption.getSecondaryInputName();

                WithdrawOptionSecondaryPlaceholder = WithdrawOption.getSecondaryPlaceholder();

                WithdrawOptionInputName = WithdrawOption.getInputName();

                WithdrawOptionMinWithdrawAmount = WithdrawOption.getMinWithdrawAmount();
            }

            // read WithdrawOption.providerInfo == null
            WithdrawOptionProviderInfoEqualsNull = WithdrawOptionProviderInfo == null;

            // Joins the string resource with the minimum and the currency, separated by single
            // spaces. For example, a minimum of 10 and a currency of USD give the resource text
            // followed by " 10 USD". With a null option, Java appends both as the text null.
            minWithdrawAmountText = mboundView23.getResources().getString(2132017497) + " " + WithdrawOptionMinWithdrawAmount
                    + " " + WithdrawOptionCurrency;
            if ((dirtyFlags & 0xcL) != 0) {
                if (WithdrawOptionProviderInfoEqualsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // A missing provider text is replaced by a single space, so mboundView24 is given " "
        // rather than null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read WithdrawOption.providerInfo == null ? " " : WithdrawOption.providerInfo
            if (WithdrawOptionProviderInfoEqualsNull) {
                WithdrawOptionProviderInfo = " ";
            }
        }
        // Restyles every themed view from the config with one main text colour and the button
        // gradient. The payment-field colour is used as both gradient ends, which yields a flat
        // fill.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingUtilsKt.setTextColor(this.btnWithdraws, ConfigMainTextColor);
            BindingUtilsKt.setGradientBackground(this.btnWithdraws, ConfigButtonStartTopGradientColors, ConfigButtonEndTopGradientColors, 50f, 50f, 50f, 50f);
            BindingUtilsKt.setTextColor(this.edtAmount, ConfigMainTextColor);
            BindingUtilsKt.setHintTextColor(this.edtAmount, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.edtEmail, ConfigMainTextColor);
            BindingUtilsKt.setHintTextColor(this.edtEmail, ConfigMainTextColor);
            BindingUtilsKt.setGradientBackground(this.edtEmail, ConfigPaymentFieldsBackgroundColor, ConfigPaymentFieldsBackgroundColor, 50f, 50f, 50f, 50f);
            BindingUtilsKt.setTextColor(this.edtSecondaryName, ConfigMainTextColor);
            BindingUtilsKt.setHintTextColor(this.edtSecondaryName, ConfigMainTextColor);
            BindingUtilsKt.setGradientBackground(this.edtSecondaryName, ConfigPaymentFieldsBackgroundColor, ConfigPaymentFieldsBackgroundColor, 50f, 50f, 50f, 50f);
            BindingUtilsKt.setBackgroundColor(this.mboundView1, ConfigBackgroundColor);
            BindingUtilsKt.setTextColor(this.mboundView11, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView12, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView14, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView15, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView16, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView18, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView19, ConfigMainTextColor);
            // This gradient passes 0 for its first two radius arguments and 50 for the last two,
            // while every other gradient call in this method passes 50 for all four.
            BindingUtilsKt.setGradientBackground(this.mboundView2, ConfigStartTopGradientColors, ConfigEndTopGradientColors, 0f, 0f, 50f, 50f);
            BindingUtilsKt.setGradientBackground(this.mboundView20, ConfigPaymentFieldsBackgroundColor, ConfigPaymentFieldsBackgroundColor, 50f, 50f, 50f, 50f);
            BindingUtilsKt.setTextColor(this.mboundView21, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView23, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView24, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView3, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView4, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView5, ConfigMainTextColor);
            BindingUtilsKt.setImageTint(this.mboundView6, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView7, ConfigMainTextColor);
            // The reward amount comes from the config, not the info, so it refreshes with bit 2
            // rather than bit 1.
            BindingUtilsKt.setText(this.mboundView8, ConfigRewardAmount);
            BindingUtilsKt.setTextColor(this.mboundView8, ConfigMainTextColor);
            BindingUtilsKt.setTextColor(this.mboundView9, ConfigMainTextColor);
        }
        // Bit 8 is set only by invalidateAll, so these lines run on the first bind and on later
        // full invalidations, never from a single setter. The button's disabled style is not
        // reapplied until then.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingUtilsKt.setDisabledStyle(this.btnWithdraws);
            this.mboundView11.setSelected(true);
            this.mboundView15.setSelected(true);
        }
        // Hints are set on the edit texts directly, while labels, image and text go through the
        // binding helpers. All of them take the option values, or the nulls left when no option is
        // set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.edtEmail.setHint(WithdrawOptionPlaceholder);
            this.edtSecondaryName.setHint(WithdrawOptionSecondaryPlaceholder);
            BindingUtilsKt.setImageUrl(this.mboundView10, WithdrawOptionImage);
            BindingUtilsKt.setText(this.mboundView11, WithdrawOptionInputName);
            BindingUtilsKt.setText(this.mboundView15, WithdrawOptionSecondaryInputName);
            BindingUtilsKt.setText(this.mboundView23, minWithdrawAmountText);
            BindingUtilsKt.setText(this.mboundView24, WithdrawOptionProviderInfo);
        }
        // Balance and per-cent credit text are the only views driven by Info.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingUtilsKt.setText(this.mboundView4, InfoUserBalanceWithCurrency);
            BindingUtilsKt.setText(this.mboundView5, InfoFormattedCreditForOneCent);
        }
    }
}
