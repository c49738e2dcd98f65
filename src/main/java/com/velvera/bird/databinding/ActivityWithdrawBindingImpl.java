/*
 * Binds the withdraw screen's view tree. A static table maps two included layouts (a toolbar and
 * an ads container) and one container view to slots in the array that mapBindings fills, and the
 * private constructor pulls views and child bindings out of that array. One long of dirty flags,
 * guarded by synchronized(this), records what needs rebinding: invalidateAll assigns it, the
 * onChange handlers OR bits into it, and executeBindings clears it. executeBindings binds no views
 * of its own and only forwards to the toolbar and banner child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach those two children.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvera.bird.BR;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root, 1 and 2 are the two groups that hold includes, 3 is
        // the animated loader, 4 and 5 are the included toolbar and banner, and 6 is the container
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains layout_ads_container, and its child binding is stored in
        // slot 5, which becomes layoutBanner.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ads_container"},
            new int[] {5},
            new int[] {com.velvera.bird.R.layout.layout_ads_container});
        // The view in slot 2 contains layout_toolbar, and its child binding is stored in slot 4,
        // which becomes layoutToolbar.
        sIncludes.setIncludes(2, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.velvera.bird.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is located by its id and stored in slot
        // 6.
        sViewsWithIds.put(com.velvera.bird.R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.velvera.bird.databinding.LayoutAnimatedLoaderBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 7-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (com.velvera.bird.databinding.LayoutAdsContainerBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.velvera.bird.databinding.LayoutToolbarBinding) bindings[4]
            );
        // Registers the included bindings as children of this one, so they are rebound through
        // executeBindingsOn.
        setContainedBinding(this.layoutBanner);
        // Clearing tags removes the binding markers that mapBindings used to find these views.
        this.layoutContainer.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 may be empty, so the loader binding is created only when that view exists;
        // otherwise the field is null.
        this.mboundView1 = (bindings[3] != null) ? com.velvera.bird.databinding.LayoutAnimatedLoaderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // This has to run after every field is assigned, because invalidateAll calls into
        // layoutToolbar and layoutBanner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the catch-all bit. It is assigned rather than ORed, so any
                // per-field bits set earlier are replaced.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Any nonzero flag, or a child
            // with pending work, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setUser and id 24 to setUserConfig. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (23 == variableId) {
            setUser((com.velvera.bird.model.User) variable);
        }
        else if (24 == variableId) {
            setUserConfig((com.velvera.bird.model.UserConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setUser(@Nullable com.velvera.bird.model.User User) {
        this.mUser = User;
    }

    @Override
    public void setUserConfig(@Nullable com.velvera.bird.model.UserConfig UserConfig) {
        this.mUserConfig = UserConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is user, 1 is the banner, 2 is the toolbar and
        // 3 is userConfig. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.bird.model.User) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.velvera.bird.databinding.LayoutAdsContainerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.velvera.bird.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeUserConfig((com.velvera.bird.model.UserConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.bird.model.User User, int fieldId) {
        // Only a whole-object change (BR._all) marks user dirty with bit 0x1; a change to a single
        // property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.velvera.bird.databinding.LayoutAdsContainerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.bird.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserConfig(com.velvera.bird.model.UserConfig UserConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children are bound, so bits set
            // while they run stay for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar child is bound before the banner child.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): userConfig
        flag 4 (0x10L): null
    flag mapping end*/
}
