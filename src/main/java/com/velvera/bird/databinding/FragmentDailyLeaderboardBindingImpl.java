/*
 * Binds the daily leaderboard screen, which has three contained layouts: a loader, a header and
 * the user's own row. The static tables let mapBindings fill a 14-slot array, which the
 * constructor casts into typed views and child bindings. State is one dirty bitmask. Bits 0x1, 0x2
 * and 0x4 record change notices from the user row, the header and the loader, and 0x8 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the three child bindings, so the whole tree refreshes together. The only work on a full
 * rebind is removing the list's item animator.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.bird.R;


import kotlin.jvm.internal.Intrinsics;

public class FragmentDailyLeaderboardBindingImpl extends FragmentDailyLeaderboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to mapBindings; each setIncludes call names the
        // parent slot (0, 1, 3) that holds an included layout and the slot (6, 4, 5) where that
        // layout's binding is stored.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"loading_view_leaderboard"},
            new int[] {6},
            new int[] {2131558575});
        sIncludes.setIncludes(1, 
            new String[] {"include_leader_board_header"},
            new int[] {4},
            new int[] {2131558533});
        sIncludes.setIncludes(3, 
            new String[] {"item_leaderboard_user"},
            new int[] {5},
            new int[] {2131558538});
        // Views that have ids but no expressions, mapped to slots 7 to 13 so the constructor can
        // read them back from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362497, 7);
        sViewsWithIds.put(2131362500, 8);
        sViewsWithIds.put(2131362480, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(2131362487, 11);
        sViewsWithIds.put(2131363465, 12);
        sViewsWithIds.put(2131363478, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDailyLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 14 entries, guided by the two
        // static tables; the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDailyLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per child binding, matching
        // localFieldId cases 0 to 2 in onFieldChange; each array index must agree with the static
        // tables, e.g. slot 6 is the loader and slot 10 the toolbar.
        super(bindingComponent, root, 3
            , (com.velvera.bird.databinding.LoadingViewLeaderboardBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding) bindings[4]
            , (com.velvera.bird.databinding.ItemLeaderboardUserBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Links each child binding to this one so that its change notices arrive here through
        // onFieldChange.
        setContainedBinding(this.animatedLoader);
        // Clears the tags left on bound views once mapBindings has located them.
        this.headerContainer.setTag(null);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.layoutLeaderBoardHeader);
        setContainedBinding(this.layoutMe);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListing.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass removes the list animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: executeBindings tests only 0x8 for its own work, so
                // the child bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        layoutLeaderBoardHeader.invalidateAll();
        layoutMe.invalidateAll();
        animatedLoader.invalidateAll();
        // Schedules a later executeBindings pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock; the children are then asked one by one, and the
        // first with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLeaderBoardHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutMe.hasPendingBindings()) {
            return true;
        }
        if (animatedLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under: 0 the user row, 1 the header, 2
        // the loader; each sets its own dirty bit.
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
        // fieldId 0 is the notice that the whole object changed; any other property id is reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLeaderBoardHeader(com.velvera.bird.databinding.IncludeLeaderBoardHeaderBinding LayoutLeaderBoardHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimatedLoader(com.velvera.bird.databinding.LoadingViewLeaderboardBinding AnimatedLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each child too, so every binding in the tree follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeaderBoardHeader.setLifecycleOwner(lifecycleOwner);
        layoutMe.setLifecycleOwner(lifecycleOwner);
        animatedLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only the 0x8 bit does work here; the child bits 0x1 to 0x4 lead only to the child
            // calls below.
            if ((dirtyFlags & 0x8L) != 0) {
                {
                    androidx.recyclerview.widget.RecyclerView view = rvListing;
                    Intrinsics.checkNotNull(view, "view");
                    // disable change animations on the list
                    final RecyclerView.ItemAnimator animator = view.getItemAnimator();
                    if (animator != null) {
                        // Zeroes change animations on the current animator before it is detached.
                        animator.setChangeDuration(0L);
                    }
                    view.setItemAnimator(null);
                }
            }
        // The children are handed to executeBindingsOn after this binding's own step on every
        // pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLeaderBoardHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutMe);
        androidx.databinding.ViewDataBinding.executeBindingsOn(animatedLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
