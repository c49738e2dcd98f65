/*
 * Connects the alert dialog's close, negative and positive buttons to one click listener that
 * callers supply through setListener or setVariable. The constructor maps the root's views into a
 * 14-slot array and hands them to the superclass. It then creates three ClickCallback objects
 * numbered 1 to 3 and marks everything dirty. When executeBindings runs, it attaches those
 * callbacks to the buttons and adds a bounce touch effect. Each click then reaches
 * _internalCallbackOnClick, which forwards it to whatever listener is set at that moment. Dirty
 * state lives in mDirtyFlags and is read and written under the instance lock.
 */
package com.velvera.bird.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.throttle.helper.BindingAdapters;
import callback.ClickCallback;

public class LayoutAlertDialogBindingImpl extends LayoutAlertDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots 4 to 13; slots 0 to 3 hold the tagged root and button
     * views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362177, 4);
        sViewsWithIds.put(2131362471, 5);
        sViewsWithIds.put(2131362411, 6);
        sViewsWithIds.put(2131362545, 7);
        sViewsWithIds.put(2131363484, 8);
        sViewsWithIds.put(2131363481, 9);
        sViewsWithIds.put(2131362494, 10);
        sViewsWithIds.put(2131362450, 11);
        sViewsWithIds.put(2131363476, 12);
        sViewsWithIds.put(2131362492, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; bit 0x1
     * marks a listener change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 14 must cover the highest slot used, 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // These views were located by their tags during mapping; now that they are held in fields,
        // the tags are cleared.
        this.btnClose.setTag(null);
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 3);
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        // Sets bit 0x2 so that the first executeBindings wires the buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces a pending 0x1, which is harmless because only
            // 0x2 is acted on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the listener; any other id returns false so the caller knows the value was not
        // taken. A value of the wrong type fails the cast with ClassCastException.
        if (18 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings ignores bit 0x1, so a new listener does not rewire the buttons; it
            // takes effect because clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mListener is read when the click happens, so a listener set after binding is used with
        // no rebind; if it is null, the click does nothing.
        android.view.View.OnClickListener listener = mListener;


        switch (sourceId) {
            case 1: {

                boolean javaLangObjectNull = (listener) != (null);


                if (javaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listener1 = mListener;


                boolean javaLangObjectNull = (listener1) != (null);


                if (javaLangObjectNull) {

                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                boolean javaLangObjectNull = (listener) != (null);


                if (javaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a flag set during this pass stays for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only setListener, the flags are 0x1, so this block is skipped and the pass just
        // clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            android.view.View viewBtnCloseAndroidViewViewOnClickListener1 = btnClose;
            
            viewBtnCloseAndroidViewViewOnClickListener1.setOnClickListener((android.view.View.OnClickListener) mCallback34);
            
            BindingAdapters.applyBounceTouchEffect(viewBtnCloseAndroidViewViewOnClickListener1);
            com.google.android.material.button.MaterialButton viewBtnNegativeAndroidViewViewOnClickListener2 = btnNegative;
            
            viewBtnNegativeAndroidViewViewOnClickListener2.setOnClickListener((android.view.View.OnClickListener) mCallback32);
            
            BindingAdapters.applyBounceTouchEffect(viewBtnNegativeAndroidViewViewOnClickListener2);
            com.google.android.material.button.MaterialButton viewBtnPositiveAndroidViewViewOnClickListener3 = btnPositive;
            
            viewBtnPositiveAndroidViewViewOnClickListener3.setOnClickListener((android.view.View.OnClickListener) mCallback33);
            
            BindingAdapters.applyBounceTouchEffect(viewBtnPositiveAndroidViewViewOnClickListener3);
        }
    }
}
