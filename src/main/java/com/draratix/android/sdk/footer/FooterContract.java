/*
 * Splits the footer into a passive View that the presenter drives (visibility, navigation buttons,
 * text, colour and images) and a Presenter that receives the view's taps and navigation-state
 * changes. URLPresenter and NavigationPresenter are narrower interfaces that take only link taps
 * or only back and forward taps.
 */
package com.draratix.android.sdk.footer;

import android.graphics.Bitmap;

/** The ad screen's footer: its view, its presenter and whom the presenter hands taps on to. */
public interface FooterContract {

    interface View {
        void setPresenter(Presenter presenter);

        void setVisible(boolean visible);

        void setMinimumHeight(int height);

        /**
         * Shows or hides both buttons at once, while the two methods below only enable or disable
         * one.
         */
        void enableNavigation(boolean enabled);

        void enableBackNavigation(boolean enabled);

        void enableForwardNavigation(boolean enabled);

        void setText(String text);

        void setBackgroundColor(int color);

        /**
         * Width and height are in dp; FooterFragment converts them to pixels with dpToPx.
         */
        void setTopImage(Bitmap bitmap, int width, int height);

        void setBottomImage(Bitmap bitmap, int width, int height);
    }

    interface Presenter {
        void didTapBack();

        void didTapForward();

        void didTapURL(String url);

        void enableBackwardNavigation(boolean enabled);

        void enableForwardNavigation(boolean enabled);

        void setVisible(boolean visible);
    }

    interface URLPresenter {
        void didTapURL(String url);
    }

    interface NavigationPresenter {
        void didTapBack();

        void didTapForward();
    }
}
