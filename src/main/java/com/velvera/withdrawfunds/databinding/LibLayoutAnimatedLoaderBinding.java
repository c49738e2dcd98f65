/*
 * Wraps a loader layout whose views are inflated straight into a parent the caller supplies.
 * inflate adds the views to that parent and then binds the parent itself as the root. bind looks
 * up the container and the Lottie animation view by id and throws when either is absent.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.withdrawfunds.R;

public final class LibLayoutAnimatedLoaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final LottieAnimationView progressBar;

  private LibLayoutAnimatedLoaderBinding(@NonNull View rootView,
      @NonNull RelativeLayout loaderView, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLayoutAnimatedLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The views are checked in this order, so when both are absent the error names loaderView.
      id = R.id.loaderView;
      RelativeLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LibLayoutAnimatedLoaderBinding((View) rootView, loaderView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibLayoutAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind(parent) finds them among its
    // children.
    inflater.inflate(2131558565, parent);
    return LibLayoutAnimatedLoaderBinding.bind(parent);
  }
}
