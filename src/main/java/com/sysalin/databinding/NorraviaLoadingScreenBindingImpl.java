/*
 * Connects a LoadingViewModel to the loading screen: renderProgress sets the progress bar and the
 * "Loading...N%" text, and isLoading shows the window or fades it out. Changes arrive through
 * setViewModel or through onFieldChange from the two observed LiveData. Each change ORs a bit into
 * mDirtyFlags under the instance lock and leads to a rebind. executeBindings then snapshots and
 * clears the flags, recomputing only the outputs whose mask matches. Bit 0x1 is progress, 0x2 is
 * isLoading, 0x4 is the model, and 0x8 is a full invalidate.
 */
package com.sysalin.databinding;

import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NorraviaLoadingScreenBindingImpl extends NorraviaLoadingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views get entries; the loader, the window and the loading text fill slots
        // 1, 0 and 2 without one.
        sViewsWithIds.put(com.sysalin.R.id.imageView, 3);
        sViewsWithIds.put(com.sysalin.R.id.textViewAbout, 4);
    }

    public NorraviaLoadingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one for each view that the base constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NorraviaLoadingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slots 0 and 1 for the renderProgress and
        // isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags these three views carried in the inflated layout.
        this.loader.setTag(null);
        this.loaderWindow.setTag(null);
        this.textViewLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0xd and 0xe, so a full invalidate refreshes the
                // progress outputs and the visibility.
                mDirtyFlags = 0x8L;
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
        // 28 is the same id sent by notifyPropertyChanged. Any other id leaves everything
        // untouched and returns false.
        if (28 == variableId) {
            setViewModel((com.sysalin.viewmodels.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sysalin.viewmodels.LoadingViewModel ViewModel) {
        // The field is assigned before the flag is set so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, 0xd and 0xe, so a new model makes executeBindings re-read
            // and re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers renderProgress, so its changes are
                // routed here.
                return onChangeViewModelRenderProgress((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRenderProgress(androidx.lifecycle.LiveData<Integer> ViewModelRenderProgress, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and leaves mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0xe only, so an isLoading change updates visibility without
                    // touching the progress views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRenderProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRenderProgress = null;
        com.sysalin.viewmodels.LoadingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus 0x4 plus 0x8. For example, after setViewModel the flags are 0x4, and
            // 0x4 & 0xd is 4, so this branch runs; 0x4 & 0xe is also 4, so the next branch runs
            // too.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.renderProgress
                        viewModelRenderProgress = viewModel.getRenderProgress();
                    }
                    // This runs even when the LiveData is null, so a LiveData from a replaced
                    // model stops being observed.
                    updateLiveDataRegistration(0, viewModelRenderProgress);


                if (viewModelRenderProgress != null) {
                    // read viewModel.renderProgress.getValue()
                    viewModelRenderProgressGetValue = viewModelRenderProgress.getValue();
                }
            }
            // 0xe is 0x2 plus 0x4 plus 0x8: an isLoading change, a new model, or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model, LiveData or value leaves the bar and text as they were instead of
            // resetting them.
            if ((viewModelRenderProgress != null ? viewModelRenderProgress.getValue() : null) != null) {
                this.loader.setProgress(viewModelRenderProgress.getValue());
            }
            if ((viewModelRenderProgress != null ? viewModelRenderProgress.getValue() : null) != null) {
                // A value of 42 gives "Loading...42%".
                this.textViewLoading.setText("Loading..." + viewModelRenderProgress.getValue() + '%');
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only Boolean.TRUE shows the window; a null model, null LiveData, false or null value
            // all take the hide path.
            if (viewModelIsLoading != null ? Boolean.TRUE.equals(viewModelIsLoading.getValue()) : false) {
                this.loaderWindow.setVisibility(View.VISIBLE);
            } else {
                // fade the loader window out before hiding it
                Transition transition = new Fade();
                transition.setDuration(300L);
                transition.addTarget(this.loaderWindow);
                // The fade runs only when the window has a ViewGroup parent.
                if (this.loaderWindow.getParent() instanceof ViewGroup) {
                    // This must run before the visibility change below so that the change is
                    // captured and animated.
                    TransitionManager.beginDelayedTransition((ViewGroup) this.loaderWindow.getParent(), transition);
                }
                // The window is hidden even without a ViewGroup parent, just without the fade;
                // GONE also frees its layout space.
                this.loaderWindow.setVisibility(View.GONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.renderProgress
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
