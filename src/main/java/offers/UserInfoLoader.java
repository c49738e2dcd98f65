/*
 * Loads the user's payment history on a background thread and fills the user-info screen with it.
 * UserInfoTask fetches the URL and extracts the currency name and payments with
 * ClickHistoryParser. Then, on the UI thread, it sets the titles, loads and sorts the adapter with
 * PaymentComparator, and hides the progress view in favour of the content. Failures come back as a
 * UserInfoResult holding an OTException and are shown in the activity's error container.
 */
package offers;

import android.os.AsyncTask;
import android.view.View;

import com.offertoro.sdk.R;
import com.offertoro.sdk.exception.OTException;
import com.offertoro.sdk.ui.activity.PaymentComparator;
import com.offertoro.sdk.ui.activity.UserInfoActivity;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;

import adapter.BaseListAdapter;
import adapter.PaymentListAdapter;
import ads.AdType;
import manager.ErrorReporter;
import model.Payment;
import offerwall.parse.ClickHistoryParser;

public final class UserInfoLoader extends NetworkTask {

    public interface UserInfoCallback {
    }

    public final class UserInfoTask extends AsyncTask {
        public UserInfoCallback callback;
        public String response;
        public String url;

        public final class UserInfoResult {
            public String currencyName;
            public OTException error;
            public ArrayList<Payment> payments;

            public UserInfoResult(String currencyName, ArrayList<Payment> payments) {
                this.currencyName = currencyName;
                this.payments = payments;
            }

            public UserInfoResult(OTException error) {
                this.error = error;
            }
        }

        public UserInfoTask(UserInfoActivity.UserInfoListener callback) {
            this.callback = callback;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            UserInfoResult result;
            try {
                // params[0] is the URL. url and response are saved first so the JSON catch can
                // report them.
                this.url = ((String[]) params)[0];
                this.response = BitmapLoader.fetchUrl(this.url);
                String currencyName = ClickHistoryParser.getCurrencyName(this.response);
                ArrayList<Payment> payments = ClickHistoryParser.parseResults(this.response);
                return new UserInfoResult(currencyName, payments);
            } catch (UnknownHostException e) {
                result = new UserInfoResult(new OTException("Connection failed. Please check your internet connection.", 3));
            } catch (SocketTimeoutException e2) {
                result = new UserInfoResult(new OTException("Connection closed due to timeout. Please check your internet connection.", 3));
            } catch (JSONException e3) {
                // The report uses the loader's adType, so it must be set before the task runs.
                ErrorReporter.getInstance().report(UserInfoLoader.this.adType, this.url, this.response);
                result = new UserInfoResult(new OTException("The request did not succeed, unable to parse the response", 3));
            } catch (Exception e4) {
                e4.getMessage();
                result = new UserInfoResult(new OTException("Sorry, something went wrong. We've been notified about this issue and we'll take a look at it shortly.", 3));
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object result) {
            UserInfoResult userInfoResult = (UserInfoResult) result;
            if (userInfoResult.error == null) {
                UserInfoCallback userInfoCallback = callback;
                String currencyName = userInfoResult.currencyName;
                ArrayList<Payment> payments = userInfoResult.payments;
                UserInfoActivity.UserInfoListener listener = (UserInfoActivity.UserInfoListener) userInfoCallback;
                listener.activity.sumTitleView.setText(listener.activity.getString(R.string.ot_user_info_sum_title, new Object[]{currencyName}));
                // Upper-cases only the first character, so "coins" becomes "Coins". Math.min keeps
                // an empty name from throwing and yields "".
                listener.activity.currencyTitleView.setText(currencyName.substring(0, Math.min(currencyName.length(), 1)).toUpperCase() + currencyName.substring(Math.min(currencyName.length(), 1), currencyName.length()));
                PaymentListAdapter paymentListAdapter = listener.activity.paymentsAdapter;
                paymentListAdapter.currencyName = currencyName;
                paymentListAdapter.setItems(payments);
                BaseListAdapter adapter = listener.activity.paymentsAdapter;
                PaymentComparator comparator = new PaymentComparator();
                // Sorting holds the adapter's lock. It sorts originalItems when that list is
                // non-null and otherwise sorts items, so only one list is reordered.
                synchronized (adapter.lock) {
                    ArrayList originalItems = adapter.originalItems;
                    if (originalItems != null) {
                        Collections.sort(originalItems, comparator);
                    } else {
                        Collections.sort(adapter.items, comparator);
                    }
                }
                // The refresh runs after the lock is released and only when notifyOnChange is set.
                if (adapter.notifyOnChange) {
                    adapter.notifyDataSetChanged();
                }
                View progressView = listener.activity.progressView;
                View contentView = listener.activity.contentView;
                // 8 is View.GONE and 0 is View.VISIBLE, so the content replaces the progress view.
                progressView.setVisibility(8);
                contentView.setVisibility(0);
                return;
            }
            UserInfoActivity userInfoActivity = ((UserInfoActivity.UserInfoListener) callback).activity;
            userInfoActivity.showError(userInfoResult.error, userInfoActivity.errorContainer);
        }
    }

    /**
     * Read by UserInfoTask when it reports a JSON parse failure.
     */
    public AdType adType;
}
