package com.velvera.bird.ui.base;

import android.view.KeyEvent;
import android.view.View;

/**
 * The field is typed as KeyEvent.Callback, which Activity implements. Action 0, the one the app
 * sets, casts it to BaseActivity: the toolbar's profile block.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public FragmentClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity.onSettingsButtonClick((BaseActivity) this.target, view);
                return;
            default:
                return;
        }
    }
}
