/*
 * Defines the suspending calls, each taking a Continuation, that present and dismiss an ad, set
 * its presenting flag and report a named event; by Kotlin convention each may return
 * COROUTINE_SUSPENDED.
 */
package app.presentation;

public interface PresentationBridge {

    Object present(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object dismiss(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object setPresenting(boolean presenting, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object reportEvent(String event, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
