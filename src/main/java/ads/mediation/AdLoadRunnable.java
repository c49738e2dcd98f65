/*
 * Runs one step of a pool's refill loop: each run loads ads under the pool's refreshLock and
 * queues a fresh instance through DelayedTaskRunner, so the loop repeats.
 */
package ads.mediation;

public final class AdLoadRunnable implements Runnable {
    public final NativeAdPool pool;

    public AdLoadRunnable(NativeAdPool nativeAdPool) {
        this.pool = nativeAdPool;
    }

    // Loads ads and schedules the next run
    @Override
    public final void run() {
        synchronized (this.pool.refreshLock) {
            // The flag is cleared first so the check below sees no queued run and schedules the
            // next one; left true, the loop would stop here.
            this.pool.refreshScheduled = false;
            NativeAdPool pool = this.pool;
            synchronized (pool.refreshLock) {
                pool.loadAds();
                if (!pool.refreshScheduled) {
                    DelayedTaskRunner.runDelayed(new AdLoadRunnable(pool));
                    pool.refreshScheduled = true;
                }
            }
        }
    }
}
