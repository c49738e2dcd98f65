/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls; its ad session is adsession.ViewabilitySession. */
package com.iab.omid.library.jungroup.adsession.media;

import adsession.ViewabilitySession;

/** A video ad's events: each is refused (IllegalStateException) once its session is finished. */
public final class MediaEvents {
    public final ViewabilitySession adSession;

    public MediaEvents(ViewabilitySession adSession) {
        this.adSession = adSession;
    }

    private void publish() {
        if (adSession.finished) throw new IllegalStateException("AdSession is finished");
    }

    public void start(float duration, float mediaPlayerVolume) {
        if (duration <= 0) throw new IllegalArgumentException("Invalid Media duration");
        publish();
    }

    public void firstQuartile() { publish(); }

    public void midpoint() { publish(); }

    public void thirdQuartile() { publish(); }

    public void complete() { publish(); }

    public void pause() { publish(); }

    public void resume() { publish(); }

    public void skipped() { publish(); }

    public void adUserInteraction(InteractionType interactionType) {
        if (interactionType == null) throw new IllegalArgumentException("InteractionType is null");
        publish();
    }
}
