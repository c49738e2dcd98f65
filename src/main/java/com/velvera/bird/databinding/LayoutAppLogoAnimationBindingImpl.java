/*
 * Starts a fade animation on the bird logo whenever a binding pass runs with bit 0x1 set. The
 * constructor maps three views: the root and logoBird by their tags, and logoAppName through
 * sViewsWithIds. It then clears those tags and calls invalidateAll, so the first executeBindings
 * loads fade_in_fade_out and starts it on logoBird. There are no variables or observed fields, so
 * only another invalidateAll replays the animation.
 */
package com.velvera.bird.databinding;

import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAppLogoAnimationBindingImpl extends LayoutAppLogoAnimationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Places the app-name image at slot 2; slots 0 and 1 are the tagged root and bird views.
        sViewsWithIds.put(2131362541, 2);
    }
    /**
     * All bits set at first, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutAppLogoAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutAppLogoAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.appLogo.setTag(null);
        this.logoBird.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes from the initial value or from invalidateAll; each such pass loads a fresh
        // Animation from the view's context and restarts it.
        if ((dirtyFlags & 0x1L) != 0) {
            final android.view.View view = logoBird;
            android.content.Context context = view.getContext();
            android.view.animation.Animation animationFadeInFadeOut = AnimationUtils.loadAnimation(context, com.velvera.bird.R.anim.fade_in_fade_out);
            
            view.startAnimation(animationFadeInFadeOut);
        }
    }
}
