/*
 * Implements the transaction binding by keeping changed inputs as bits in mDirtyFlags and applying
 * only the affected view updates on each executeBindings pass. Setting the view model, or a change
 * in any of its three observed LiveData values (completed tasks, loading flag, no-data flag), ORs
 * a bit into the mask. executeBindings then takes the mask and clears it under the lock,
 * re-registers the LiveData it reads, and updates the visibilities and the earnings text. The
 * constructor maps the views before invalidateAll, so the first pass can reach every view.
 */
package com.sysalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sysalin.R;

public class NorraviaTransactionFragmentBindingImpl extends NorraviaTransactionFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no binding expression get the fixed slots 5 and 6 in the bindings
   * array, while slots 0 to 4 hold the views cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner, 5);
    sViewsWithIds.put(R.id.offerRecycler, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * mboundView1 and mboundView4 swap visibility on the loading flag, and mboundView3 follows the
   * no-data flag.
   */
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final ProgressBar mboundView4;

  // state
  private long mDirtyFlags = -1L;

  public NorraviaTransactionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover indices 0 to 6, which the private constructor casts one by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NorraviaTransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields are one per observed LiveData, matching cases 0 to 2 in onFieldChange and
    // the registration indices in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared after mapping; setRootTag then tags the root, so bind can
    // find this binding from the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.ptcEarnings.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets every view from the current state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the initial -1L; 0x10 alone is enough because every mask in
        // executeBindings includes it, for example 0x10 & 0x19 is nonzero.
        mDirtyFlags = 0x10L;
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
    // 28 is the binding id of the viewModel variable
    if (28 == variableId) {
      // Any other object passed under this id fails the cast with a ClassCastException.
      setViewModel((com.sysalin.viewmodels.TransactionsViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sysalin.viewmodels.TransactionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in the masks 0x19, 0x1a and 0x1c, so a new view model makes all three LiveData
      // be read and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
    // completed tasks, 1 loading, 2 no data.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompletedTasks((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoadingProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelShowNoData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompletedTasks(LiveData<String> ViewModelCompletedTasks, int fieldId) {
    // Only fieldId 0 counts as a change; other ids leave the flags untouched and return false.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 falls only in the mask 0x19, so this change refreshes just the earnings text.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingProgress(LiveData<Boolean> ViewModelIsLoadingProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 falls only in the mask 0x1a, so this change redoes just the two loading
        // visibilities.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNoData(LiveData<Boolean> ViewModelShowNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 falls only in the mask 0x1c, so this change updates just mboundView3's visibility.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step, so a change arriving during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelCompletedTasks = null;
    java.lang.Boolean viewModelIsLoadingProgressGetValue = null;
    java.lang.String viewModelCompletedTasksGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingProgress = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNoData = null;
    java.lang.Boolean viewModelShowNoDataGetValue = null;
    // The view model is read once into a local, so one pass uses a single view model for all three
    // reads.
    com.sysalin.viewmodels.TransactionsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.completedTasks
                    viewModelCompletedTasks = viewModel.getCompletedTasks();
                }
                // Registration runs with whatever was read, including null, keeping slot 0 in step
                // with the current view model.
                updateLiveDataRegistration(0, viewModelCompletedTasks);


                // A null LiveData or a null value leaves the text value null, which becomes an
                // empty string below.
                if (viewModelCompletedTasks != null) {
                    // read viewModel.completedTasks.getValue()
                    viewModelCompletedTasksGetValue = viewModelCompletedTasks.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingProgress
                    viewModelIsLoadingProgress = viewModel.isLoadingProgress();
                }
                updateLiveDataRegistration(1, viewModelIsLoadingProgress);


                if (viewModelIsLoadingProgress != null) {
                    // read viewModel.isLoadingProgress.getValue()
                    viewModelIsLoadingProgressGetValue = viewModelIsLoadingProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoData
                    viewModelShowNoData = viewModel.getShowNoData();
                }
                updateLiveDataRegistration(2, viewModelShowNoData);


                if (viewModelShowNoData != null) {
                    // read viewModel.showNoData.getValue()
                    viewModelShowNoDataGetValue = viewModelShowNoData.getValue();
                }
        }
    }
    // Example: flags of 0x2 give 0x2 & 0x1a = 0x2, so both visibilities are recomputed, while 0x2
    // & 0x19 = 0 leaves the text alone. A null loading value counts as not loading, so the content
    // shows and the progress bar is gone.
    if ((dirtyFlags & 0x1aL) != 0) {
        // content is hidden and the progress bar shown while loading
        this.mboundView1.setVisibility(Boolean.TRUE.equals(viewModelIsLoadingProgressGetValue) ? View.GONE : View.VISIBLE);
        this.mboundView4.setVisibility(Boolean.TRUE.equals(viewModelIsLoadingProgressGetValue) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // A null no-data value counts as false and hides mboundView3.
        this.mboundView3.setVisibility(Boolean.TRUE.equals(viewModelShowNoDataGetValue) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A null value shows an empty string instead of passing null to setText.
        this.ptcEarnings.setText(viewModelCompletedTasksGetValue != null ? viewModelCompletedTasksGetValue : "");
    }
  }
}
