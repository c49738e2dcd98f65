/*
 * Concrete friend row binding that writes a ReferralUser's photo, display name and credits into
 * three children of the root LinearLayout. setUser stores the user, sets bit 0x1 and requests a
 * rebind; executeBindings swaps the flags out under the lock and rewrites all three views when 0x1
 * or 0x2 is set. The user is not observed, so changes inside it appear only after another setUser
 * or invalidateAll.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds a ReferralUser to a friends row.
 */
public class ItemFriendBindingImpl extends ItemFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: root LinearLayout at 0, image at 1, name at 2, credits at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the 0x1 user bit it makes up the 0x3
                // mask checked in executeBindings.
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
        // Only BR.user is handled; every other id returns false.
        if (BR.user == variableId) {
            setUser((com.velvera.bird.model.ReferralUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.velvera.bird.model.ReferralUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps bits set by a concurrent setUser for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.ReferralUser user = mUser;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userImage = null;
            java.lang.String userName = null;
            java.lang.String userCredits = null;
            if (user != null) {
                userImage = user.getImage();
                // The name falls back to the user name when getName is null. Example: name null
                // and userName "player1" shows "player1"; getName is called twice.
                userName = user.getName() != null ? user.getName() : user.getUserName();
                // Credits come as a String here, unlike the leaderboard's double, so they are
                // shown exactly as supplied without formatting.
                userCredits = user.getCredits();
            }
            // With a null user, all three values are null: both texts become empty and Glide gets
            // a null url.
            loadImage(this.mboundView1, userImage);
            this.mboundView2.setText(userName);
            this.mboundView3.setText(userCredits);
        }
    }
    private static void loadImage(android.widget.ImageView view, java.lang.String url) {
        // ic_placeholder covers both the loading state and a failed load.
        com.bumptech.glide.Glide.with(view).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(view);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
