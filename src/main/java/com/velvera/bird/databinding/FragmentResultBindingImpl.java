/*
 * Fills the game result screen from a GameResult and a User and routes three clicks to one
 * listener. Each setter stores its value, sets a dirty bit (0x1 user, 0x2 result, 0x4 listener)
 * and asks for a rebind. executeBindings later takes the bits under a lock and updates only the
 * views whose masks match. Bit 0x8 means a full pass, which also attaches click callbacks, touch
 * effects and a pulse animation. Only the user is registered for change notices; a GameResult is
 * re-read only when it is set again.
 */
package com.velvera.bird.databinding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velvera.bird.BR;

import app.throttle.helper.BindingAdapters;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets each ClickCallback made in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes here: the loader layout in slot 13 is found by id and bound by
        // hand in the constructor.
        sIncludes = null;
        // View ids mapped to slots 13 to 18; together with the tagged views in slots 0 to 12 this
        // gives the 19 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362502, 13);
        sViewsWithIds.put(2131362471, 14);
        sViewsWithIds.put(2131362472, 15);
        sViewsWithIds.put(2131362470, 16);
        sViewsWithIds.put(2131362516, 17);
        sViewsWithIds.put(2131362474, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.velvera.bird.views.OutlineTextView mboundView2;
    @NonNull
    private final com.velvera.bird.views.OutlineTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Created once in the constructor and reused across rebinds; each wraps this binding with the
     * id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the user is the only observed object, registered as id 0 in
        // setUser. Slot 13 is wrapped in its own binding when present and passed as null
        // otherwise.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (bindings[13] != null) ? com.velvera.bird.databinding.LayoutAnimatedLoaderBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[17]
            , (com.velvera.bird.views.OutlineTextView) bindings[5]
            );
        this.btnPlay.setTag(null);
        this.btnWatchVideoDoubleCoins.setTag(null);
        this.layoutDailyLeaderboard.setTag(null);
        // Views with no public field are kept privately so executeBindings can write to them;
        // their marker tags are cleared as they are taken.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.velvera.bird.views.OutlineTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velvera.bird.views.OutlineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCoins.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 2);
        // Ids: 1 for the daily leaderboard row, 2 for the play button and 3 for the double-coins
        // button, as wired in executeBindings.
        mCallback20 = new ClickCallback(this, 1);
        mCallback22 = new ClickCallback(this, 3);
        // Must come after the callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings includes 0x8, so one
                // full pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings are tracked, so the local bits are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout doesn't use returns false and leaves all
        // values untouched.
        if (BR.result == variableId) {
            setResult((com.velvera.bird.model.GameResult) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.velvera.bird.model.User) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.velvera.bird.model.GameResult Result) {
        // The result is stored without registering for change notices, so later edits to the same
        // object appear only after setResult is called again.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.velvera.bird.model.User User) {
        // Registers the new user as observed field 0, replacing any earlier registration, so its
        // whole-object changes reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.bird.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.bird.model.User User, int fieldId) {
        // Only BR._all marks the user dirty; a change to a single property returns false and the
        // screen keeps its current values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock; setters running during this pass set new bits and request
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.bird.model.GameResult result = mResult;
        int resultUserLeaderboard2UserRank = 0;
        java.lang.String resultUserLeaderboard2UserName = null;
        java.lang.Long resultHighScore = null;
        long androidxDatabindingViewDataBindingSafeUnboxResultHighScore = 0;
        java.lang.String resultEarnedCoinsString = null;
        com.velvera.bird.model.TodaysLeaderboardScore resultUserLeaderboard2TodaysScore0UserPoints = null;
        java.lang.String resultEarnPointsString = null;
        com.velvera.bird.model.LeaderBoardUser resultUserLeaderboard2 = null;
        java.lang.String resultUserLeaderboard2UserRankJavaLangString = null;
        com.velvera.bird.model.User user = mUser;
        long resultUserLeaderboard2TodaysScore0UserPointsInt0 = 0;
        double userCoinsWon = 0;
        java.lang.String userImage = null;

        // 0xb is user, result and full. A listener-only change (0x4) matches no mask and binds
        // nothing, because clicks read the listener live.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa is result and full. Example: setUser alone leaves dirty 0x1, which fails this
            // test, so the leaderboard texts keep their values.
            if ((dirtyFlags & 0xaL) != 0) {

                if (result != null) {
                    // read result.earnPointsString
                    resultEarnPointsString = result.getEarnPointsString();
                    // read result.userLeaderboard
                    resultUserLeaderboard2 = result.getUserLeaderboard();
                    // read result.highScore
                    resultHighScore = result.getHighScore();
                }


                // A null high score, whether from a null result or a missing value, unboxes to 0.
                androidxDatabindingViewDataBindingSafeUnboxResultHighScore = androidx.databinding.ViewDataBinding.safeUnbox(resultHighScore);


                // Without a leaderboard entry the rank stays 0 and becomes the text "0", the name
                // stays null and the points fall back to 0.
                if (resultUserLeaderboard2 != null) {
                    // read result.userLeaderboard.rank
                    resultUserLeaderboard2UserRank = resultUserLeaderboard2.getRank();
                    // read result.userLeaderboard.userName
                    resultUserLeaderboard2UserName = resultUserLeaderboard2.getUserName();
                    // read result.userLeaderboard.todaysScore
                    resultUserLeaderboard2TodaysScore0UserPoints = resultUserLeaderboard2.getTodaysScore();
                }


                // read (result.userLeaderboard.rank) + ("")
                resultUserLeaderboard2UserRankJavaLangString = (resultUserLeaderboard2UserRank) + ("");
                // read result.userLeaderboard.todaysScore != null ? result.userLeaderboard.todaysScore.userPoints : 0
                resultUserLeaderboard2TodaysScore0UserPointsInt0 = ((resultUserLeaderboard2TodaysScore0UserPoints) != null) ? (resultUserLeaderboard2TodaysScore0UserPoints.getUserPoints()) : (0);
            }

            // Read under the wider 0xb mask because the coin text below combines result and user
            // and is rebuilt when either changes.
            if (result != null) {
                // read result.earnedCoinsString
                resultEarnedCoinsString = result.getEarnedCoinsString();
            }

            if (user != null) {
                // read user.coinsWon
                userCoinsWon = user.getCoinsWon();
            }
        }
        // 0x9 is user and full; the image depends only on the user.
        if ((dirtyFlags & 0x9L) != 0) {



                if (user != null) {
                    // read user.image
                    userImage = user.getImage();
                }
        }
        // Full pass only, so the listeners, touch effects and pulse animation are set up once
        // rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPlay.setOnClickListener(mCallback21);
            BindingAdapters.applyBounceTouchEffect(this.btnPlay);
            this.btnWatchVideoDoubleCoins.setOnClickListener(mCallback22);
            BindingAdapters.applyBounceTouchEffect(this.btnWatchVideoDoubleCoins);
            this.layoutDailyLeaderboard.setOnClickListener(mCallback20);
            BindingAdapters.applyBounceTouchEffect(this.layoutDailyLeaderboard);
            this.mboundView4.startAnimation(AnimationUtils.loadAnimation(this.mboundView4.getContext(), com.velvera.bird.R.anim.result_image_pulse));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Today's points pass null as the last argument while the high score passes "#"; what
            // is drawn depends on BindingAdapters.
            BindingAdapters.formatNumericAdverb(this.mboundView10, resultUserLeaderboard2TodaysScore0UserPointsInt0, null, null);
            BindingAdapters.setValueText(this.mboundView2, resultEarnPointsString);
            BindingAdapters.formatNumericAdverb(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxResultHighScore, null, "#");
            BindingAdapters.setValueText(this.mboundView7, resultUserLeaderboard2UserRankJavaLangString);
            BindingAdapters.setValueText(this.mboundView9, resultUserLeaderboard2UserName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The drawable is fetched by resource id each time the user changes and handed to the
            // adapter as the fallback for userImage.
            BindingAdapters.loadImageOrPlaceholder(AppCompatResources.getDrawable(this.mboundView8.getContext(), 2131231259), this.mboundView8, userImage);
        }
        // Rebuilt from scratch each time, so an earlier suffix is never appended twice.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null earned-coins string shows as empty text rather than keeping the previous
            // value.
            if (resultEarnedCoinsString != null) {
                this.txtCoins.setText(resultEarnedCoinsString);
            } else {
                this.txtCoins.setText("");
            }
            // append the coins already won, unless there are none
            if (userCoinsWon != 0.0) {
                // Example: earned "50" and coinsWon 12.7 give "50  + 12", because the cast drops
                // the fraction; a coinsWon of 0.4 shows "+ 0", since only exactly 0.0 is skipped.
                this.txtCoins.setText(this.txtCoins.getText() + "  + " + (long) userCoinsWon);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Every case forwards to the same listener with the clicked view, so the listener tells
        // the sources apart by that view; unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A click that arrives before a listener is set is dropped.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): result
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
