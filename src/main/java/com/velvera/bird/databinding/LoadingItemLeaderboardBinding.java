/*
 * Binding for a single leaderboard loading row, where the inflated root LinearLayout doubles as
 * layoutLoadingLeaderboardDefault. The other bindings in this package reuse it through bind on an
 * included view, while inflate creates the row itself and adds it to a parent only on request.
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

public final class LoadingItemLeaderboardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutLoadingLeaderboardDefault;

    private LoadingItemLeaderboardBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutLoadingLeaderboardDefault) {
      this.rootView = rootView;
      this.layoutLoadingLeaderboardDefault = layoutLoadingLeaderboardDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LoadingItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
      // The one-argument form has no parent, so the row is created detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here; when attachToParent is true the row is added afterwards
      // by addView.
      View root = inflater.inflate(R.layout.loading_item_leaderboard, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LoadingItemLeaderboardBinding bind(@NonNull View rootView) {
      // bind checks only for null; the cast below still requires the view to be a LinearLayout.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      LinearLayout layoutLoadingLeaderboardDefault = (LinearLayout) rootView;

      return new LoadingItemLeaderboardBinding((LinearLayout) rootView,
          layoutLoadingLeaderboardDefault);
    }
}
