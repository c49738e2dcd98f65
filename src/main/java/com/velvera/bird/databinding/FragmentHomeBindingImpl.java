/*
 * Maps the inflated fragment_home views into the base fields, then keeps a bit set of pending
 * changes and applies them in executeBindings. Setting the avatar marks bit 0x2 and refreshes the
 * logo image and character name. The first pass, marked by bit 0x8, also wires seven buttons to
 * ClickCallback instances and gives them a bounce effect. Every button click arrives at
 * _internalCallbackOnClick with its source id and is handed to whichever click listener is set at
 * that moment. The included logo binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.velvera.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velvera.bird.BR;
import com.velvera.bird.R;

import app.throttle.helper.BindingAdapters;

import callback.ClickCallback;

import app.sprite.Sprite;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slot 1 holds an include of layout_app_logo_animation whose
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_logo_animation"},
            new int[] {12},
            new int[] {R.layout.layout_app_logo_animation});
        // Views found by id rather than by binding tag: slots 11, 13, 14 and 15, which become
        // layoutLoading, layoutContainer, layoutMenu and btnDailyPresentSpace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362484, 11);
        sViewsWithIds.put(2131362471, 13);
        sViewsWithIds.put(2131362507, 14);
        sViewsWithIds.put(R.id.btnDailyPresentSpace, 15);
    }
    /**
     * Pending-change bits, per the flag mapping at the end: 0x1 logo binding, 0x2 avatar, 0x4
     * click listener, 0x8 full refresh. It starts with all bits set, and the constructor's
     * invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-entry array, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included logo binding, reported
        // to onFieldChange as field 0. layoutLoading is bound from the raw view in slot 11 and is
        // left null if that slot is empty.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (bindings[11] != null) ? LayoutAnimatedLoaderBinding.bind((View) bindings[11]) : null
            , (LayoutAppLogoAnimationBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags that the mapping step relied on.
        this.appLogo.setTag(null);
        this.btnDailyPresent.setTag(null);
        this.btnLeaderBoard.setTag(null);
        this.btnNextCara.setTag(null);
        this.btnOffers.setTag(null);
        this.btnPrevCara.setTag(null);
        this.btnReferral.setTag(null);
        this.btnStartGame.setTag(null);
        // Registers the logo binding as contained in this one, so its changes report back here.
        setContainedBinding(this.layoutLogo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCharacterName.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 5);
        // Each ClickCallback calls back into this binding with the id it was given.
        mCallback15 = new ClickCallback(this, 3);
        mCallback13 = new ClickCallback(this, 1);
        mCallback19 = new ClickCallback(this, 7);
        mCallback16 = new ClickCallback(this, 4);
        mCallback14 = new ClickCallback(this, 2);
        mCallback18 = new ClickCallback(this, 6);
        // Queues the first pass; the 0x8 bit it sets is the only trigger for wiring the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending avatar or listener bits are replaced. The 0xa
                // mask in executeBindings still refreshes the avatar views through the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included logo binding, so a full refresh reaches it too.
        layoutLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included logo binding has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 11 and 12 select avatar and clickListener; any other id is reported as not
        // set by returning false.
        if (11 == variableId) {
            setAvatar((Sprite.AvatarType) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the logo binding registered in the constructor; there are no other
        // observed fields.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLogo((LayoutAppLogoAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLogo(LayoutAppLogoAnimationBinding LayoutLogo, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks bit 0x1; changes to its
        // single properties are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAvatar(@Nullable Sprite.AvatarType Avatar) {
        this.mAvatar = Avatar;
        // Bit 0x2 makes the next executeBindings refresh the logo image and character name.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The new listener still takes effect,
            // because each click reads mClickListener at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sprite.AvatarType avatar = mAvatar;
        int avatarIconRes = 0;
        java.lang.String avatarDisplayName = null;

        // 0xa is avatar (0x2) or full refresh (0x8). A null avatar leaves icon 0 and name null,
        // and those values are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (avatar != null) {
                    // read avatar.displayName
                    avatarDisplayName = avatar.displayName;
                    // read avatar.iconRes
                    avatarIconRes = avatar.iconRes;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes a drawable resolved from appLogo's context together with the avatar icon
            // resource. Example: setAvatar alone gives dirtyFlags 0x2, and 0x2 & 0xa is nonzero,
            // so this runs while the button block below is skipped.
            BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.appLogo.getContext(), 2131231670), this.appLogo, avatarIconRes);
            BindingAdapters.setValueText(this.txtCharacterName, avatarDisplayName);
        }
        // Only the full-refresh bit wires the seven buttons, so listeners and bounce effects are
        // set once per invalidateAll rather than on each avatar change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDailyPresent.setOnClickListener(mCallback18);
            BindingAdapters.applyBounceTouchEffect(this.btnDailyPresent);
            this.btnLeaderBoard.setOnClickListener(mCallback17);
            BindingAdapters.applyBounceTouchEffect(this.btnLeaderBoard);
            this.btnNextCara.setOnClickListener(mCallback14);
            BindingAdapters.applyBounceTouchEffect(this.btnNextCara);
            this.btnOffers.setOnClickListener(mCallback16);
            BindingAdapters.applyBounceTouchEffect(this.btnOffers);
            this.btnPrevCara.setOnClickListener(mCallback13);
            BindingAdapters.applyBounceTouchEffect(this.btnPrevCara);
            this.btnReferral.setOnClickListener(mCallback19);
            BindingAdapters.applyBounceTouchEffect(this.btnReferral);
            this.btnStartGame.setOnClickListener(mCallback15);
            BindingAdapters.applyBounceTouchEffect(this.btnStartGame);
        }
        // Runs any pending work of the included logo binding on every pass, whatever bits were
        // set.
        executeBindingsOn(layoutLogo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // All seven cases do the same thing: copy mClickListener into a local, then call it
            // with the clicked view if it is non-null. The receiver tells buttons apart by that
            // view.
            case 5: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                // The local copy keeps the null check and the call on the same listener, even if
                // setClickListener runs in between.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // clickListener == null ? false : (clickListener != null)
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutLogo
        flag 1 (0x2L): avatar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
