/*
 * Builds the concrete binding behind ViewOfferStepBinding. A static table gives each child view id
 * a slot, mapBindings fills an array with the root at slot 0 and the children at slots 1 to 6, and
 * the private constructor passes those slots to the superclass fields. Because the layout binds no
 * data, the overrides only keep a dirty flag that records whether a rebind is pending.
 */
package com.fenrinix.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOfferStepBindingImpl extends ViewOfferStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363056, 1); // stepNumberTextView
    sViewsWithIds.put(2131363057, 2); // stepTitleTextView
    sViewsWithIds.put(2131363054, 3); // stepDescTextView
    sViewsWithIds.put(2131363040, 4); // stateCompletedImageView
    sViewsWithIds.put(2131362144, 5); // creditsTextView
    sViewsWithIds.put(2131363055, 6); // stepNextImageView
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewOfferStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is the array size: slot 0 for the root plus one slot for each of the six ids
    // put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewOfferStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameter order; for example creditsTextView,
    // mapped to slot 5, is passed first as bindings[5].
    super(bindingComponent, root, 0
        , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[1]
        , (com.fenrinix.data.base.view.customviews.VelveraTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then records this binding on the root
    // view so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; hasPendingBindings reads it and
        // executeBindings resets it to 0, all under this lock.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no binding expressions; only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
