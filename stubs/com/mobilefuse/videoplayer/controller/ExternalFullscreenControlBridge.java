/* Stand-in for the MobileFuse ad SDK's fullscreen bridge of its video player, which no registry here serves: only the member the app implements. */
package com.mobilefuse.videoplayer.controller;

public interface ExternalFullscreenControlBridge {
    /** Told when the player starts to enter or leave fullscreen; onComplete runs once it has. */
    void onFullscreenChangeStarted(boolean isFullscreen, Runnable onComplete);
}
