package com.offertoro.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.offertoro.sdk.exception.OTException;

import adapter.OfferListAdapter;
import ads.AdType;
import api.SecretStore;
import offers.BitmapLoader;

/**
 * The offerwall copy's wall: loads the app's offers for the user (BitmapLoader) and shows them
 * under a subtitle and the balance, with a spinner until they come and the error if they don't.
 * "My offers" opens the user's offer history (UserInfoActivity).
 */
public final class OfferToroWallActivity extends Activity {
    public AdType adType = AdType.SDK_WALL;
    public String currencyName;
    public OfferListAdapter offersAdapter = new OfferListAdapter();
    public TextView subTitleView;
    public TextView balanceView;
    public View loadingView;
    public ListView offersContainer;
    public TextView errorContainer;

    /** Hears the offers list for its wall. */
    public static final class OffersListener implements BitmapLoader.WallOffersCallback {
        public final OfferToroWallActivity activity;

        public OffersListener(OfferToroWallActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subTitleView = new TextView(this);
        balanceView = new TextView(this);
        balanceView.setVisibility(View.GONE);
        loadingView = new ProgressBar(this);
        offersContainer = new ListView(this);
        offersContainer.setAdapter(offersAdapter);
        offersContainer.setVisibility(View.GONE);
        errorContainer = new TextView(this);
        errorContainer.setVisibility(View.GONE);
        Button userInfo = new Button(this);
        userInfo.setText("My offers");
        userInfo.setOnClickListener(view -> startActivity(new Intent(this, UserInfoActivity.class)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{userInfo, subTitleView, balanceView, loadingView, offersContainer, errorContainer}) {
            root.addView(view);
        }
        setContentView(root);
        BitmapLoader loader = new BitmapLoader();
        loader.adType = adType;
        loader.new WallOffersTask(new OffersListener(this)).execute(new String[]{SecretStore.getUserUrl("offers")});
    }

    /** Shows one view in place of the other. */
    public final void switchViews(View shown, View hidden, boolean animate) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
    }

    public final void showError(OTException error, TextView container) {
        container.setText(error.getMessage());
        switchViews(container, loadingView, false);
    }
}
