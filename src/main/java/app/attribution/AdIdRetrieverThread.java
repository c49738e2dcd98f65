/*
 * Runs the advertising id retrieval on its own named thread: run() hands the stored context to the
 * retriever, so the work happens off the thread that calls start().
 */
package app.attribution;

import android.content.Context;

/**
 * Thread that runs the advertising id retrieval.
 *
 */
public final class AdIdRetrieverThread extends Thread {

    public final AdvertisingIdRetriever retriever;
    public final Context context;

    public AdIdRetrieverThread(AdvertisingIdRetriever retriever, Context context) {
        super("AdvertisingIdRetriever");
        this.retriever = retriever;
        this.context = context;
    }

    @Override
    public final void run() {
        this.retriever.retrieve(this.context);
    }
}
