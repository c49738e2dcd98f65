/*
 * Binds the notifications layout and puts the bound NotificationAdapter on rvListing. mapBindings
 * fills three slots: the root in slot 0, the list in slot 1 and the included loader in slot 2,
 * which is wrapped in LoadingItemNotificationBinding. setAdapterNotification stores the adapter,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings takes a copy of the
 * flags, clears them under the instance lock, and applies the adapter when either of the two bits
 * is set. The constructor's call to invalidateAll makes the first pass run even before any adapter
 * is set.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.bird.BR;
import com.velvera.bird.R;

/**
 * Binds fragment_notifications: puts adapterNotification on the list.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    /**
     * Null; the loader is found by id through sViewsWithIds rather than as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the loader's id is listed, in slot 2; rvListing takes slot 1 without an entry here.
        sViewsWithIds.put(R.id.animatedLoader, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in a loader binding only when a view was found; otherwise
        // animatedLoader receives null.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.velvera.bird.databinding.LoadingItemNotificationBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tags are reset, setRootTag links this binding to the root view.
        this.rvListing.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests 0x3, so this alone forces setAdapter to
                // run.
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
        // Returns false for any id other than BR.adapterNotification; a value of the wrong type
        // for that id throws at the cast.
        boolean variableSet = true;
        if (BR.adapterNotification == variableId) {
            setAdapterNotification((com.velvera.bird.ui.adapter.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterNotification(@Nullable com.velvera.bird.ui.adapter.NotificationAdapter AdapterNotification) {
        // Stored before the dirty bit is raised, so the rebind that follows sees this adapter.
        this.mAdapterNotification = AdapterNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, while rvListing is updated only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.adapterNotification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that races with this pass leaves its
        // bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.ui.adapter.NotificationAdapter adapterNotification = mAdapterNotification;
        // For example, flags 0x2 from invalidateAll give 0x2 & 0x3, which is not zero, so the
        // current adapter, null if none is set, goes onto the list.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvListing.setAdapter(adapterNotification);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterNotification
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
