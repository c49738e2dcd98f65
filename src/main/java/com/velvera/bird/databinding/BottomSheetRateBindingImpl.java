/*
 * Concrete binding for the rate bottom sheet. It takes its views from the array that mapBindings
 * fills, and routes clicks on the no, yes and close buttons through three ClickCallback objects to
 * _internalCallbackOnClick. That method forwards each click to the listener current at click time.
 * The buttons are wired only when dirty bit 0x2 is set, and in the code shown only invalidateAll
 * sets it. setClickListener sets bit 0x1, which executeBindings does not test. The flags live in
 * one long guarded by synchronized(this).
 */
package com.velvera.bird.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.ClickCallback;
import app.throttle.helper.BindingAdapters;

public class BottomSheetRateBindingImpl
  extends BottomSheetRateBinding
  implements ClickCallback.Listener
{
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    // Slots 4 to 7 are views found by id. Slots 0 to 3 are the root, no, yes and close views,
    // which are tagged for binding.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velvera.bird.R.id.header, 4);
    sViewsWithIds.put(com.velvera.bird.R.id.container, 5);
    sViewsWithIds.put(com.velvera.bird.R.id.imageViewIcon, 6);
    sViewsWithIds.put(com.velvera.bird.R.id.layoutAction, 7);
  }
  
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  private long mDirtyFlags = -1L;
  
  public BottomSheetRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private BottomSheetRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // No local fields are observed, so onFieldChange returns false.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[3], (MaterialButton)bindings[1], (MaterialButton)bindings[2], (RelativeLayout)bindings[5], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[6], (LinearLayout)bindings[7]);
    this.btnClose.setTag(null);
    this.btnNo.setTag(null);
    this.btnYes.setTag(null);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    
    // mCallback10 carries id 3 (close), mCallback8 id 1 (no) and mCallback9 id 2 (yes). The ids,
    // not the field names, decide which case in _internalCallbackOnClick runs.
    this.mCallback10 = new ClickCallback(this, 3);
    this.mCallback8 = new ClickCallback(this, 1);
    this.mCallback9 = new ClickCallback(this, 2);
    
    // Sets bit 0x2, so the first executeBindings wires all three buttons.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the catch-all. Assigning it replaces any pending listener bit 0x1.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 12 is the property id also passed to notifyPropertyChanged in setClickListener.
    int clickListenerId = 12;
    boolean variableSet = true;
    if (clickListenerId == variableId) {
      setClickListener((android.view.View.OnClickListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener)
  {
    this.mClickListener = clickListener;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so bits set during binding remain for the
      // next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    
    // After the constructor the flags are 0x2, so all three buttons are wired. After only
    // setClickListener they are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.btnClose.setOnClickListener(this.mCallback10);
      BindingAdapters.applyBounceTouchEffect(this.btnClose);
      this.btnNo.setOnClickListener(this.mCallback8);
      BindingAdapters.applyBounceTouchEffect(this.btnNo);
      this.btnYes.setOnClickListener(this.mCallback9);
      BindingAdapters.applyBounceTouchEffect(this.btnYes);
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    // All three ids forward to the same listener, read at click time. A null listener drops the
    // click, so the view passed in is what tells the buttons apart.
    switch (sourceId) {
    case 3: {
      boolean hasListener = false;
      View.OnClickListener clickListener = this.mClickListener;
      if (clickListener != null) {
        hasListener = true;
      }
      if (hasListener)
      {
        clickListener.onClick(callbackArg);
      }
      break;
    }
    case 2: {
      boolean hasListener = false;
      View.OnClickListener clickListener = this.mClickListener;
      if (clickListener != null) {
        hasListener = true;
      }
      if (hasListener)
      {
        clickListener.onClick(callbackArg);
      }
      break;
    }
    case 1: {
      boolean hasListener = false;
      View.OnClickListener clickListener = this.mClickListener;
      if (clickListener != null) {
        hasListener = true;
      }
      if (hasListener)
      {
        clickListener.onClick(callbackArg);
      }
      break;
    }
    }
  }
}
