package com.huawei.hms.ads.installreferrer.api;

/** Stand-in: the callback of Huawei AppGallery's install-referrer client (see InstallReferrerClient). */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
