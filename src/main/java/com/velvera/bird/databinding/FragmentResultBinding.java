/*
 * Declares the typed handle for the game result layout: its view references, three bindable
 * variables (click listener, game result, user) and static factories that inflate or bind
 * R.layout.fragment_result. The concrete setters live in a subclass, which stores each value in
 * the matching m-field and schedules a rebind; the getters here only read those fields. Views are
 * fixed at construction and final, while the variables can change at any time.
 */
package com.velvera.bird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.bird.R;
import com.velvera.bird.model.GameResult;
import com.velvera.bird.model.User;
import com.velvera.bird.views.OutlineTextView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final MaterialButton btnWatchVideoDoubleCoins;

    @NonNull
    public final LinearLayout layoutCoins;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final NestedScrollView layoutContent;

    @NonNull
    public final LinearLayout layoutDailyLeaderboard;

    @NonNull
    public final LottieAnimationView layoutDoubleCoin;

    /**
     * A nested binding for the loader layout rather than a plain view; the subclass passes null
     * when the layout has no view for it.
     */
    @NonNull
    public final LayoutAnimatedLoaderBinding layoutLoading;

    @NonNull
    public final TextView lblWon;

    /**
     * Written by the subclass setter and read by the click callbacks at click time, so replacing
     * it takes effect without a rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public GameResult mResult;

    @Bindable
    public User mUser;

    @NonNull
    public final OutlineTextView txtCoins;

    /**
     * _localFieldCount sizes the table of observed fields; the subclass passes how many of its
     * variables it watches for changes.
     */
    public FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnPlay, MaterialButton btnWatchVideoDoubleCoins, LinearLayout layoutCoins,
        LinearLayout layoutContainer, NestedScrollView layoutContent,
        LinearLayout layoutDailyLeaderboard, LottieAnimationView layoutDoubleCoin,
        LayoutAnimatedLoaderBinding layoutLoading, TextView lblWon, OutlineTextView txtCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.btnWatchVideoDoubleCoins = btnWatchVideoDoubleCoins;
        this.layoutCoins = layoutCoins;
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
        this.layoutDailyLeaderboard = layoutDailyLeaderboard;
        this.layoutDoubleCoin = layoutDoubleCoin;
        this.layoutLoading = layoutLoading;
        this.lblWon = lblWon;
        this.txtCoins = txtCoins;
    }

    /**
     * Implementations store the listener and mark it dirty; clicks on the bound buttons and the
     * daily leaderboard row are forwarded to it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setResult(@Nullable GameResult result);

    @Nullable
    public GameResult getResult() {
        return mResult;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
    }

    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an already inflated view of fragment_result; the cast assumes
        // the view came from that layout.
        return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
    }
}
