package ad;

import android.app.Activity;

/**
 * A loaded full-screen ad of the GMA loaders (ads/, app/ads/): show puts it on screen, or reports
 * why it can't.
 */
public interface Ad {
    void show(Activity activity);
}
