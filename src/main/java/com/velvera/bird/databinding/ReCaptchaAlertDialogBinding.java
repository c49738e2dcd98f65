/*
 * Binds the views of the re_captcha_alert_dialog layout to typed fields. inflate builds the layout
 * and passes its root to bind, which looks up the seven required children by id in a fixed order
 * and constructs the binding only when all of them are found; the first miss raises a
 * NullPointerException naming that id. getRoot then returns the root those children were found
 * under.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvera.bird.R;
import com.fenrinix.data.base.view.customviews.VelveraTextView;
import com.ncorti.slidetoact.SlideToActView;

/**
 * A view Bindings class for the re_captcha_alert_dialog layout.
 */
public final class ReCaptchaAlertDialogBinding implements ViewBinding {
  /**
   * The constraintLayout for the background of the content in the alert dialog.
   */
  @NonNull
  public final ConstraintLayout alertDialogContentBackgroundConstraintLayout;

  /**
   * Guideline bound from horizontal_50_percent_guideline; it shows no content but is still
   * required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline horizontal50PercentGuideline;

  /**
   * The imageView for the logo.
   */
  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * The slideToActView for the captcha slider.
   */
  @NonNull
  public final SlideToActView slider;

  /**
   * The textView for the title.
   */
  @NonNull
  public final VelveraTextView titleTextView;

  /**
   * Guideline from vertical_8_percent_guideline, required by bind like every other field.
   */
  @NonNull
  public final Guideline vertical8PercentGuideline;

  /**
   * Guideline from vertical_92_percent_guideline, the last id bind checks.
   */
  @NonNull
  public final Guideline vertical92PercentGuideline;

  /**
   * The layout's root, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ReCaptchaAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull Guideline horizontal50PercentGuideline, @NonNull AppCompatImageView logoImageView,
      @NonNull SlideToActView slider, @NonNull VelveraTextView titleTextView,
      @NonNull Guideline vertical8PercentGuideline, @NonNull Guideline vertical92PercentGuideline) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.logoImageView = logoImageView;
    this.slider = slider;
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
  public static ReCaptchaAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReCaptchaAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.re_captcha_alert_dialog, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReCaptchaAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from this labelled block skips the return and lands on the throw with id still set
    // to the lookup that failed; for example, a missing slider leaves id at R.id.slider.
    missingId: {
      id = R.id.alert_dialog_content_background_constraintLayout;
      ConstraintLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_50_percent_guideline;
      Guideline horizontal50PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50PercentGuideline == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.slider;
      SlideToActView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title_textView;
      VelveraTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vertical_8_percent_guideline;
      Guideline vertical8PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical8PercentGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_92_percent_guideline;
      Guideline vertical92PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical92PercentGuideline == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReCaptchaAlertDialogBinding((ConstraintLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, horizontal50PercentGuideline, logoImageView,
          slider, titleTextView, vertical8PercentGuideline, vertical92PercentGuideline);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
