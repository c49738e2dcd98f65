package app.footer;

import android.view.View;

import com.draratix.android.sdk.footer.FooterFragment;

/**
 * Kind 0, with a FooterFragment target: the footer's forward button. (Its other kind ran a click
 * of the offers adapter, which has its own listener here: that branch is dropped.)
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
        switch (kind) {
            case 0:
                FooterFragment.onForwardClick((FooterFragment) target, view);
                return;
            default:
                return;
        }
    }
}
