/*
 * Base class that reports an app install: the constructor rejects a blank app name, and
 * reportInstall builds an install request from SDK state and sends it on a new background thread.
 * On unsupported devices it only writes an informational log line and sends nothing.
 */
package app.install;

import app.attribution.AppInfo;
import app.attribution.FetchResult;
import app.attribution.RequestRunner;
import app.attribution.UrlBuilder;
import app.attribution.internal.DeviceSupport;
import app.core.SdkCore;
import app.util.UrlRegistry;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import config.ReportLogger;

import unnamed.StringUtils;

public abstract class InstallReporter {
    public InstallReporter(@NonNull String appName) {
        if (StringUtils.isBlank(appName)) {
            throw new IllegalArgumentException("App id cannot be null nor empty.");
        }
    }

    public final void reportInstall(Context context) {
        if (!DeviceSupport.isSupported()) {
            ReportLogger logger = ReportLogger.INSTANCE;
            Log.i("InstallReporter", "Only devices with webkit installed and running Android API level 14 and above are supported");
            return;
        }
        DeviceSupport.init(context);
        AppInfo appInfo = SdkCore.instance().state;
        UrlRegistry instance = UrlRegistry.INSTANCE;
        // The installs URL from UrlRegistry is used when isBlank accepts null; otherwise the URI
        // passed on is null.
        String uri = (StringUtils.isBlank(null) ? instance.urls.get("installs") : null);
        UrlBuilder urlBuilder = new UrlBuilder(uri, appInfo);
        urlBuilder.installEvent = true;
        urlBuilder.sendImmediately = true;
        // The request runs on its own new thread, so reportInstall returns before the request
        // finishes.
        new Thread(new RequestRunner(urlBuilder, new FetchResult())).start();
    }
}
