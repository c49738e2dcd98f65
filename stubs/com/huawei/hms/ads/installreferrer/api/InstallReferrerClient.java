package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/**
 * Stand-in for Huawei AppGallery's install-referrer client, which the Branch SDK calls and no
 * registry here serves. This device has no AppGallery: a connection answers that the feature is
 * not supported, as the real client does on a phone without it.
 */
public class InstallReferrerClient {
    /** The answer for a device without the store's referrer service. */
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }
}
