/*
 * Holds a notification loading row whose root LinearLayout is exposed a second time as
 * layoutDefault. inflate delegates to bind after optionally adding the root to a parent, and bind
 * accepts any non-null LinearLayout view.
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

public final class LoadingItemNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDefault;

    private LoadingItemNotificationBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutDefault) {
      this.rootView = rootView;
      this.layoutDefault = layoutDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the inflater cannot supply layout parameters from one, and nothing is
      // attached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches by itself; the check below decides whether to call
      // parent.addView.
      View root = inflater.inflate(R.layout.loading_item_notification, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LoadingItemNotificationBinding bind(@NonNull View rootView) {
      // A null argument is rejected with NullPointerException before the cast to LinearLayout.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      LinearLayout layoutDefault = (LinearLayout) rootView;

      return new LoadingItemNotificationBinding((LinearLayout) rootView, layoutDefault);
    }
}
