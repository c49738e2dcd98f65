/*
 * Runs the home screen's next step once the game config view model reports a session. It first
 * stores the avatar chosen in the binding. It then checks whether the session detail holds a new
 * game session. If so, it marks the game as started, clears the session flow, detaches the
 * fragment from AdsController, hides banner ads and, if play was already requested, fires the
 * start action. If not, it shows a session-limit dialog. A missing binding always ends in
 * UninitializedPropertyAccessException.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentActivity;

import com.velvera.bird.databinding.FragmentHomeBinding;
import com.velvera.bird.dialog.DialogHelper;
import com.velvera.bird.network.parser.GameStartDetail;
import com.velvera.bird.ui.fragment.HomeButtonListener;
import com.velvera.bird.ui.fragment.HomeFragment;
import com.velvera.bird.ui.fragment.HomeStartClickListener;
import com.velvera.bird.viewmodel.GameConfigViewModel;
import com.google.android.material.button.MaterialButton;

import ad.observer.AdsController;
import app.locale.PreferenceStore;
import app.throttle.helper.ThrottleFirstAction;
import app.sprite.Sprite.AvatarType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GameStartRunnable implements Runnable {
    public final HomeFragment fragment;
    public final CoroutineScope scope;
    /**
     * Must be a SessionEstablished state; run casts it without checking.
     */
    public final GameConfigViewModel.UiState uiState;

    public GameStartRunnable(HomeFragment homeFragment, GameConfigViewModel.UiState uiState, CoroutineScope coroutineScope) {
        this.fragment = homeFragment;
        this.scope = coroutineScope;
        this.uiState = uiState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        CoroutineScope coroutineScope = this.scope;
        GameConfigViewModel.UiState uiState = this.uiState;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Intrinsics.checkNotNullParameter(coroutineScope, "$$this$launch");
        // Creates the shared PreferenceStore on first use so the avatar can be written below.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
        }
        PreferenceStore preferenceStore = PreferenceStore.instance;
        Intrinsics.checkNotNull(preferenceStore);
        FragmentHomeBinding fragmentHomeBinding = homeFragment.mBinding;
        // A null binding skips the whole block and reaches the throw at the end of run.
        if (fragmentHomeBinding != null) {
            AvatarType avatar = fragmentHomeBinding.getAvatar();
            // Falls back to id 1 when the binding holds no avatar.
            preferenceStore.putInt("avatar_type", avatar != null ? avatar.id : 1);
            // The unchecked cast throws ClassCastException for any other UiState subtype.
            GameStartDetail gameStartDetail = ((GameConfigViewModel.UiState.SessionEstablished) uiState).gameSessionInfo;
            // A null gameSessionInfo and a null new session both fall through to the session-limit
            // dialog.
            if ((gameStartDetail != null ? gameStartDetail.getNewGameSession() : null) != null) {
                homeFragment.hasGameStarted = true;
                GameConfigViewModel gameConfigViewModel = homeFragment.mViewModel;
                if (gameConfigViewModel != null) {
                    gameConfigViewModel.clearGameSessionStateFlow();
                }
                AdsController adsController = AdsController.INSTANCE;
                // Once a session exists, the fragment stops receiving ad updates and its banner is
                // hidden.
                adsController.removeObserver(homeFragment);
                homeFragment.toggleBannerAds(false);
                if (homeFragment.isPlayTriggered) {
                    // With isPlayTriggered set, the start listener is wrapped in
                    // ThrottleFirstAction with a 1200 ms window and a fresh Job holder, then
                    // invoked once on the start button.
                    ThrottleFirstAction throttleFirstAction = new ThrottleFirstAction(new Ref.ObjectRef<Job>(), coroutineScope, new HomeStartClickListener(homeFragment, uiState), 1200L);
                    FragmentHomeBinding fragmentHomeBinding2 = homeFragment.mBinding;
                    if (fragmentHomeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    MaterialButton btnStartGame = fragmentHomeBinding2.btnStartGame;
                    Intrinsics.checkNotNullExpressionValue(btnStartGame, "mBinding.btnStartGame");
                    throttleFirstAction.invoke(btnStartGame);
                    return;
                }
                // Without isPlayTriggered the session state is prepared and nothing more happens
                // here.
                return;
            }
            // Builds a non-cancelable dialog with the session-limit message and positive and
            // cancel buttons; clicks go to HomeButtonListener.
            DialogHelper listeners = new DialogHelper().setTitle(homeFragment.getString(com.velvera.bird.R.string.something_went_wrong)).setMessage(homeFragment.getString(com.velvera.bird.R.string.gamestart_session_limit)).setCancelableDialog(false).setPositiveButtonText(homeFragment.getString(com.velvera.bird.R.string.gamestart_session_limit_okay)).setNegativeButtonText(homeFragment.getString(com.velvera.bird.R.string.cancel)).setListeners(new HomeButtonListener(homeFragment));
            FragmentActivity requireActivity = homeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            listeners.show(requireActivity);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
