/*
 * An AdListener that overrides nothing, so every ad event keeps the inherited behaviour.
 */
package ads;

import com.google.android.gms.ads.AdListener;

public final class DefaultAdListener extends AdListener {
}
