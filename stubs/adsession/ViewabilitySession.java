package adsession;

/**
 * Stand-in for the Open Measurement library's ad session, which no registry serves: the
 * measurement copy in omid/ only keeps sessions in lists and tags obstructions with one.
 */
public class ViewabilitySession {
}
