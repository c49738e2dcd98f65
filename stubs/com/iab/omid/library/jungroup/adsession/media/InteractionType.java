/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls; its ad session is adsession.ViewabilitySession. */
package com.iab.omid.library.jungroup.adsession.media;

public enum InteractionType { CLICK }
