package app.presentation;

/**
 * Presentation steps. Each takes a continuation, so callers invoke it from a coroutine.
 */
public interface PresentationBridge {

    Object present(de.d_2<? super zd.j> continuation);

    Object dismiss(de.d_2<? super zd.j> continuation);

    Object setPresenting(boolean presenting, de.d_2<? super zd.j> continuation);

    Object reportEvent(String event, de.d_2<? super zd.j> continuation);
}
