/*
 * Binds the overall leaderboard fragment layout. Its only data work is wiring three included
 * layouts (a loading view, a header and the current user's row) and, on a full rebind, turning off
 * the list's item animations. The static tables tell mapBindings which slots hold include roots
 * and which view ids map to slots 7 to 11. The constructor then registers the included bindings as
 * children. Dirty bits 0x1 to 0x4 track the children and 0x8 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * three children, so a new include must be added to every one of them.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.bird.BR;

public class FragmentOverallLeaderboardBindingImpl extends FragmentOverallLeaderboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the include containers are slots 0, 1 and 3, the included bindings land in
        // slots 4 to 6, rvListing is slot 2, and views found only by id fill slots 7 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes the loading view, whose binding is stored in slot 6; the
        // constructor casts slot 6 to the loading binding, so these indexes must stay in step with
        // it.
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_leaderboard"},
            new int[] {6},
            new int[] {com.velvera.bird.R.layout.loading_view_leaderboard});
        sIncludes.setIncludes(1, 
            new String[] {"include_leader_board_header"},
            new int[] {4},
            new int[] {com.velvera.bird.R.layout.include_leader_board_header});
        sIncludes.setIncludes(3, 
            new String[] {"item_leaderboard_user"},
            new int[] {5},
            new int[] {com.velvera.bird.R.layout.item_leaderboard_user});
        // Each key is a view id looked up in the layout and each value is the slot the constructor
        // reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362497, 7);
        sViewsWithIds.put(2131362500, 8);
        sViewsWithIds.put(2131362480, 9);
        sViewsWithIds.put(2131363465, 10);
        sViewsWithIds.put(2131363478, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOverallLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-element array using the tables
        // above; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOverallLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included binding, matching ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velvera.bird.databinding.LoadingViewLeaderboardBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding) bindings[4]
            , (com.velvera.bird.databinding.ItemLeaderboardUserBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the included bindings as children lets this binding drive their rebinds and
        // receive their change notices.
        setContainedBinding(this.animatedLoader);
        // Clears the marker tags that mapBindings used to locate these views.
        this.headerContainer.setTag(null);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.layoutLeaderBoardHeader);
        setContainedBinding(this.layoutMe);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListing.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves only the 0x8 full-rebind bit, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so child bits 0x1 to 0x4 are dropped; the children
                // are invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        layoutLeaderBoardHeader.invalidateAll();
        layoutMe.invalidateAll();
        animatedLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so callers waiting for a settled layout also wait on
        // the includes.
        if (animatedLoader.hasPendingBindings()) {
            return true;
        }
        if (layoutLeaderBoardHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutMe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeaderBoardHeader.setLifecycleOwner(lifecycleOwner);
        layoutMe.setLifecycleOwner(lifecycleOwner);
        animatedLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 is layoutMe, 1 the header, 2 the loader; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMe((com.velvera.bird.databinding.ItemLeaderboardUserBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLeaderBoardHeader((com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding) object, fieldId);
            case 2 :
                return onChangeAnimatedLoader((com.velvera.bird.databinding.LoadingViewLeaderboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMe(com.velvera.bird.databinding.ItemLeaderboardUserBinding LayoutMe, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLeaderBoardHeader(com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding LayoutLeaderBoardHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimatedLoader(com.velvera.bird.databinding.LoadingViewLeaderboardBinding AnimatedLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during binding set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll has set bit 0x8. Example: dirty 0x1 from layoutMe gives
        // 0x1 & 0x8 = 0, so the animator is left alone.
        if ((dirtyFlags & 0x8L) != 0) {
                // turn off item change animations on the list
                RecyclerView.ItemAnimator itemAnimator = this.rvListing.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.setChangeDuration(0);
                }
                // With no animator, later change notifications on rvListing redraw items without
                // any animation.
                this.rvListing.setItemAnimator(null);
        }
        // The children are rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutLeaderBoardHeader);
        executeBindingsOn(layoutMe);
        executeBindingsOn(animatedLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMe
        flag 1 (0x2L): layoutLeaderBoardHeader
        flag 2 (0x4L): animatedLoader
        flag 3 (0x8L): null
    flag mapping end*/
}
