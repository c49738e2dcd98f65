package tracing;

import android.os.Trace;

import m6.e_2;
import m6.t_2;

/**
 * Runs the wrapped factory inside a named systrace section.
 */
public final class TracedComponent implements e_2 {
  public final String sectionName;
  public final m6.b delegate;

  public TracedComponent(String sectionName, m6.b delegate) {
    this.sectionName = sectionName;
    this.delegate = delegate;
  }

  @Override
  public final Object b(t_2 container) {
    // The finally ends the section even when the delegated call throws, keeping begin and end
    // paired.
    try {
      Trace.beginSection(sectionName);
      return delegate.f.b(container);
    } finally {
      Trace.endSection();
    }
  }
}
