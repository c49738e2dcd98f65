package com.velvera.bird.ui.base;

import android.view.KeyEvent;
import android.view.View;

import web.WebViewLayout;

/**
 * The field is typed as KeyEvent.Callback, which Activity implements, so one field can hold either
 * target. Action 0 casts to BaseActivity, and any other value casts to WebViewLayout.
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
                WebViewLayout layout = (WebViewLayout) this.target;
                int state = WebViewLayout.state;
                layout.close();
                return;
        }
    }
}
