/*
 * Declares the binding for the lib_dialog_withdraw_share_win layout. Its final fields are the
 * close image, the content panel, the share-option rows and their containers, a bottom strip and
 * two text views. It also holds three bindable variables: a click listener, a LibWithdrawConfig
 * and the withdraw amount string. The concrete subclass implements the three setters, and each
 * getter here returns its stored field. Instances come only from the static bind and inflate
 * factories, which cast the base-class result for this layout id.
 */
package com.velvera.withdrawfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.model.LibWithdrawConfig;

public abstract class LibDialogWithdrawShareWinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutFBPost;

    @NonNull
    public final LinearLayout layoutFBStory;

    @NonNull
    public final LinearLayout layoutFacebookShare;

    @NonNull
    public final LinearLayout layoutInstaPost;

    @NonNull
    public final LinearLayout layoutInstaStory;

    @NonNull
    public final LinearLayout layoutInstagramShare;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtRewardAmount;

    /**
     * The subclass reads this field at click time instead of binding it to a view. Assigning it
     * directly bypasses setClickListener and its notification.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public LibWithdrawConfig mConfig;

    /**
     * Held as a String and handed unparsed to BindingAdapters.setAmountText in the subclass.
     */
    @Bindable
    public String mWithdrawAmount;

    /**
     * Every view arrives already resolved by the subclass from its bindings array; this
     * constructor only stores them in parameter order.
     */
    public LibDialogWithdrawShareWinBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, RelativeLayout layoutContent, LinearLayout layoutFBPost, LinearLayout layoutFBStory, LinearLayout layoutFacebookShare, LinearLayout layoutInstaPost, LinearLayout layoutInstaStory, LinearLayout layoutInstagramShare, LinearLayout llBottom, AppCompatTextView txtDescription, AppCompatTextView txtRewardAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.layoutContent = layoutContent;
        this.layoutFBPost = layoutFBPost;
        this.layoutFBStory = layoutFBStory;
        this.layoutFacebookShare = layoutFacebookShare;
        this.layoutInstaPost = layoutInstaPost;
        this.layoutInstaStory = layoutInstaStory;
        this.layoutInstagramShare = layoutInstagramShare;
        this.llBottom = llBottom;
        this.txtDescription = txtDescription;
        this.txtRewardAmount = txtRewardAmount;
    }

    /**
     * One listener serves the four share rows and the close image; the view passed to onClick
     * tells them apart.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Setting the config changes colors, gradients, the description and the reward text, but not
     * the click wiring.
     */
    public abstract void setConfig(@Nullable LibWithdrawConfig config);

    @Nullable
    public LibWithdrawConfig getConfig() {
        return mConfig;
    }

    /**
     * Only the amount text view depends on this value, so setting it leaves the config-driven
     * views alone.
     */
    public abstract void setWithdrawAmount(@Nullable String withdrawAmount);

    @Nullable
    public String getWithdrawAmount() {
        return mWithdrawAmount;
    }

    /**
     * Expects a view that was inflated from lib_dialog_withdraw_share_win, and uses the default
     * binding component.
     */
    public static LibDialogWithdrawShareWinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static LibDialogWithdrawShareWinBinding bind(@NonNull View view, @Nullable Object component) {
        return (LibDialogWithdrawShareWinBinding)bind(component, view, com.velvera.withdrawfunds.R.layout.lib_dialog_withdraw_share_win);
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LibDialogWithdrawShareWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static LibDialogWithdrawShareWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LibDialogWithdrawShareWinBinding)inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_dialog_withdraw_share_win, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    @NonNull
    public static LibDialogWithdrawShareWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static LibDialogWithdrawShareWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LibDialogWithdrawShareWinBinding)inflateInternal(inflater, com.velvera.withdrawfunds.R.layout.lib_dialog_withdraw_share_win, null, false, component);
    }
}
