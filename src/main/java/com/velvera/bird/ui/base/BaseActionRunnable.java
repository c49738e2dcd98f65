package com.velvera.bird.ui.base;

/**
 * Action 0, the one the app posts: with a BaseActivity target, it ends appExitAlert's
 * double-back window.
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
            default:
                return;
        }
    }
}
