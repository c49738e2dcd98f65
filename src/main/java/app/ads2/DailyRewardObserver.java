/*
 * Turns a daily-reward EarnCoins update into a dialog on the controller's activity. It first tells
 * the callback that the daily reward state is off. It then builds the message from the earn text,
 * the credit count and a singular or plural word. The dialog has a fixed title, no close icon and
 * an OK button wired to ResetAdManagerClickListener. Each read of activityContext throws
 * UninitializedPropertyAccessException if the controller has not set it.
 */
package app.ads2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.velvera.bird.R;
import com.velvera.bird.dialog.DialogHelper;
import com.velvera.bird.model.EarnCoins;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DailyRewardObserver implements Observer {

    public final RewardAdController owner;

    public DailyRewardObserver(RewardAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        RewardAdController rewardAdController = owner;
        EarnCoins earnCoins = (EarnCoins) o;
        Intrinsics.checkNotNullParameter(rewardAdController, "this$0");
        RewardAdController.RewardCallback rewardCallback = rewardAdController.callback;
        if (rewardCallback != null) {
            // The state is reported false before the dialog is built, so it is cleared even if
            // building the dialog later throws.
            rewardCallback.onDailyRewardStateUpdates(false);
        }
        StringBuilder sb = new StringBuilder();
        Context context = rewardAdController.activityContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
        StringBuilder m10 = sb.append(context.getString(R.string.earn_48_60)).append(' ');
        // Locale.ENGLISH keeps ASCII digits whatever the device locale, and %.0f prints the count
        // with no decimals. For example, 5 credits gives "5", so the message reads as earn text,
        // then 5, then the plural word.
        String format = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{earnCoins != null ? Double.valueOf(earnCoins.getEarnCredits()) : null}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        StringBuilder m11 = m10.append(format).append(' ');
        // Singular or plural wording for the credit amount
        boolean singleCredit = earnCoins != null && earnCoins.getEarnCredits() == 1L;
        Context context2 = rewardAdController.activityContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
        // Only exactly 1 credit selects the singular string; 0, 5 or a null EarnCoins all use the
        // plural.
        String message = m11.append(context2.getString(singleCredit ? R.string.credit_singular : R.string.credit_plural)).toString();
        DialogHelper.Companion companion = DialogHelper.Companion;
        DialogHelper dialogHelper = new DialogHelper().setIcon(R.drawable.ic_credits_remaining);
        Context context3 = rewardAdController.activityContext;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
        DialogHelper dialogHelper2 = dialogHelper.setTitle(context3.getString(R.string.daily_reward)).setMessage(message)
                .setShowCloseIcon(false);
        Context context4 = rewardAdController.activityContext;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
        // Only the positive button text is set here, and its click goes to a
        // ResetAdManagerClickListener built on the owning controller.
        DialogHelper dialog = dialogHelper2
                .setPositiveButtonText(context4.getString(R.string.alert_dialog_button_ok)).setListeners(new ResetAdManagerClickListener(owner));
        FragmentActivity activityContext = rewardAdController.activityContext;
        if (activityContext != null) {
            dialog.show(activityContext);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityContext");
            throw null;
        }
    }
}
