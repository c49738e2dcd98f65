package com.velvera.bird.ui.base;

import android.view.View;

import com.draratix.android.sdk.footer.FooterFragment;

/**
 * Action 0, the one the app sets: with a BaseActivity target, the toolbar's back button. Action 1:
 * with a FooterFragment target, the ad footer's back button.
 */
public final class BaseClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BaseClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity.onBackButtonClick((BaseActivity) this.target, view);
                return;
            case 1:
                FooterFragment.onBackClick((FooterFragment) this.target, view);
                return;
            default:
                return;
        }
    }
}
