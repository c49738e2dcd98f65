/*
 * Drives a footer view from a FooterUIModel. The constructor registers itself with the view, works
 * out whether the footer is visible, and applies height, navigation, text and background colour.
 * It then launches coroutines that load the top and bottom images in this presenter's own scope,
 * which pairs a private Job with the main dispatcher. After that, taps from the view go to the
 * optional navigation and URL presenters, and their enable calls come back here to update the
 * view.
 */
package app.footer;

import app.media.ImageCacheManager;
import app.media.WebUtilsKt;

import com.draratix.android.sdk.footer.FooterContract;
import com.draratix.android.sdk.footer.FooterFragment;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FooterPresenter implements FooterContract.Presenter, CoroutineScope {
    public final FooterContract.URLPresenter urlPresenter;
    public final FooterContract.NavigationPresenter navigationPresenter;
    public final FooterContract.View view;
    public final ImageCacheManager imageCacheManager;
    /**
     * Parent job of every image-loading coroutine started in the constructor; getCoroutineContext
     * joins it with the main dispatcher.
     */
    public final JobImpl job;

    public FooterPresenter(FooterContract.URLPresenter urlPresenter, FooterContract.NavigationPresenter navigationPresenter, FooterUIModel footerUIModel, FooterFragment view, boolean navigationEnabled, ImageCacheManager imageCacheManager) {
        Intrinsics.checkNotNullParameter(footerUIModel, "footerUIModel");
        Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
        this.urlPresenter = urlPresenter;
        this.navigationPresenter = navigationPresenter;
        this.view = view;
        this.imageCacheManager = imageCacheManager;
        this.job = (JobImpl) JobKt.Job(null);
        view.setPresenter(this);
        // Visible when there is non-blank text (unless image-only) or a top image
        boolean visible = false;
        if (!footerUIModel.imageOnly) {
            String rawText = footerUIModel.text;
            String trimmedText = rawText == null ? null : StringsKt.trim(rawText).toString();
            Boolean isBlank = trimmedText == null ? null : Boolean.valueOf(trimmedText.length() == 0);
            // A null text gives isBlank null, which counts as blank. Example: imageOnly false and
            // text "  " trims to "", so visible stays false; text "Hi" sets it true.
            visible = !(isBlank == null ? true : isBlank.booleanValue());
        }
        // A top image alone makes the footer visible, even with imageOnly set or blank text; a
        // bottom image alone does not.
        if (visible || footerUIModel.topImage != null) {
            visible = true;
        } else {
            visible = false;
        }
        view.setVisible(visible);
        view.setMinimumHeight(footerUIModel.minHeight);
        view.enableNavigation(navigationEnabled);
        String text = footerUIModel.text;
        // Text is set whenever it is non-blank, even when imageOnly kept it out of the visibility
        // test; null or blank text leaves the view's text untouched.
        if (text != null && (StringsKt.trim(text).toString().length() <= 0 ? false : true)) {
            view.setText(text);
        }
        String backgroundColor = footerUIModel.backgroundColor;
        if (backgroundColor != null) {
            view.setBackgroundColor(WebUtilsKt.parseColor(backgroundColor));
        }
        ImageDescriptor topImage = footerUIModel.topImage;
        // An image with zero or negative width or height starts no loader at all.
        if (topImage != null && topImage.height > 0 && topImage.width > 0) {
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopImageLoader(this, topImage, null));
        }
        ImageDescriptor bottomImage = footerUIModel.bottomImage;
        if (bottomImage != null && bottomImage.height > 0 && bottomImage.width > 0) {
            BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BottomImageLoader(this, bottomImage, null));
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        JobSupport jobSupport = this.job;
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        // Adding MainDispatcherLoader.dispatcher makes coroutines launched in this scope run on
        // the main dispatcher.
        return jobSupport.plus(MainDispatcherLoader.dispatcher);
    }

    @Override
    public final void didTapBack() {
        FooterContract.NavigationPresenter navigationPresenter = this.navigationPresenter;
        // With no navigation presenter the tap is dropped.
        if (navigationPresenter != null) {
            navigationPresenter.didTapBack();
        }
    }

    @Override
    public final void didTapForward() {
        FooterContract.NavigationPresenter navigationPresenter = this.navigationPresenter;
        if (navigationPresenter != null) {
            navigationPresenter.didTapForward();
        }
    }

    @Override
    public final void didTapURL(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        FooterContract.URLPresenter urlPresenter = this.urlPresenter;
        if (urlPresenter != null) {
            urlPresenter.didTapURL(url);
        }
    }

    @Override
    public final void enableBackwardNavigation(boolean enabled) {
        // Enabling either direction forces the footer visible; disabling never hides it again.
        if (enabled) {
            this.view.setVisible(true);
        }
        this.view.enableBackNavigation(enabled);
    }

    @Override
    public final void enableForwardNavigation(boolean enabled) {
        if (enabled) {
            this.view.setVisible(true);
        }
        this.view.enableForwardNavigation(enabled);
    }

    @Override
    public final void setVisible(boolean visible) {
        this.view.setVisible(visible);
    }
}
