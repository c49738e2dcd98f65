/*
 * Callback interface for start, completion and error, each with no arguments.
 */
package app.image2;

public interface ProgressListener {
    void onStart();

    void onComplete();

    void onError();
}
