/*
 * Reads the latest referring parameters of the Branch session once initialization finishes. It
 * copies the referral, pairing and app-name values into static AdConfig fields and saves the first
 * two through the shared PreferenceStore. It then asks UserEnrollmentViewModel, scoped to the
 * splash activity, for a version check. onInitFinished ignores its own arguments and defers
 * entirely to applyBranchParams, which rereads the parameters from the Branch singleton.
 */
package app.ads2;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import app.locale.PreferenceStore;

import com.velvera.bird.controller.Controller;
import com.velvera.bird.ui.activity.SplashActivity;
import com.velvera.bird.viewmodel.UserEnrollmentViewModel;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BranchLinkTask implements Branch.BranchReferralInitListener {

    /**
     * The activity that started the Branch session; applyBranchParams casts it to SplashActivity.
     */
    public final Object activity;

    public BranchLinkTask(Object activity) {
        this.activity = activity;
    }

    /**
     * Each key is optional and read on its own. A key that is present overwrites its static field,
     * so values from an earlier session stay in AdConfig when the new link lacks them. Any
     * exception inside the try is logged under BranchParseError, and then no version check runs.
     */
    public final void applyBranchParams() {
        SplashActivity fragmentActivity = (SplashActivity) this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$fragmentActivity");
        JSONObject params = Branch.getInstance().getLatestReferringParams();
        Log.e("Branch", params.toString());
        try {
            if (params.has("referralId")) {
                AdConfig.userToken = params.getString("referralId");
                // PreferenceStore is created lazily on first use. The same check repeats before
                // the pairing write, so either branch works alone.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                }
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Intrinsics.checkNotNull(preferenceStore);
                preferenceStore.putString("referral_user_id", AdConfig.userToken);
            }
            if (params.has("pairingId")) {
                AdConfig.deviceId = params.getString("pairingId");
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                }
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Intrinsics.checkNotNull(preferenceStore);
                preferenceStore.putString("pair_user_id", AdConfig.deviceId);
            }
            if (params.has("appName")) {
                AdConfig.adUnitId = params.getString("appName");
            }
            // A referral or pairing link was opened: flag it before the version check
            if (AdConfig.userToken != null || AdConfig.deviceId != null) {
                AdConfig.debugEnabled = true;
                Controller.Companion companion = Controller.Companion;
                Controller instance = Controller.Companion.getInstance();
                // The activity is the ViewModel owner, so this call gets the
                // UserEnrollmentViewModel instance kept for that activity. The factory is built
                // from the Controller application instance.
                new ViewModelProvider(fragmentActivity, new ViewModelProvider.AndroidViewModelFactory(instance)).get(UserEnrollmentViewModel.class).versionCheck();
                return;
            }
            Controller.Companion companion2 = Controller.Companion;
            Controller instance2 = Controller.Companion.getInstance();
            new ViewModelProvider(fragmentActivity, new ViewModelProvider.AndroidViewModelFactory(instance2)).get(UserEnrollmentViewModel.class).versionCheck();
        } catch (Throwable th2) {
            Log.e("BranchParseError", String.valueOf(th2.getMessage()));
        }
    }

    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        applyBranchParams();
    }
}
