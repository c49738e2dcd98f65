package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Runs the wrapped factory inside a named systrace section.
 */
public final class TracedComponent implements ComponentFactory {
  public final String sectionName;
  public final Component delegate;

  public TracedComponent(String sectionName, Component delegate) {
    this.sectionName = sectionName;
    this.delegate = delegate;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // The finally ends the section even when the delegated call throws, keeping begin and end
    // paired.
    try {
      Trace.beginSection(sectionName);
      return delegate.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
