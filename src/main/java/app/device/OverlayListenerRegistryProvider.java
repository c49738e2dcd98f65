/*
 * Shared no-argument function where each call returns a fresh OverlayListenerRegistry, so separate
 * invocations never share listeners.
 */
package app.device;

public final class OverlayListenerRegistryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final OverlayListenerRegistryProvider INSTANCE = new OverlayListenerRegistryProvider();

   public OverlayListenerRegistryProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new OverlayListenerRegistry();
   }
}
