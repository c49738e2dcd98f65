package app.device;

/**
 * Each invocation returns a new, empty registry; nothing is cached.
 */
public final class OverlayListenerRegistryProvider extends me.m implements le.a_2 {
   public static final OverlayListenerRegistryProvider INSTANCE = new OverlayListenerRegistryProvider();

   public OverlayListenerRegistryProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new OverlayListenerRegistry();
   }
}
