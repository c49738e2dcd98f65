/*
 * Shows one Notification in a row: its image in a ShapeableImageView with a placeholder drawable,
 * and its message in a TextView. setNotification registers the object as observed local field 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. Later changes reported by that object come
 * back through onFieldChange and set the same bit. executeBindings clears the bits under the lock,
 * reads the message and image once, and writes both views through BindingAdapters.
 */
package com.velvera.bird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.throttle.helper.BindingAdapters;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views looked up by id, mapBindings fills the three slots
        // from the bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single registration slot that
        // setNotification uses.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (19 == variableId) {
            setNotification((com.velvera.bird.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.velvera.bird.model.Notification Notification) {
        // Registering in slot 0 makes the binding listen to this notification in place of whatever
        // object held that slot before.
        updateRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotification((com.velvera.bird.model.Notification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotification(com.velvera.bird.model.Notification Notification, int fieldId) {
        // Only field id 0 marks the notification dirty. A change reported under any other property
        // id returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.Notification notification = mNotification;
        java.lang.String notificationMessage = null;
        java.lang.String notificationImage = null;

        // Either the new-notification bit or the full-invalidation bit re-reads both values. A
        // null notification leaves both null, so the adapters receive a null image and a null
        // message.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.image
                    notificationImage = notification.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the image view's context on each pass.
            BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131230941), this.mboundView1, notificationImage);
            BindingAdapters.setValueText(this.mboundView2, notificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    */
}
