/*
 * Binds an error layout whose root is itself the message text view, so the binding's root and
 * txtErrorMsg are the same object. inflate always builds the view detached and adds it to the
 * parent only when asked.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LibLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtErrorMsg;

  private LibLayoutErrorViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtErrorMsg) {
    this.rootView = rootView;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the root; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(2131558566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLayoutErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; a root that is not an
    // AppCompatTextView makes the cast throw ClassCastException.
    AppCompatTextView txtErrorMsg = (AppCompatTextView) rootView;

    return new LibLayoutErrorViewBinding((AppCompatTextView) rootView, txtErrorMsg);
  }
}
