/*
 * Declares the view handles and the click-listener variable for the rating bottom sheet layout,
 * which has a close button, a rating button, a dialog container and a header image. It also offers
 * static bind and inflate factories. Each shorter factory fills in DataBindingUtil's default
 * component and calls its longer overload, which passes the layout id to ViewDataBinding.
 * setClickListener is abstract and is left to the concrete subclass.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetRatingBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final MaterialButton btnRating;
  @NonNull
  public final RelativeLayout dialogContainer;
  @NonNull
  public final ImageView header;
  @Bindable
  public View.OnClickListener mClickListener;
  
  /**
   * localFieldCount is passed straight to ViewDataBinding. The four views arrive already cast from
   * the subclass's binding array.
   */
  public BottomSheetRatingBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, MaterialButton btnRating, RelativeLayout dialogContainer, ImageView header)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = btnClose;
    this.btnRating = btnRating;
    this.dialogContainer = dialogContainer;
    this.header = header;
  }
  
  public static BottomSheetRatingBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public View.OnClickListener getClickListener()
  {
    return this.mClickListener;
  }
  
  @Deprecated
  public static BottomSheetRatingBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Every bind and inflate method here uses this same layout id, so they all resolve to one
    // layout.
    return (BottomSheetRatingBinding)ViewDataBinding.bind(component, view, 2131558460);
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (BottomSheetRatingBinding)ViewDataBinding.inflateInternal(inflater, 2131558460, root, attachToRoot, component);
  }
  
  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passing a null parent and false means the inflated view is not attached to any parent.
    return (BottomSheetRatingBinding)ViewDataBinding.inflateInternal(inflater, 2131558460, null, false, component);
  }
  
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
