/*
 * Downloads the offer-wall JSON on a background thread, parses it into a list of offers and a
 * currency name, and pushes the outcome into the wall activity's views on the UI thread.
 * WallOffersTask.doInBackground never throws. Every network or parse failure becomes a
 * WallOffersResult carrying an OTException, so onPostExecute only has to check whether error is
 * null. The task reads the enclosing loader's adType when it reports a failure to ErrorReporter,
 * so adType should be set before the task runs.
 */
package offers;

import android.os.AsyncTask;
import android.text.Html;

import com.offertoro.sdk.R;
import com.offertoro.sdk.exception.OTException;
import com.offertoro.sdk.ui.activity.OfferToroWallActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.ArrayList;

import org.json.JSONException;

import adapter.OfferListAdapter;
import ads.AdType;
import cache.ImageCache;
import manager.ErrorReporter;
import model.Offer;
import offerwall.parse.OfferParser;

public final class BitmapLoader extends NetworkTask {
    /**
     * Has no members of its own. onPostExecute casts it to the wall activity's OffersListener, so
     * any other implementation fails with a ClassCastException when the task completes.
     */
    public interface WallOffersCallback {
    }

    public final class WallOffersTask extends AsyncTask {
        public WallOffersCallback callback;
        public String response;
        public String url;

        /**
         * Holds either the parsed data or an error. On success error stays null, and that null is
         * the only success test in onPostExecute.
         */
        public final class WallOffersResult {
            public String currencyName;
            public OTException error;
            public ArrayList<Offer> offers;

            /**
             * Success constructor; error is left null.
             */
            public WallOffersResult(String currencyName, int offersCount, ArrayList<Offer> offers) {
                this.currencyName = currencyName;
                this.offers = offers;
            }

            public WallOffersResult(OTException error) {
                this.error = error;
            }
        }

        public WallOffersTask(OfferToroWallActivity.OffersListener callback) {
            this.callback = callback;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            WallOffersResult result;
            try {
                this.url = ((String[]) params)[0];
                // url and response are stored in fields before parsing so the catch clauses can
                // report them. If fetchUrl fails, response keeps its earlier value, which is null
                // on a fresh task.
                this.response = BitmapLoader.fetchUrl(this.url);
                ArrayList<Offer> offers = OfferParser.parseOffers(this.response);
                String currencyName = OfferParser.getCurrencyName(this.response);
                int offersCount = OfferParser.getOffersCount(this.response);
                return new WallOffersResult(currencyName, offersCount, offers);
            } catch (UnknownHostException e) {
                result = new WallOffersResult(new OTException("Connection failed. Please check your internet connection.", 3));
            } catch (SocketTimeoutException e2) {
                result = new WallOffersResult(new OTException("Connection closed due to timeout. Please check your internet connection.", 3));
            } catch (JSONException e3) {
                // A malformed body is reported with its URL and raw text, then shown to the user
                // as a no-offers message.
                ErrorReporter.getInstance().report(BitmapLoader.this.adType, this.url, this.response);
                result = new WallOffersResult(new OTException("Sorry, there are no offers for your location at the moment, try again later", 3));
            } catch (OTException e4) {
                result = new WallOffersResult(e4);
            } catch (IOException e5) {
                // UnknownHostException and SocketTimeoutException are caught above. Every other
                // IOException gets code 2, and the cleartext message only when cleartext is blocked.
                e5.getMessage();
                if (e5 instanceof UnknownServiceException) {
                    result = new WallOffersResult(new OTException("Cleartext HTTP traffic not permitted. Please allow cleartext traffic.", 2));
                } else {
                    result = new WallOffersResult(new OTException("Connection failed. Please check your internet connection.", 2));
                }
            } catch (Exception e6) {
                e6.getMessage();
                // Unlike the IOException branch, the catch-all also sends the URL and response to
                // ErrorReporter.
                ErrorReporter.getInstance().report(BitmapLoader.this.adType, this.url, this.response);
                result = new WallOffersResult(new OTException("Sorry, something went wrong. We've been notified about this issue and we'll take a look at it shortly.", 3));
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object result) {
            WallOffersResult wallOffersResult = (WallOffersResult) result;
            if (wallOffersResult.error == null) {
                WallOffersCallback wallOffersCallback = callback;
                String currencyName = wallOffersResult.currencyName;
                ArrayList<Offer> offers = wallOffersResult.offers;
                OfferToroWallActivity.OffersListener listener = (OfferToroWallActivity.OffersListener) wallOffersCallback;
                listener.activity.subTitleView.setText(listener.activity.getString(R.string.ot_wall_only_cash_sub_title, new Object[]{currencyName}));
                listener.activity.balanceView.setText(Html.fromHtml(listener.activity.getString(R.string.ot_wall_balance, new Object[]{currencyName})));
                if (listener.activity.adType == AdType.SDK_WALL) {
                    // 0 is View.VISIBLE; the balance is made visible only on the SDK wall.
                    listener.activity.balanceView.setVisibility(0);
                }
                // Both cache maps are emptied on every successful load, and initStore is called
                // before each access to store.
                ImageCache imageCache = ImageCache.getInstance();
                imageCache.initStore();
                imageCache.store.bitmapEntries.clear();
                imageCache = ImageCache.getInstance();
                imageCache.initStore();
                imageCache.store.pathEntries.clear();
                OfferToroWallActivity offerToroWallActivity = listener.activity;
                if (offerToroWallActivity.adType == AdType.SDK_WALL) {
                    offerToroWallActivity.currencyName = currencyName;
                    OfferListAdapter adapter = offerToroWallActivity.offersAdapter;
                    // The currency name is set on the adapter before setItems hands it the new
                    // offer list.
                    adapter.currencyName = currencyName;
                    adapter.setItems(offers);
                }
                listener.activity.switchViews(listener.activity.offersContainer, listener.activity.loadingView, true);
                return;
            }
            OfferToroWallActivity offerToroWallActivity2 = ((OfferToroWallActivity.OffersListener) callback).activity;
            offerToroWallActivity2.showError(wallOffersResult.error, offerToroWallActivity2.errorContainer);
        }
    }

    /**
     * Read by WallOffersTask when it reports a parse or unexpected failure.
     */
    public AdType adType;
}
