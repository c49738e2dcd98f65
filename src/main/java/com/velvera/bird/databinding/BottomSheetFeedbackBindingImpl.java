/*
 * Concrete binding for the feedback bottom sheet. It takes its views from the array that
 * mapBindings fills, and routes clicks on the send and close buttons through two ClickCallback
 * objects back to _internalCallbackOnClick. That method forwards each click to whatever listener
 * is current at click time. The buttons are wired only when dirty bit 0x2 is set, and in the code
 * shown only invalidateAll sets it. setClickListener sets bit 0x1, which executeBindings does not
 * test. The dirty flags live in one long guarded by synchronized(this).
 */
package com.velvera.bird.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickCallback;
import app.throttle.helper.BindingAdapters;

public class BottomSheetFeedbackBindingImpl
  extends BottomSheetFeedbackBinding
  implements ClickCallback.Listener
{
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    // Slots 3 to 7 are views found by id. Slots 0 to 2 (the root, send and close) are the tagged
    // views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.velvera.bird.R.id.header, 3);
    sViewsWithIds.put(com.velvera.bird.R.id.container, 4);
    sViewsWithIds.put(com.velvera.bird.R.id.layoutContent, 5);
    sViewsWithIds.put(com.velvera.bird.R.id.edtMessage, 6);
    sViewsWithIds.put(com.velvera.bird.R.id.progressBar, 7);
  }
  
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;
  
  public BottomSheetFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private BottomSheetFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // No local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (MaterialButton)bindings[1], (RelativeLayout)bindings[4], (TextInputEditText)bindings[6], (ImageView)bindings[3], (LinearLayout)bindings[5], (LottieAnimationView)bindings[7]);
    this.btnClose.setTag(null);
    this.btnSend.setTag(null);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    
    // Id 1 marks the send button's callback and id 2 the close button's; _internalCallbackOnClick
    // switches on these ids.
    this.mCallback1 = new ClickCallback(this, 1);
    this.mCallback2 = new ClickCallback(this, 2);
    
    // Sets bit 0x2, so the first executeBindings wires both buttons.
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
    // Observers of property 12 are told before the rebind is scheduled.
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
      dirtyFlags = this.mDirtyFlags;
      // The flags are copied and cleared under the lock, so bits set during binding remain for the
      // next pass.
      this.mDirtyFlags = 0L;
    }
    
    // After the constructor the flags are 0x2, so this block runs. After only setClickListener
    // they are 0x1, and 0x1 & 0x2 is 0, so nothing is rewired; the callbacks already read the
    // listener at click time.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.btnClose.setOnClickListener(this.mCallback2);
      BindingAdapters.applyBounceTouchEffect(this.btnClose);
      this.btnSend.setOnClickListener(this.mCallback1);
      BindingAdapters.applyBounceTouchEffect(this.btnSend);
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg)
  {
    // Both ids forward to the same listener, read at click time so a replaced listener is used. A
    // null listener drops the click.
    switch (sourceId) {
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
