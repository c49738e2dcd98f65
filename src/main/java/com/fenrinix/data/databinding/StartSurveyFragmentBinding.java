/*
 * Plain view binding for a layout holding a text view, a button and an image view. inflate
 * inflates the layout without attaching it, adds it to the parent by hand when asked, and passes
 * the root to bind. bind looks up each child by id in order. It then either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.fenrinix.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrinix.data.base.view.customviews.VelveraButton;
import com.fenrinix.data.base.view.customviews.VelveraTextView;

public final class StartSurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VelveraTextView descTextView;

  @NonNull
  public final VelveraButton fillSurveyButton;

  @NonNull
  public final ImageView velveraTextView4;

  private StartSurveyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelveraTextView descTextView, @NonNull VelveraButton fillSurveyButton,
      @NonNull ImageView velveraTextView4) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.fillSurveyButton = fillSurveyButton;
    this.velveraTextView4 = velveraTextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, and
    // bind needs that root to find the children.
    View root = inflater.inflate(2131558787, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSurveyFragmentBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed when the block is left early
    int id;
    // Leaving this block by break means a lookup failed and id names that view. The return inside
    // is reached only when all three views exist.
    missingId: {
      id = 2131362169;
      VelveraTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = 2131362240;
      VelveraButton fillSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (fillSurveyButton == null) {
        break missingId;
      }

      id = 2131362275;
      ImageView velveraTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (velveraTextView4 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root must be one or a
      // ClassCastException follows.
      return new StartSurveyFragmentBinding((ConstraintLayout) rootView, descTextView,
          fillSurveyButton, velveraTextView4);
    }
    // Example: a layout lacking the fill-survey button leaves id at that button's value, and
    // getResourceName turns it into the package:type/name text that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
