/*
 * Abstract data-binding holder for an offer cell with eight views of five types. The static
 * inflate and bind overloads resolve the concrete binding through ViewDataBinding using one layout
 * resource id, and the subclass fills the public final fields through the constructor. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.base.view.customviews.VelveraButton;
import com.fenrinix.data.base.view.customviews.VelveraTextView;
import com.fenrinix.data.base.view.customviews.RoundedCornerImageView;

public abstract class OurOfferViewBinding extends ViewDataBinding {
  @NonNull
  public final VelveraTextView body;

  @NonNull
  public final VelveraButton cta;

  @NonNull
  public final ConstraintLayout giveawayCellHolderConstraintLayout;

  @NonNull
  public final RoundedCornerImageView offerPrizeImageView;

  @NonNull
  public final VelveraTextView primary;

  @NonNull
  public final VelveraTextView stateTextView;

  @NonNull
  public final ImageView userEntriesImageView;

  @NonNull
  public final VelveraTextView userEntriesTextView;

  /**
   * Subclasses pass bindings slots in this parameter order. Several parameters share the
   * VelveraTextView type, so a swap still compiles but binds the wrong view.
   */
  public OurOfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VelveraTextView body, VelveraButton cta, ConstraintLayout giveawayCellHolderConstraintLayout,
      RoundedCornerImageView offerPrizeImageView, VelveraTextView primary,
      VelveraTextView stateTextView, ImageView userEntriesImageView,
      VelveraTextView userEntriesTextView) {
    // ViewDataBinding uses the local field count to size its table of field listeners. The
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cta = cta;
    this.giveawayCellHolderConstraintLayout = giveawayCellHolderConstraintLayout;
    this.offerPrizeImageView = offerPrizeImageView;
    this.primary = primary;
    this.stateTextView = stateTextView;
    this.userEntriesImageView = userEntriesImageView;
    this.userEntriesTextView = userEntriesTextView;
  }

  @NonNull
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so both paths reach inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true and a non-null root, the inflated view is added to
    // root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, 2131558760, root, attachToRoot, component);
  }

  @NonNull
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned view is not attached to any hierarchy.
    return ViewDataBinding.<OurOfferViewBinding>inflateInternal(inflater, 2131558760, null, false, component);
  }

  public static OurOfferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOfferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout whose id is passed here.
    return (OurOfferViewBinding)bind(component, view, 2131558760);
  }
}
