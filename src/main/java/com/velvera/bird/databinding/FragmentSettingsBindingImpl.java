/*
 * Concrete binding for the settings screen that turns the user, adapter and click listener into
 * view updates. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later swaps the bits out and refreshes only the views whose inputs changed. The avatar, name and
 * balance come from the User, the adapter goes to the list, and the withdraw button forwards
 * clicks through a ClickCallback to whichever listener is current at click time.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;

import app.throttle.helper.BindingAdapters;
import callback.ClickCallback;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to slots 6 and 7 of the bindings array, which are the slots later
        // read for the loader and the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361957, 6);
        sViewsWithIds.put(2131362497, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, and the private constructor reads each index from 0 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setUser registers the user as local field
        // 0.
        super(bindingComponent, root, 1
            , (bindings[6] != null) ? com.velvera.bird.databinding.LayoutAnimatedLoaderBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag that the processed layout left on each bound view.
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        // Sets the initial-pass bit, so the first executeBindings wires the button and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because 0x8 alone is enough: every mask
                // tested in executeBindings includes it. For example, 0x8 & 0x9 and 0x8 & 0xa are
                // both nonzero.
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
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (23 == variableId) {
            setUser((com.velvera.bird.model.User) variable);
        }
        else if (7 == variableId) {
            setAdapterSetting((com.velvera.bird.ui.adapter.SettingAdapter) variable);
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
    public void setAdapterSetting(@Nullable com.velvera.bird.ui.adapter.SettingAdapter AdapterSetting) {
        this.mAdapterSetting = AdapterSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, because the click callback reads
            // mClickListener at click time and no view needs refreshing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.velvera.bird.model.User User) {
        // Registers the new user as local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    private boolean onChangeUser(com.velvera.bird.model.User User, int fieldId) {
        // Only whole-object notifications mark the user dirty and return true. A change reported
        // for a single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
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
            // The bits are read and cleared under the lock. A setter that runs during binding
            // therefore sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.velvera.bird.model.User user = mUser;
        java.lang.String userBalanceWithCurrency = null;
        com.velvera.bird.ui.adapter.SettingAdapter adapterSetting = mAdapterSetting;
        java.lang.String userImage = null;

        // Mask 0x9 is the user bit 0x1 plus the initial-pass bit 0x8. With a null user the three
        // strings stay null and are still pushed to the views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.balanceWithCurrency
                    userBalanceWithCurrency = user.getBalanceWithCurrency();
                    // read user.image
                    userImage = user.getImage();
                }
        }
        // Runs only on the first pass or after invalidateAll, so the listener and the touch effect
        // are not reapplied on later updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnWithdraw.setOnClickListener(mCallback25);
            BindingAdapters.applyBounceTouchEffect(this.btnWithdraw);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable resource is passed to loadImageOrPlaceholder together with the user's
            // image string.
            BindingAdapters.loadImageOrPlaceholder(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231259), this.mboundView1, userImage);
            BindingAdapters.setValueText(this.mboundView2, userName);
            BindingAdapters.setValueText(this.mboundView3, userBalanceWithCurrency);
        }
        // Mask 0xa is the adapter bit 0x2 plus the initial-pass bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvListing.setAdapter(adapterSetting);
        }
    }

    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so a listener set after binding works without a
        // rebind, and a null listener makes the click do nothing. Only one callback exists, so
        // sourceId is not checked.
        final android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        final boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener != null
        if (clickListenerJavaLangObjectNull) {
            // Call for ClickListener
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): adapterSetting
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
