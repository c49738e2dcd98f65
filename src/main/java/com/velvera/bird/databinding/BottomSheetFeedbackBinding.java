/*
 * Declares the view handles and the click-listener variable for the feedback bottom sheet layout,
 * along with static bind and inflate factories. Each two- or three-argument factory fills in
 * DataBindingUtil's default component and calls its longer overload, which passes the layout id to
 * ViewDataBinding. The concrete subclass receives the views through the constructor.
 * setClickListener is abstract, so the subclass decides how a new listener marks its dirty flags
 * and requests a rebind.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BottomSheetFeedbackBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final MaterialButton btnSend;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextInputEditText edtMessage;
  @NonNull
  public final ImageView header;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LottieAnimationView progressBar;
  @Bindable
  public View.OnClickListener mClickListener;
  
  /**
   * localFieldCount is passed straight to ViewDataBinding. The views arrive already cast from the
   * subclass's binding array.
   */
  public BottomSheetFeedbackBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, MaterialButton btnSend, RelativeLayout container, TextInputEditText edtMessage, ImageView header, LinearLayout layoutContent, LottieAnimationView progressBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.container = container;
    this.edtMessage = edtMessage;
    this.header = header;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
  }
  
  public static BottomSheetFeedbackBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public View.OnClickListener getClickListener()
  {
    return this.mClickListener;
  }
  
  @Deprecated
  public static BottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Every bind and inflate method here uses this same layout id, so they all resolve to one
    // layout.
    return (BottomSheetFeedbackBinding)ViewDataBinding.bind(component, view, 2131558458);
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (BottomSheetFeedbackBinding)ViewDataBinding.inflateInternal(inflater, 2131558458, root, attachToRoot, component);
  }
  
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passing a null parent and false means the inflated view is not attached to any parent.
    return (BottomSheetFeedbackBinding)ViewDataBinding.inflateInternal(inflater, 2131558458, null, false, component);
  }
  
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
