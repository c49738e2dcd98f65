/*
 * Implements the gameplay binding, whose only bound behaviour is click handling on the pause and
 * settings buttons. Bit 0x2 is the full invalidation and 0x1 records a new click listener.
 * executeBindings tests only 0x2, and on that bit it attaches both callbacks and a bounce touch
 * effect. Each callback carries a source id (1 pause, 2 settings) and dispatches through
 * _internalCallbackOnClick to whatever mClickListener holds at click time. Nothing is observed, so
 * field changes never mark anything dirty.
 */
package com.velvera.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.throttle.helper.BindingAdapters;

import callback.ClickCallback;

public class FragmentGamePlayBindingImpl extends FragmentGamePlayBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; every other view is located through the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven id'd views without expressions, filling slots 3 to 13; slots 0 to 2 are the root
        // and the two buttons.
        sViewsWithIds.put(2131362130, 3);
        sViewsWithIds.put(2131362265, 4);
        sViewsWithIds.put(2131362550, 5);
        sViewsWithIds.put(2131362552, 6);
        sViewsWithIds.put(2131362553, 7);
        sViewsWithIds.put(2131362551, 8);
        sViewsWithIds.put(2131362511, 9);
        sViewsWithIds.put(2131363136, 10);
        sViewsWithIds.put(2131362962, 11);
        sViewsWithIds.put(2131363480, 12);
        sViewsWithIds.put(2131362013, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set, but they are replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentGamePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, two buttons and the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentGamePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.btnPause.setTag(null);
        this.btnSettings.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 1);
        mCallback24 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full bit, the only one executeBindings tests.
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
        // 12 selects the click listener; any other id returns false to show the value was not
        // taken.
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the callbacks read the field when clicked,
            // so the new listener is used without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so a change during the pass
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Wiring happens only on full invalidation; a listener change (0x1 alone) gives 0x1 & 0x2
        // = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPause.setOnClickListener(mCallback23);
            BindingAdapters.applyBounceTouchEffect(this.btnPause);
            this.btnSettings.setOnClickListener(mCallback24);
            BindingAdapters.applyBounceTouchEffect(this.btnSettings);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;


        // Both sources forward the clicked view to the same listener; a null listener turns the
        // click into a no-op.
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
