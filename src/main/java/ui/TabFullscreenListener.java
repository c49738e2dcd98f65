package ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;

/**
 * One object serves two callbacks. Both belonged to code the build does not have: the tab
 * callback to the Norravia offerwall's home fragment (com.sysalin.ui.fragments.HomeFragment,
 * which no file holds and nothing opens), the fullscreen one to MobileFuse's thumbnail ad
 * controller (no registry serves MobileFuse).
 */
public final class TabFullscreenListener implements ExternalFullscreenControlBridge, TabLayoutMediator.TabConfigurationStrategy {
    public final Object host;

    public TabFullscreenListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public final void onFullscreenChangeStarted(boolean isFullscreen, Runnable onComplete) {
    }
}
