/*
 * Wraps a loading-placeholder row whose root view is also its only exposed view, a LinearLayout.
 * Both inflate overloads end in bind, which builds the binding from that root alone, so the same
 * object appears as rootView and layoutPinnedUserDefault.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvera.bird.R;

public final class LoadingItemFriendsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutPinnedUserDefault;

    private LoadingItemFriendsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutPinnedUserDefault) {
      this.rootView = rootView;
      this.layoutPinnedUserDefault = layoutPinnedUserDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LoadingItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so its layout parameters apply, but attachment is always left to the
      // explicit addView below.
      View root = inflater.inflate(R.layout.loading_item_friends, parent, false);
      if (attachToParent) {
        // Runs only when attachToParent is true, and then relies on parent being non-null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LoadingItemFriendsBinding bind(@NonNull View rootView) {
      // A null view throws NullPointerException with the message rootView; a root that is not a
      // LinearLayout fails the cast below with ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      LinearLayout layoutPinnedUserDefault = (LinearLayout) rootView;

      return new LoadingItemFriendsBinding((LinearLayout) rootView, layoutPinnedUserDefault);
    }
}
