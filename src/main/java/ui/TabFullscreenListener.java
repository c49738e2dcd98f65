package ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobilefuse.sdk.vast.ext.thumbnail.ThumbnailAdController;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;
import com.sysalin.ui.fragments.HomeFragment;

/**
 * One object serves two callbacks. For tab callbacks host must be a HomeFragment, and for
 * fullscreen ones a ThumbnailAdController, or the cast throws ClassCastException.
 */
public final class TabFullscreenListener implements ExternalFullscreenControlBridge, TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;

    public TabFullscreenListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment.a((HomeFragment) host, tab, position);
    }

    @Override
    public final void onFullscreenChangeStarted(boolean isFullscreen, Runnable onComplete) {
        ThumbnailAdController.c((ThumbnailAdController) host, isFullscreen, onComplete);
    }
}
