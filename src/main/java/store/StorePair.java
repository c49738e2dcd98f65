package store;

import app.device.SubmitterApi;

/** The two asset stores of the survey SDK copy: the cache first, then the one it is filled from. */
public final class StorePair {
    public final SubmitterApi first;
    public final SubmitterApi second;

    public StorePair(SubmitterApi first, SubmitterApi second) {
        this.first = first;
        this.second = second;
    }
}
