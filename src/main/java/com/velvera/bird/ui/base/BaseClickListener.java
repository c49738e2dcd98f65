package com.velvera.bird.ui.base;

import android.view.View;

import com.draratix.android.sdk.footer.FooterFragment;
import com.sysalin.adapters.OffersAdapterV2;

/**
 * The target must match the action. 0 needs a BaseActivity and 1 a FooterFragment. Any other value
 * needs an OffersAdapterV2, or the click throws ClassCastException.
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
                FooterFragment.a((FooterFragment) this.target, view);
                return;
            default:
                OffersAdapterV2.d((OffersAdapterV2) this.target, view);
                return;
        }
    }
}
