package com.huawei.hms.ads.installreferrer.api;

/** Stand-in: an install referrer of Huawei AppGallery (see InstallReferrerClient); none is had here. */
public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
