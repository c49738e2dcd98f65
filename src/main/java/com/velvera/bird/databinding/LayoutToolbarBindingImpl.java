/*
 * Binds a toolbar layout to a User object. The constructor locates twelve views. Each time the
 * user is set or reports a change, a dirty bit is raised, and executeBindings later writes the
 * user's image, coin count, balance text and progress value into those views. Bit 0x1 marks the
 * user as changed. Bit 0x2 is set only by invalidateAll and additionally applies the bounce touch
 * effect to the back and notification buttons. Flags are read and written under the instance lock,
 * so a change reported from another thread cannot be lost mid-pass.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velvera.bird.R;

import app.throttle.helper.BindingAdapters;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need locating are found by resource id and placed in slots 7 to 11 of
        // the bindings array; slots 0 to 6 hold the root and the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layoutProfile, 9);
        sViewsWithIds.put(R.id.layoutTitle, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, covering indexes 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observed-object slot, which setUser fills at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.btnBack.setTag(null);
        this.btnNotification.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtCashout.setTag(null);
        this.txtCoins.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the views receive default values even before any
        // user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 23 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (23 == variableId) {
            setUser((com.velvera.bird.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.bird.model.User User) {
        // Registers the user as the observed object in slot 0, so its later change reports arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 23 that setVariable accepts is announced to listeners of this binding.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.bird.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.bird.model.User object, int fieldId) {
        // Only field id 0 raises the dirty bit; other field ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userCashOutPercentInFloat = 0;
        java.lang.String com_velvera_bird_model_UserBalanceWithCurrency = null;
        java.lang.String valueOf = null;
        java.lang.String userImage = null;
        long userCurrentCoins = 0;
        com.velvera.bird.model.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the locals keep their defaults, so the coin text becomes "0",
                // the progress becomes 0, and the image and balance are passed on as null.
                if (user != null) {
                    // read user.currentCoins
                    userCurrentCoins = user.getCurrentCoins();
                    // read user.cashOutPercentInFloat
                    userCashOutPercentInFloat = user.getCashOutPercentInFloat();
                    // read user.balanceWithCurrency
                    com_velvera_bird_model_UserBalanceWithCurrency = user.getBalanceWithCurrency();
                    // read user.image
                    userImage = user.getImage();
                }


                // read String.valueOf(user.currentCoins)
                valueOf = java.lang.String.valueOf(userCurrentCoins);
        }
        // After the first pass only setUser or a field change dirties the binding, and 0x1 & 0x2
        // is 0 while 0x1 & 0x3 is not, so the touch effects are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.applyBounceTouchEffect(this.btnBack);
            BindingAdapters.applyBounceTouchEffect(this.btnNotification);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched on every pass and handed to the adapter together
            // with the image value, which may be null.
            BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_placeholder), this.ivProfile, userImage);
            this.mboundView5.setProgress(userCashOutPercentInFloat);
            BindingAdapters.setValueText(this.txtCashout, com_velvera_bird_model_UserBalanceWithCurrency);
            // The coins pass through String.valueOf first, so a count of 1500 reaches the
            // formatter as the text "1500".
            BindingAdapters.formatNumberPattern(this.txtCoins, valueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
