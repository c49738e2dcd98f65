package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import m6.f_2;

public final class TracingComponentRegistrar implements f_2 {

  @Override
  public final List<m6.b<?>> a(ComponentRegistrar componentRegistrar) {
    List<m6.b<?>> processed = new ArrayList<>();
    for (m6.b<?> component : componentRegistrar.getComponents()) {
      String name = component.a;
      // Entries whose a is null pass through unchanged, and list order is kept.
      if (name != null) {
        // Only the sixth argument changes. It wraps the original entry, not the rebuilt one, so
        // the wrapper calls the original f rather than itself.
        component =
            new m6.b(
                name,
                component.b,
                component.c,
                component.d,
                component.e,
                new TracedComponent(name, component),
                component.g);
      }
      processed.add(component);
    }
    return processed;
  }
}
