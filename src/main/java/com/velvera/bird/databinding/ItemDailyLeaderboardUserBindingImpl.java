/*
 * Concrete daily leaderboard row binding that copies a LeaderBoardUser into six views. setUser
 * stores the user, sets dirty bit 0x1 and requests a rebind. Later, executeBindings takes and
 * clears the flags under the object lock and, if 0x1 or 0x2 is set, writes rank, name, today's
 * points and formatted credits, and loads the photo with Glide. The user object is not observed,
 * so changes made inside it show only after another setUser or invalidateAll.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds a LeaderBoardUser to a daily leaderboard row; the points are today's score.
 */
public class ItemDailyLeaderboardUserBindingImpl extends ItemDailyLeaderboardUserBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDailyLeaderboardUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: root LinearLayout at 0, rank, image and name at 1 to 3,
        // points at 4 and credits at 5; the casts below rely on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDailyLeaderboardUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPoints.setTag(null);
        this.txtUserCredits.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit (mapped to null); executeBindings tests mask 0x3, so
                // this bit or the user bit rewrites every view.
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
        // Only BR.user is accepted, and any other id returns false. A value of another type fails
        // the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((com.velvera.bird.model.LeaderBoardUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.velvera.bird.model.LeaderBoardUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that user changed; requestRebind then schedules
        // executeBindings instead of binding at once.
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
        // Copy and clear happen under one lock, so a setUser arriving during the pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.LeaderBoardUser user = mUser;
        java.lang.String rankText = null;
        java.lang.String userName = null;
        java.lang.String userImage = null;
        java.lang.String pointsText = null;
        java.lang.String creditsText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Defaults used when user is null: rank 0, points 0, credits 0.0, null name and image,
            // so the row reads "0", "0" and "0".
            int userRank = 0;
            long userPoints = 0;
            double credits = 0.0;
            java.lang.String currency = null;
            if (user != null) {
                userRank = user.getRank();
                userName = user.getUserName();
                userImage = user.getImage();
                credits = user.getCredits();
                currency = user.getCurrency();
                // A null todaysScore leaves points at 0; getTodaysScore is called a second time to
                // read the value.
                if (user.getTodaysScore() != null) {
                    userPoints = user.getTodaysScore().getUserPoints();
                }
            }
            // Example: rank 3 becomes "3".
            rankText = "" + userRank;
            pointsText = java.lang.String.valueOf(userPoints);
            // "#.##" keeps at most two decimals and drops trailing zeros: 12.5 with currency "USD"
            // gives "12.5 USD", and 7.0 with null currency gives "7". DecimalFormat rounds
            // HALF_EVEN by default, so 0.125 shows "0.12".
            creditsText = new java.text.DecimalFormat("#.##").format(credits) + (currency != null ? " " + currency : "");
            this.mboundView1.setText(rankText);
            // A null userImage is still passed on to Glide.
            loadImage(this.mboundView2, userImage);
            this.mboundView3.setText(userName);
            this.txtPoints.setText(pointsText);
            this.txtUserCredits.setText(creditsText);
        }
    }
    private static void loadImage(android.widget.ImageView view, java.lang.String url) {
        // Glide.with(view) ties the request to the view's lifecycle; ic_placeholder shows while
        // loading and also if the load fails.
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
