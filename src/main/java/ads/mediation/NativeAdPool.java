/*
 * Abstract pool that keeps native ad loads in flight, turns finished loads into ready views and
 * hands them to queued requests. initialize starts a self-repeating AdLoadRunnable chain. loadAds
 * creates NativeAdSlot loaders while canLoadMore reports a shortfall against getAvailableCount,
 * and each slot's listener calls onAdLoaded, which moves the view into readyAds, runs deliverAds
 * and loads again. deliverAds moves each ready view into cachedAds and wraps it in a
 * DeferredRunnable; once nothing has been cached for over 25 seconds it instead reuses a cached
 * view. Subclasses supply the ad type and the requestMoreAds, refreshState and handleTimeout
 * hooks.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdPool implements OfferwallWebView {
    /**
     * One monitor shared by every pool, so initialize calls on different pools serialize on it.
     */
    public static final Object INIT_LOCK = new Object();
    /**
     * Static and shared by all pools; every constructor resets all five keys to 0, which clears
     * counts left by earlier pools.
     */
    public static HashMap<String, Integer> priorityCounts = new HashMap<>();
    /**
     * Every constructor adds its pool here, so all instances are registered in one static set.
     */
    public static final HashSet<NativeAdPool> INSTANCES = new HashSet<>();
    /**
     * Once it reaches 2, getAvailableCount calls handleTimeout instead of a second refreshState.
     */
    public volatile int loadedCount = 0;
    public Random random = new Random();
    /**
     * True while an AdLoadRunnable is queued; it is read and set under refreshLock so a second
     * refill chain is not queued.
     */
    public volatile boolean refreshScheduled = false;
    public final Object refreshLock = new Object();
    public final LinkedList<AdRequest> pendingRequests = new LinkedList<>();
    /**
     * Loaded views waiting for a request; because of the comparator's ordering, pollFirst in
     * deliverAds takes the view that was loaded earliest.
     */
    public final TreeSet<Pair<AdSource, MaxNativeAdView>> readyAds = new TreeSet<>(new PairComparator());
    /**
     * Views already handed out, keyed by a random UUID string; they are kept so pickCachedAd can
     * hand them out again.
     */
    public final HashMap<Object, AdViewHolder> cachedAds = new HashMap<>();
    /**
     * Guards readyAds, loadingSlots and the delivery loop; Java monitors are reentrant, so the
     * nested synchronized blocks on it do not deadlock.
     */
    public final Object lock = new Object();
    /**
     * Slots with a load in flight; a slot leaves on success in onAdLoaded or on failure through
     * its listener.
     */
    public HashSet<NativeAdSlot> loadingSlots = new HashSet<>();
    public Activity activity;
    /**
     * When false, canLoadMore reports no shortfall and no new slots start.
     */
    public volatile boolean loadingEnabled = true;
    public Context context;
    /**
     * Chooses getAvailableCount's branch; while false the target is 0.
     */
    public volatile boolean active = false;
    public volatile boolean initialized = false;
    public volatile boolean sdkReady = false;
    /**
     * System.nanoTime value of the last move from readyAds to cachedAds; 0 until the first
     * delivery.
     */
    private long lastCachedAt = 0L;

    public NativeAdPool() {
        Integer initialCount = 0;
        INSTANCES.add(this);
        UUID.randomUUID();
        priorityCounts.put("max", initialCount);
        priorityCounts.put("high", initialCount);
        priorityCounts.put("medium", initialCount);
        priorityCounts.put("low-medium", initialCount);
        priorityCounts.put("low", initialCount);
    }

    /**
     * Shortfall is the target minus loads in flight minus ready views; e.g. a target of 3 with 1
     * loading and 1 ready leaves 1, so one more slot may start. The subclass hooks that
     * getAvailableCount calls run while lock is held.
     */
    public final boolean canLoadMore() {
        int missing;
        synchronized (this.lock) {
            missing = getAvailableCount() - (this.loadingSlots.size() + this.readyAds.size());
        }
        return missing > 0 && this.loadingEnabled;
    }

    /**
     * Starts one NativeAdSlot per unit of shortfall; the outer check avoids taking the lock when
     * nothing is missing.
     */
    public final void loadAds() {
        if (canLoadMore()) {
            synchronized (this.lock) {
                while (canLoadMore()) {
                    NativeAdSlot nativeAdSlot = new NativeAdSlot(this, getAdCount(), this.activity);
                    // Adding the slot before its load starts shrinks the shortfall, which is what
                    // ends the loop.
                    this.loadingSlots.add(nativeAdSlot);
                    try {
                        nativeAdSlot.nativeAdLoader.loadAd(nativeAdSlot.createAdView());
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Called from a slot's listener: the slot leaves loadingSlots, its view joins readyAds, and
     * deliverAds serves queued requests before the refill.
     */
    public final void onAdLoaded(NativeAdSlot nativeAdSlot, MaxNativeAdView maxNativeAdView) {
        this.loadingSlots.remove(nativeAdSlot);
        synchronized (this.lock) {
            synchronized (this.lock) {
                this.readyAds.add(new Pair<>(AdSource.MAX, maxNativeAdView));
            }
            deliverAds();
        }
        refreshState();
        // Caps loadedCount at 2: it goes from 0 to 1 to 2 and then stays.
        if (2 > this.loadedCount) {
            this.loadedCount++;
        }
        // Refills the slot that just finished, keeping the pool near its target.
        loadAds();
    }

    /**
     * Target number of ads to have loading or ready. An inactive pool wants none; when it also has
     * nothing cached, requestMoreAds is asked for more first.
     */
    public final int getAvailableCount() {
        boolean fewAds = true;
        if (this.active) {
            // fewAds stays true only with no ready ads and fewer than 3 cached views. It adds 1 to
            // the result: 2 or 3 in the first branch, 1 or 2 in the second. The first branch runs
            // within a second of the last view handed out.
            if (this.readyAds.size() != 0 || this.cachedAds.size() >= 3) {
                fewAds = false;
            }
            long nanoTime = System.nanoTime();
            // Elapsed milliseconds come from the nanosecond difference times 1e-6, rounded; e.g.
            // 400,000,000 ns gives 400, which is under 1000, so this branch runs.
            if (Math.round((nanoTime - this.lastCachedAt) * 1.0E-6d) < 1000) {
                int count = this.loadedCount;
                refreshState();
                // Below 2 loads, refreshState runs twice; from 2 on it runs once and is followed
                // by handleTimeout.
                if (count >= 2) {
                    handleTimeout();
                } else {
                    refreshState();
                }
                return (fewAds ? 1 : 0) + 2;
            }
            return (fewAds ? 1 : 0) + 1;
        } else if (this.cachedAds.size() > 0) {
            return 0;
        } else {
            requestMoreAds();
            return 0;
        }
    }

    // Picks a random cached ad view for reuse
    public final AdViewHolder pickCachedAd() {
        // Snapshot of cached values; getClass() throws on a null holder instead of skipping it, so
        // present ends up holding the same holders.
        ArrayList candidates = new ArrayList<>(this.cachedAds.values());
        ArrayList present = new ArrayList<>();
        for (AdViewHolder holder : (ArrayList<AdViewHolder>) candidates) {
            holder.getClass();
            present.add(holder);
        }
        int size = present.size();
        int fallbackIndex = 0;
        // A single cached view is returned without drawing a random number.
        if (size == 1) {
            return (AdViewHolder) present.get(0);
        }
        if (!present.isEmpty()) {
            candidates = present;
        }
        ArrayList checked = new ArrayList<>();
        for (int index = 0; index < candidates.size(); index++) {
            AdViewHolder holder = (AdViewHolder) candidates.get(index);
            holder.getClass();
            checked.add(holder);
        }
        if (checked.size() >= 3) {
            candidates = checked;
        }
        // Indices 0 to n-1 make the pick uniform; e.g. 4 cached views give nextInt(4) over 0 to 3.
        ArrayList indices = new ArrayList<>();
        for (int index = 0; index < candidates.size(); index++) {
            indices.add(Integer.valueOf(index));
        }
        // With no candidates nextInt(0) throws IllegalArgumentException, so callers must have at
        // least one cached view; deliverAds checks this before calling.
        this.random.nextInt(candidates.size());
        int picked;
        if (!indices.isEmpty()) {
            picked = (Integer) indices.get(this.random.nextInt(indices.size()));
        } else {
            picked = -1;
        }
        return (AdViewHolder) candidates.get(picked != -1 ? picked : fallbackIndex);
    }

    // Hands ready or cached ad views to pending requests on the main thread
    public final void deliverAds() {
        synchronized (this.lock) {
            // The loop runs while there is something to give and a request to take it; an empty
            // queue ends it.
            while (this.readyAds.size() != 0 || this.cachedAds.size() != 0) {
                AdRequest request = this.pendingRequests.poll();
                if (request == null) {
                    break;
                }
                boolean onMainThread = false;
                MaxNativeAdView view;
                try {
                    Pair pair;
                    synchronized (this.lock) {
                        // A ready view is used before any reuse is considered.
                        pair = this.readyAds.pollFirst();
                    }
                    view = null;
                    Object key = null;
                    if (pair != null) {
                        view = (MaxNativeAdView) pair.second;
                        AdSource source = (AdSource) pair.first;
                        // TextUtils.isEmpty(null) is true, so each delivered view gets a fresh
                        // random key and none overwrites another.
                        if (TextUtils.isEmpty(null)) {
                            key = UUID.randomUUID().toString();
                        }
                        // This timestamp is what both the 25-second reuse rule and
                        // getAvailableCount's one-second window measure from.
                        this.lastCachedAt = System.nanoTime();
                        this.cachedAds.put(key, new AdViewHolder(view));
                    } else {
                        // Reuse happens only after more than 25 s without a new delivery; e.g.
                        // 30,000,000,000 ns gives 30000 ms, which is over 25000.
                        boolean expired = Math.round((System.nanoTime() - this.lastCachedAt) * 1e-06) > 25000L;
                        if (this.cachedAds.size() > 0 && expired) {
                            view = pickCachedAd().adView;
                        }
                    }
                } catch (Throwable e) {
                    // The request goes back to the head before the rethrow, so a failure keeps its
                    // place in the queue.
                    this.pendingRequests.addFirst(request);
                    throw e;
                }
                if (view == null) {
                    // With nothing to give, the request returns to the head and delivery waits for
                    // the next call.
                    this.pendingRequests.addFirst(request);
                    return;
                }
                DeferredRunnable task = new DeferredRunnable(this, view, request);
                Runnable mainThreadTask = task;
                try {
                    // An error while checking the looper counts as off the main thread, so the
                    // task is posted.
                    onMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                } catch (Throwable ignored) {
                }
                if (onMainThread) {
                    // On the main thread the task runs inline and the loop continues with the next
                    // request.
                    mainThreadTask.run();
                    continue;
                }
                // From other threads the task is posted to the main looper and runs there later.
                new Handler(Looper.getMainLooper()).post(mainThreadTask);
            }
        }
    }

    /**
     * Sets initialized under INIT_LOCK, then runs the first load and queues the refill chain.
     * Concurrent first calls can both reach the load step, but the refreshScheduled check under
     * refreshLock lets only one of them queue an AdLoadRunnable.
     */
    public final void initialize() {
        if (!this.initialized) {
            synchronized (INIT_LOCK) {
                if (!this.initialized) {
                    this.initialized = true;
                }
            }
            if (this.initialized) {
                synchronized (this.refreshLock) {
                    loadAds();
                    if (!this.refreshScheduled) {
                        DelayedTaskRunner.runDelayed(new AdLoadRunnable(this));
                        this.refreshScheduled = true;
                    }
                }
            }
        }
    }

    /**
     * Ad type for each new NativeAdSlot; values 1 to 4 select an ad unit and a layout, and any
     * other value gets an empty ad unit id.
     */
    public abstract int getAdCount();

    /**
     * Called by getAvailableCount when the pool is inactive and nothing is cached.
     */
    public abstract void requestMoreAds();

    /**
     * Called after each load and from getAvailableCount's one-second window.
     */
    public abstract void refreshState();

    /**
     * Called from getAvailableCount within one second of a delivery once loadedCount has reached
     * 2.
     */
    public abstract void handleTimeout();
}
