/* Stand-in for the Open Measurement library (the ad SDK copy's build of it), which no registry serves: only the members the app calls; its ad session is adsession.ViewabilitySession. */
package com.iab.omid.library.jungroup.adsession;

public final class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.trim().isEmpty()) throw new IllegalArgumentException("Name is null or empty");
        if (version == null || version.trim().isEmpty()) throw new IllegalArgumentException("Version is null or empty");
        return new Partner(name, version);
    }
}
