/*
 * Declares the view handles and the click-listener variable for the rate bottom sheet layout,
 * which has close, no and yes buttons, along with static bind and inflate factories. Each shorter
 * factory fills in DataBindingUtil's default component and calls its longer overload, which passes
 * the layout id to ViewDataBinding. The concrete subclass supplies the views through the
 * constructor and implements setClickListener to mark its dirty flags and request a rebind.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetRateBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView btnClose;
  @NonNull
  public final MaterialButton btnNo;
  @NonNull
  public final MaterialButton btnYes;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final AppCompatImageView header;
  @NonNull
  public final AppCompatImageView imageViewIcon;
  @NonNull
  public final LinearLayout layoutAction;
  @Bindable
  public View.OnClickListener mClickListener;
  
  /**
   * localFieldCount is passed straight to ViewDataBinding. The seven views arrive already cast
   * from the subclass's binding array.
   */
  public BottomSheetRateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView btnClose, MaterialButton btnNo, MaterialButton btnYes, RelativeLayout container, AppCompatImageView header, AppCompatImageView imageViewIcon, LinearLayout layoutAction)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.container = container;
    this.header = header;
    this.imageViewIcon = imageViewIcon;
    this.layoutAction = layoutAction;
  }
  
  public static BottomSheetRateBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public View.OnClickListener getClickListener()
  {
    return this.mClickListener;
  }
  
  @Deprecated
  public static BottomSheetRateBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Every bind and inflate method here uses this same layout id, so they all resolve to one
    // layout.
    return (BottomSheetRateBinding)ViewDataBinding.bind(component, view, 2131558459);
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (BottomSheetRateBinding)ViewDataBinding.inflateInternal(inflater, 2131558459, root, attachToRoot, component);
  }
  
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passing a null parent and false means the inflated view is not attached to any parent.
    return (BottomSheetRateBinding)ViewDataBinding.inflateInternal(inflater, 2131558459, null, false, component);
  }
  
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
