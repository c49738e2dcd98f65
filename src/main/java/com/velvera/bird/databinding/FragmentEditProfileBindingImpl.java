/*
 * Implements the edit-profile binding, which loads a profile image and forwards clicks from the
 * image and the save button. The dirty bits are 0x1 for a user change (from setUser or from the
 * observed User), 0x2 for the click listener and 0x4 for a full invalidation. executeBindings
 * attaches listeners and touch effects only on 0x4 and reloads the image on 0x1 or 0x4. Both
 * clicks go through ClickCallback objects (ids 1 and 2) into _internalCallbackOnClick. That method
 * reads mClickListener at click time, so a new listener takes effect without rebinding.
 */
package com.velvera.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.throttle.helper.BindingAdapters;
import app.throttle.helper.ImageTintTouchListener;

import callback.ClickCallback;

import kotlin.jvm.internal.Intrinsics;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered; the loader view in slot 4 is bound by hand in the
        // constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, stored in slots 5 to 8 of the 9-slot array.
        sViewsWithIds.put(2131362497, 5);
        sViewsWithIds.put(2131362498, 6);
        sViewsWithIds.put(2131362913, 7);
        sViewsWithIds.put(2131362210, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final LayoutAnimatedLoaderBinding mboundView11;
    /**
     * All bits start set, but they are replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the User, registered as field 0 in setUser.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.btnSave.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object temp = bindings[4];
        // Slot 4 may hold no view; then no loader binding is made and the field stays null.
        this.mboundView11 = (temp != null) ? LayoutAnimatedLoaderBinding.bind((android.view.View) temp) : null;
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 2);
        mCallback11 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, which covers both the listener wiring and the image
                // reload in the next pass.
                mDirtyFlags = 0x4L;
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
        // 23 selects the user and 12 the click listener; any other id returns false to show the
        // value was not taken.
        if (23 == variableId) {
            setUser((com.velvera.bird.model.User) variable);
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
    public void setUser(@Nullable com.velvera.bird.model.User User) {
        // Observes the new User as local field 0 so that its change notices reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the callbacks read the field when clicked,
            // so nothing has to be rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
        // Only the whole-object notice (fieldId 0) marks the user dirty; other property ids are
        // ignored.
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
        // mUser is read once into a local so that the whole pass sees one value.
        com.velvera.bird.model.User user = mUser;
        java.lang.String userImageGetImage = null;
        // user != null
        boolean userJavaLangObjectNull = false;
        com.google.android.material.imageview.ShapeableImageView imageView = null;

        // user != null
        userJavaLangObjectNull = (user) != (null);
        // The 0x5 mask means the user bit or the full bit: after setUser the flags are 0x1, and
        // 0x1 & 0x5 is non-zero, so the image reloads; a listener-only change (0x2) leaves the
        // image alone; with no user the image string stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userJavaLangObjectNull) {
                    // read user.getImage()
                    userImageGetImage = user.getImage();
                }
        }
        // Runs only on full invalidation, after construction or invalidateAll; the listener and
        // touch effect then stay in place across later passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSave.setOnClickListener(mCallback12);
            BindingAdapters.applyBounceTouchEffect(this.btnSave);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivProfile.setOnClickListener(mCallback11);
            imageView = this.ivProfile;
            Intrinsics.checkNotNull(imageView, "view");
            // A one-element array; every ImageView in it gets its own tint touch listener.
            ImageView[] views = new ImageView[] {imageView};
            for (ImageView view : views) {
                view.setOnTouchListener(new ImageTintTouchListener(view));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Called with the image string even when it is null; a drawable from resources
                // goes along with it.
                BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.ivProfile.getContext(), 2131231259), this.ivProfile, userImageGetImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;


        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
