/*
 * Plain view binding for a dialog layout, with no observable state and no rebind cycle. inflate
 * inflates the layout by resource id, optionally adds it to a parent, then hands the root to bind.
 * bind looks up each of the nine child views by id in a fixed order and stores them in public
 * final fields. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that resource, so a layout missing any required view fails at bind
 * time rather than at a later field access.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrinix.data.base.view.customviews.VelveraButton;
import com.fenrinix.data.base.view.customviews.VelveraTextView;

/**
 * Keeps the root ConstraintLayout private and exposes it through getRoot. The other fields are set
 * only by the private constructor, so instances come from inflate or bind.
 */
public final class OurAppOfferAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogContentBackgroundConstraintLayout;

  @NonNull
  public final VelveraButton continueButton;

  @NonNull
  public final VelveraTextView descTextView;

  @NonNull
  public final Guideline horizontal50PercentGuideline;

  @NonNull
  public final ImageView offerImageView;

  @NonNull
  public final VelveraTextView rewardTextView;

  @NonNull
  public final VelveraTextView titleTextView;

  @NonNull
  public final Guideline vertical8PercentGuideline;

  @NonNull
  public final Guideline vertical92PercentGuideline;

  private OurAppOfferAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull VelveraButton continueButton, @NonNull VelveraTextView descTextView,
      @NonNull Guideline horizontal50PercentGuideline, @NonNull ImageView offerImageView,
      @NonNull VelveraTextView rewardTextView, @NonNull VelveraTextView titleTextView,
      @NonNull Guideline vertical8PercentGuideline,
      @NonNull Guideline vertical92PercentGuideline) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.continueButton = continueButton;
    this.descTextView = descTextView;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.offerImageView = offerImageView;
    this.rewardTextView = rewardTextView;
    this.titleTextView = titleTextView;
    this.vertical8PercentGuideline = vertical8PercentGuideline;
    this.vertical92PercentGuideline = vertical92PercentGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurAppOfferAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached and the layout's root attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurAppOfferAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand. Inflating with true would
    // return the parent instead of the layout's own root, and bind needs the layout's root to find
    // its children.
    View root = inflater.inflate(2131558759, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurAppOfferAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed when the block is left early
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's value.
    // Reaching the return inside the block means all nine views were found.
    missingId: {
      id = 2131361944;
      // Lookups search the children of rootView. Their order only decides which missing id is
      // reported when several are absent.
      ConstraintLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = 2131362137;
      VelveraButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = 2131362169;
      VelveraTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = 2131362300;
      Guideline horizontal50PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50PercentGuideline == null) {
        break missingId;
      }

      id = 2131362830;
      ImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = 2131362936;
      VelveraTextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = 2131363130;
      VelveraTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = 2131363498;
      Guideline vertical8PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical8PercentGuideline == null) {
        break missingId;
      }

      id = 2131363499;
      Guideline vertical92PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical92PercentGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new OurAppOfferAlertDialogBinding((ConstraintLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, continueButton, descTextView,
          horizontal50PercentGuideline, offerImageView, rewardTextView, titleTextView,
          vertical8PercentGuideline, vertical92PercentGuideline);
    }
    // Example: if the continue button lookup fails, id still holds that button's value, and
    // getResourceName turns it into the package:type/name string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
