/*
 * Implements OverlayEventBus over one EventBus of OverlayEvent: publish goes through the bus,
 * while add, contains and remove act directly on its listener collection, so duplicate handling
 * follows that collection.
 */
package app.device;

public final class OverlayListenerRegistry implements OverlayEventBus {
   public final EventBus<OverlayEvent> listeners = new EventBus<>();

   @Override
   public final void add(EventBus.Listener<OverlayEvent> listener) {
      this.listeners.listeners.add(listener);
   }

   @Override
   public final void publish(OverlayEvent event) {
      this.listeners.publish(event);
   }

   @Override
   public final boolean contains(EventBus.Listener<OverlayEvent> listener) {
      return this.listeners.listeners.contains(listener);
   }

   @Override
   public final void remove(EventBus.Listener<OverlayEvent> listener) {
      this.listeners.listeners.remove(listener);
   }
}
