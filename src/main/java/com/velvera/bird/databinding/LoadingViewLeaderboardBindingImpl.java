/*
 * Concrete binding for the leaderboard loading screen. The constructor maps thirteen view slots,
 * keeps the root and an inner LinearLayout, and wraps eight included loading rows with
 * LoadingItemLeaderboardBinding. The layout has no variables or observed objects, so its single
 * dirty bit 0x1 only records that a pass is pending, and executeBindings just clears it. As a
 * result, hasPendingBindings reports true from construction until the first pass has run.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.R;

public class LoadingViewLeaderboardBindingImpl extends LoadingViewLeaderboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 are filled by id lookup for the two header containers and the header
        // image; slots 0 to 9 hold the root, the inner layout and the eight included rows.
        sViewsWithIds.put(R.id.layoutHeader, 10);
        sViewsWithIds.put(R.id.layoutHeader1, 11);
        sViewsWithIds.put(R.id.ivFirstUser, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView11;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView12;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView13;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView14;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView15;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView16;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView17;
    @Nullable
    private final com.velvera.bird.databinding.LoadingItemLeaderboardBinding mboundView18;

    public LoadingViewLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the highest index read below, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoadingViewLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing is observed; slot 0, the root, is exposed as
        // layoutView.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layoutView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included row is wrapped only when its slot was filled; an empty slot leaves the
        // field null instead of passing null to bind.
        this.mboundView11 = bindings[2] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? com.velvera.bird.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[9]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so a full invalidation is the only way this binding becomes
                // dirty.
                mDirtyFlags = 0x1L;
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
        // No variable exists on this layout; nothing is stored, and true is returned whatever id
        // is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects the switch has no cases, and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so the pass only resets the flags;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
