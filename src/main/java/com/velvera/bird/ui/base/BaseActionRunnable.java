package com.velvera.bird.ui.base;

import com.mobilefuse.sdk.AdRendererContainer;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

/**
 * The target must match the action. 0 needs a BaseActivity and 1 an AdRendererContainer. Any other
 * value needs an MraidAdRenderer, or run throws ClassCastException.
 */
public final class BaseActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public BaseActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BaseActivity.resetBackCounter((BaseActivity) this.target);
                return;
            case 1:
                AdRendererContainer.a((AdRendererContainer) this.target);
                return;
            default:
                MraidAdRenderer.b((MraidAdRenderer) this.target);
                return;
        }
    }
}
