/*
 * Builds the footer's views in code and passes its input to the presenter given by setPresenter:
 * link taps in the HTML text arrive at onLinkedClicked, and onBackClick and onForwardClick forward
 * button clicks. Every setter works on views that onCreateView creates, so none may run before it.
 * The tap handlers call the presenter without a null check, so setPresenter must come first.
 */
package com.draratix.android.sdk.footer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.footer.DelegatingClickListener;
import app.media.UrlHandler;
import app.media.UrlLinkMovementMethod;
import app.media.WebUtilsKt;

import com.velvera.bird.ui.base.BaseClickListener;

/**
 * The footer under an ad's page: an image above, the text (its links go to the presenter) between
 * the back and forward buttons, and an image below.
 */
public final class FooterFragment extends Fragment implements FooterContract.View, UrlHandler {
    public FooterContract.Presenter presenter;
    public LinearLayout root;
    public ImageView topImage;
    public ImageView bottomImage;
    public TextView textView;
    public Button backButton;
    public Button forwardButton;

    /** The back button's click. */
    public static void onBackClick(FooterFragment fragment, android.view.View view) {
        // presenter must be set by now, or this throws a NullPointerException.
        fragment.presenter.didTapBack();
    }

    /** The forward button's click. */
    public static void onForwardClick(FooterFragment fragment, android.view.View view) {
        fragment.presenter.didTapForward();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields stay null until this runs, so the setters below fail if called earlier.
        root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        topImage = new ImageView(requireContext());
        bottomImage = new ImageView(requireContext());
        textView = new TextView(requireContext());
        // The movement method gets this fragment as its UrlHandler, whose onLinkedClicked hands
        // the URL to the presenter.
        textView.setMovementMethod(new UrlLinkMovementMethod(this));
        backButton = new Button(requireContext());
        backButton.setText("<");
        backButton.setOnClickListener(new BaseClickListener(this, 1));
        forwardButton = new Button(requireContext());
        forwardButton.setText(">");
        forwardButton.setOnClickListener(new DelegatingClickListener(this, 0));
        LinearLayout row = new LinearLayout(requireContext());
        row.addView(backButton);
        // Width 0 with weight 1 gives the text all the row width left between the buttons, so long
        // text wraps instead of pushing the forward button out.
        row.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(forwardButton);
        // The vertical root stacks the top image, then the button-and-text row, then the bottom
        // image.
        root.addView(topImage);
        root.addView(row);
        root.addView(bottomImage);
        return root;
    }

    @Override
    public void onLinkedClicked(String url) {
        presenter.didTapURL(url);
    }

    @Override
    public void setPresenter(FooterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden footer also gives up its space.
        root.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setMinimumHeight(int height) {
        // The height arrives in dp and is converted to pixels before it is applied.
        root.setMinimumHeight(WebUtilsKt.dpToPx(height, requireContext()));
    }

    @Override
    public void enableNavigation(boolean enabled) {
        // GONE frees the buttons' space, so the text spans the row; the enabled state set by the
        // two methods below is kept separately.
        int visibility = enabled ? android.view.View.VISIBLE : android.view.View.GONE;
        backButton.setVisibility(visibility);
        forwardButton.setVisibility(visibility);
    }

    @Override
    public void enableBackNavigation(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    @Override
    public void enableForwardNavigation(boolean enabled) {
        forwardButton.setEnabled(enabled);
    }

    @Override
    public void setText(String text) {
        // The text is parsed as HTML, so markup shows formatted and its links become tappable;
        // this overload needs API 24.
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    @Override
    public void setTopImage(Bitmap bitmap, int width, int height) {
        showImage(topImage, bitmap, width, height);
    }

    @Override
    public void setBottomImage(Bitmap bitmap, int width, int height) {
        showImage(bottomImage, bitmap, width, height);
    }

    private void showImage(ImageView view, Bitmap bitmap, int width, int height) {
        view.setImageBitmap(bitmap);
        // The image's layout params are replaced by the given size, converted from dp to pixels,
        // so the image is sized to that box in the vertical root.
        view.setLayoutParams(new LinearLayout.LayoutParams(WebUtilsKt.dpToPx(width, requireContext()),
                WebUtilsKt.dpToPx(height, requireContext())));
    }
}
