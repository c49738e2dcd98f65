package app.footer;

import android.view.View;

import com.draratix.android.sdk.footer.FooterFragment;
import com.sysalin.adapters.OffersAdapterV2;

/**
 * Routes a click to one of two targets by kind. kind 0 needs a FooterFragment target and any other
 * kind needs an OffersAdapterV2, or the cast throws ClassCastException.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 forwards to the footer, anything else to the offers adapter
        switch (kind) {
            case 0:
                FooterFragment.d((FooterFragment) target, view);
                return;
            default:
                OffersAdapterV2.e((OffersAdapterV2) target, view);
                return;
        }
    }
}
