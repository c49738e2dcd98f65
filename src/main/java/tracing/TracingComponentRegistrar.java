package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  @Override
  public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    List<Component<?>> processed = new ArrayList<>();
    for (Component<?> component : componentRegistrar.getComponents()) {
      String name = component.getName();
      // Entries whose a is null pass through unchanged, and list order is kept.
      if (name != null) {
        // Only the sixth argument changes. It wraps the original entry, not the rebuilt one, so
        // the wrapper calls the original f rather than itself.
        component =
            component.withFactory(new TracedComponent(name, component));
      }
      processed.add(component);
    }
    return processed;
  }
}
