/*
 * Loads a given URL; the ad dialog passes a button's script here.
 */
package ad.dialog;

public interface WebViewPresenter {

    void loadUrl(String url);
}
