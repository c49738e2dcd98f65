/*
 * Binds one LeaderBoardUser to a leaderboard row: the rank as text, the user image with a
 * placeholder drawable, the user name, and the credits with their currency. setUser and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the user once, and pushes the values to the views
 * through BindingAdapters. Bit 0x1 marks a new user and bit 0x2 marks a full invalidation.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velvera.bird.R;

import app.throttle.helper.BindingAdapters;

public class ItemLeaderboardUserBindingImpl extends ItemLeaderboardUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtPoints has no binding of its own. It is held in slot 5 of the bindings array, and the
        // constructor passes it on as the second text view.
        sViewsWithIds.put(R.id.txtPoints, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLeaderboardUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, the four bound views at 1 to 4, and txtPoints at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot of the bindings array is cast to its view type here, so the slot numbers used in
     * the public constructor must match these casts exactly.
     */
    private ItemLeaderboardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Resets each bound view's tag to null once the view has been taken from the bindings
        // array.
        this.layoutContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtUserCredits.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first executeBindings pass fills every view,
        // including the one-time number pattern.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A full invalidation covers the 0x1 user bit
                // anyway, because every branch in executeBindings also tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setUser((com.velvera.bird.model.LeaderBoardUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.bird.model.LeaderBoardUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.LeaderBoardUser user = mUser;
        java.lang.String rankText = null;
        java.lang.String userName = null;
        java.lang.String currency = null;
        java.lang.String userImage = null;
        int userRank = 0;
        double credits = 0.0;

        // Either bit re-reads the user. With a null user every string stays null and credits stays
        // 0.0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.rank
                    userRank = user.getRank();
                    // read user.userName
                    userName = user.getUserName();
                    // read user.currency
                    currency = user.getCurrency();
                    // read user.credits
                    credits = user.getCredits();
                    // read user.image
                    userImage = user.getImage();
                }

                // the rank is shown even without a user, as "0"
                rankText = "" + userRank;
        }
        // All four views are written together, so a new user or a full invalidation always
        // refreshes rank, image, name and credits. Example: rank 7 gives rankText "7".
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setValueText(this.mboundView1, rankText);
            // The placeholder drawable is resolved from the image view's own context on every pass
            // and passed to the adapter together with a possibly null image string.
            BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231305), this.mboundView2, userImage);
            BindingAdapters.setValueText(this.mboundView3, userName);
            BindingAdapters.formatNumericAdverb(this.txtUserCredits, credits, currency, null);
        }
        // The "#.##" pattern is applied only when 0x2 is set, which means the first pass and any
        // pass after invalidateAll. setUser alone sets 0x1 and skips this step. In a full pass it
        // runs after the credits formatting above.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.formatNumberPattern(this.txtUserCredits, "#.##");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
