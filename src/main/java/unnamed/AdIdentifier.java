/*
 * Builds the URL query string of device, app and identifier parameters sent with requests, and
 * fetches the advertising ID over a raw binder connection to the Play services advertising ID
 * service. buildQueryString reads the app key and external ID from the "default" preferences, adds
 * hardware, battery, uptime, name-resolution and screen probes, then appends Wi-Fi state, the
 * advertising ID, a hashed Android ID and locale fields. fetchAdvertisingInfo must run off the
 * main thread because it blocks until ServiceConnector hands over the binder, after which
 * AdIdService makes two transactions on it. A fetched ID is cached in the static fields for the
 * process and saved to preferences, where later calls find it if the fetch fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdIdentifier {
    /**
     * Cached advertising ID, set only when a fetch returns an ID longer than 10 characters;
     * buildQueryString reads it only once adLoaded is true.
     */
    public static String advertisingId;
    /**
     * Once true, buildQueryString skips the service call and appends the cached advertisingId and
     * limitAdTracking instead.
     */
    public static boolean adLoaded = false;
    public static boolean limitAdTracking = false;

    /**
     * Passes the binder from the connection callback, which Android delivers on the main thread,
     * to the background thread waiting in takeBinder; the queue's capacity of 1 holds at most one
     * binder.
     */
    public static final class ServiceConnector implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // put blocks if a binder is already queued; an interrupt drops this binder, and
                // takeBinder keeps waiting.
                this.queue.put(binder);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        /**
         * Usable once per connector: the first call sets bound, so a second call throws
         * IllegalStateException. It waits with no timeout until onServiceConnected queues a
         * binder.
         */
        public final IBinder takeBinder() throws InterruptedException {
            if (this.bound) {
                throw new IllegalStateException();
            }
            this.bound = true;
            return this.queue.take();
        }
    }

    /**
     * Client proxy that writes the service's interface token and calls transaction codes directly
     * on the binder.
     */
    public static final class AdIdService implements IInterface {
        public IBinder binder;

        public AdIdService(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Transaction 1 carries only the token; readException rethrows a failure raised by
                // the service, and otherwise the reply holds the ID string.
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels go back to the pool in finally, even when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        }

        public final boolean isLimitAdTrackingEnabled() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The int 1 follows the token as the only argument of transaction 2.
                data.writeInt(1);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero reply value counts as enabled.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /**
     * Immutable pair returned by fetchAdvertisingInfo and consumed by buildQueryString.
     */
    public static final class AdvertisingInfo {
        public final String id;
        public final boolean limited;

        public AdvertisingInfo(String id, boolean limited) {
            this.id = id;
            this.limited = limited;
        }
    }

    // Binds directly to the Play services advertising ID service instead of using its client library
    public static AdvertisingInfo fetchAdvertisingInfo(Context context) throws Exception {
        // On the main thread this would deadlock: takeBinder waits for onServiceConnected, which
        // is delivered on that same thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        try {
            ServiceConnector serviceConnector = new ServiceConnector();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // Flag 1 is BIND_AUTO_CREATE. When bindService returns false, control falls through to
            // the IOException below.
            if (context.bindService(intent, serviceConnector, 1)) {
                try {
                    AdIdService adIdService = new AdIdService(serviceConnector.takeBinder());
                    return new AdvertisingInfo(adIdService.getAdvertisingId(), adIdService.isLimitAdTrackingEnabled());
                } catch (Exception exception) {
                    throw exception;
                } finally {
                    // Unbinding in finally runs whether both reads succeed or one throws.
                    context.unbindService(serviceConnector);
                }
            }
        } catch (Exception exception) {
        }
        // The outer catch swallows every exception, including the rethrow above, so any failure
        // reaches the caller as this one IOException.
        throw new IOException("Google Play connection failed");
    }

    /**
     * Shifts each ASCII letter 13 places within its case and leaves every other character as is,
     * so applying it twice returns the input; for example "Ab1" becomes "No1".
     */
    public static String rot13(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // 'a' (97) becomes 'n' (110), and in the branch below 'z' (122) becomes 'm' (109).
            if ((charAt >= 'a' && charAt <= 'm') || (charAt >= 'A' && charAt <= 'M')) {
                charAt = (char) (charAt + 13);
            } else if ((charAt >= 'n' && charAt <= 'z') || (charAt >= 'N' && charAt <= 'Z')) {
                charAt = (char) (charAt - 13);
            }
            stringBuilder.append(charAt);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns "" if anything in the first block throws; otherwise the core parameters are always
     * present, and failures in the later blocks keep what was built before them. Every value is
     * URL-encoded except the wifi flag.
     */
    public static String buildQueryString(Context context) {
        String query = "";
        try {
            // 128 is GET_META_DATA; packageInfo feeds only app_id. A failed lookup throws into the
            // catch that returns "".
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
            // These keys are written by AyetSdk.saveCredentials; missing keys give empty values.
            String appKey = context.getSharedPreferences("default", 0).getString("shared_app_key", "");
            String externalId = context.getSharedPreferences("default", 0).getString("shared_external_id", "");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("external_identifier=");
            stringBuilder.append(URLEncoder.encode(externalId, "UTF-8"));
            stringBuilder.append("&device_make=");
            stringBuilder.append(URLEncoder.encode(Build.MANUFACTURER, "UTF-8"));
            stringBuilder.append("&device_model=");
            stringBuilder.append(URLEncoder.encode(Build.MODEL, "UTF-8"));
            stringBuilder.append("&sc=");
            String cpuInfo;
            try {
                // Runs cat through the runtime and reads its output one byte at a time, each byte
                // cast straight to a char rather than decoded as UTF-8.
                InputStream inputStream = Runtime.getRuntime().exec("cat proc/cpuinfo").getInputStream();
                StringBuffer stringBuffer = new StringBuffer(512);
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        break;
                    }
                    stringBuffer.append((char) read);
                }
                // The text is sent ROT13-rotated; if reading fails, the rotated exception text is
                // sent in its place.
                cpuInfo = rot13(stringBuffer.toString());
            } catch (IOException e) {
                cpuInfo = rot13(e.toString());
            } catch (Exception e) {
                cpuInfo = rot13(e.toString());
            }
            stringBuilder.append(URLEncoder.encode(cpuInfo, "UTF-8"));
            stringBuilder.append("&sb=");
            float f = 0.0F;
            try {
                // Registering a null receiver for the sticky battery broadcast returns its last
                // intent without registering anything; a null intent makes getIntExtra throw,
                // which leaves f at 0.
                Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                int level = batteryStatus.getIntExtra("level", -1);
                int scale = batteryStatus.getIntExtra("scale", -1);
                // Avoids dividing by zero. For example level 57 and scale 100 give 0.57; both
                // extras missing give -1 / -1 = 1.0.
                if (scale == 0) {
                    scale = 1;
                }
                f = ((float) level) / ((float) scale);
            } catch (Exception e) {
            }
            stringBuilder.append(URLEncoder.encode(Float.toString(f), "UTF-8"));
            stringBuilder.append("&su=");
            // Uptime since boot in whole minutes, for example 7,380,000 ms gives 123.
            stringBuilder.append(URLEncoder.encode(Long.toString(SystemClock.elapsedRealtime() / 1000 / 60), "UTF-8"));
            stringBuilder.append("&st=");
            f = 0.0F;
            try {
                // The temperature extra is in tenths of a degree, so 312 gives 31.2; a missing
                // extra or null intent gives 0.0.
                f = ((float) context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("temperature", 0)) / 10.0f;
            } catch (Exception e) {
            }
            stringBuilder.append(URLEncoder.encode(Float.toString(f), "UTF-8"));
            stringBuilder.append("&version=");
            stringBuilder.append(URLEncoder.encode("3.6", "UTF-8"));
            stringBuilder.append("&app_version=");
            String versionName = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getApplicationContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            stringBuilder.append(URLEncoder.encode(versionName, "UTF-8"));
            stringBuilder.append("&app_install_age=");
            // Always sends "0".
            stringBuilder.append(URLEncoder.encode(Long.toString(0), "UTF-8"));
            stringBuilder.append("&app_key=");
            stringBuilder.append(URLEncoder.encode(appKey, "UTF-8"));
            stringBuilder.append("&app_id=");
            stringBuilder.append(URLEncoder.encode(packageInfo.packageName, "UTF-8"));
            stringBuilder.append("&internal_tracking_support=");
            stringBuilder.append(URLEncoder.encode(Boolean.toString(false), "UTF-8"));
            stringBuilder.append("&adblock=");
            // a tracking host that resolves to loopback is reported as blocked
            boolean blocked;
            try {
                // A system property can override the probed host name.
                InetAddress byName = InetAddress.getByName(System.getProperty("ayet.probe.host", "app.appsflyer.com"));
                if (byName.getHostAddress().equalsIgnoreCase("127.0.0.1") || byName.getHostAddress().equalsIgnoreCase("localhost")) {
                    blocked = true;
                } else {
                    blocked = false;
                }
            } catch (Exception e) {
                // A failed lookup is also reported as blocked, giving adblock=1.
                blocked = true;
            }
            stringBuilder.append(URLEncoder.encode(Integer.toString(blocked ? 1 : 0), "UTF-8"));
            stringBuilder.append("&screen_height=");
            // The screen size point's y is sent as height and its x as width.
            stringBuilder.append(URLEncoder.encode(Integer.toString(DisplayHelper.getScreenSize(context).y), "UTF-8"));
            stringBuilder.append("&screen_width=");
            stringBuilder.append(URLEncoder.encode(Integer.toString(DisplayHelper.getScreenSize(context).x), "UTF-8"));
            stringBuilder.append("&api_level=");
            stringBuilder.append(URLEncoder.encode(Integer.toString(Build.VERSION.SDK_INT), "UTF-8"));
            stringBuilder.append("&build_api_level=");
            int targetSdk = 0;
            try {
                targetSdk = context.getApplicationInfo().targetSdkVersion;
            } catch (Exception e) {
            }
            // Sends 0 if the application info could not be read.
            stringBuilder.append(URLEncoder.encode(Integer.toString(targetSdk), "UTF-8"));
            query = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // query is still "" here because it is only assigned after the whole block succeeds,
            // so none of the later parameters are added.
            return query;
        }
        try {
            // 0 is PERMISSION_GRANTED; without the permission the wifi parameter is left out. Its
            // value is the raw text "true" or "false".
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0) {
                WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
                StringBuilder wifiBuilder = new StringBuilder();
                wifiBuilder.append(query);
                wifiBuilder.append("&wifi=");
                boolean wifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
                wifiBuilder.append(Boolean.toString(wifiEnabled));
                query = wifiBuilder.toString();
            }
        } catch (Exception e) {
        }
        try {
            // The service is only queried until one fetch succeeds in this process; after that the
            // cached fields are used.
            if (!adLoaded) {
                try {
                    AdvertisingInfo info = fetchAdvertisingInfo(context);
                    String id = info.id;
                    Boolean.toString(info.limited);
                    // An ID of 10 characters or fewer counts as not fetched: nothing is cached,
                    // adLoaded stays false, no ID parameters go out on this call, and the next
                    // call tries again. A null ID throws into the fallback below.
                    if (id.length() > 10) {
                        advertisingId = info.id;
                        limitAdTracking = info.limited;
                        SharedPreferences.Editor edit = context.getSharedPreferences("default", 0).edit();
                        edit.putString("shared_user_aid", advertisingId);
                        edit.putBoolean("shared_user_aid_limited", limitAdTracking);
                        // commit writes synchronously, so the saved ID is on disk before the
                        // method continues.
                        edit.commit();
                        adLoaded = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallback for a failed fetch: the ID saved by an earlier success is appended
                    // if it passes the same length rule, but the static cache is left alone, so
                    // the next call queries the service again.
                    String savedId = context.getSharedPreferences("default", 0).getString("shared_user_aid", "");
                    Boolean savedLimited = Boolean.valueOf(context.getSharedPreferences("default", 0).getBoolean("shared_user_aid_limited", false));
                    if (!(savedId == null || savedId.equals("") || savedId.length() <= 10)) {
                        StringBuilder idBuilder = new StringBuilder();
                        idBuilder.append(query);
                        idBuilder.append("&advertising_id=");
                        idBuilder.append(URLEncoder.encode(savedId, "UTF-8"));
                        query = idBuilder.toString();
                        StringBuilder limitedBuilder = new StringBuilder();
                        limitedBuilder.append(query);
                        limitedBuilder.append("&advertising_id_limited=");
                        limitedBuilder.append(URLEncoder.encode(Boolean.toString(savedLimited.booleanValue()), "UTF-8"));
                        query = limitedBuilder.toString();
                    }
                }
            }
            StringBuilder paramBuilder;
            // True only from an earlier call or the fetch just above; the fallback leaves it
            // false, so the ID parameters are never appended twice.
            if (adLoaded) {
                paramBuilder = new StringBuilder();
                paramBuilder.append(query);
                paramBuilder.append("&advertising_id=");
                paramBuilder.append(URLEncoder.encode(advertisingId, "UTF-8"));
                query = paramBuilder.toString();
                paramBuilder = new StringBuilder();
                paramBuilder.append(query);
                paramBuilder.append("&advertising_id_limited=");
                paramBuilder.append(URLEncoder.encode(Boolean.toString(limitAdTracking), "UTF-8"));
                query = paramBuilder.toString();
            }
            // The Android ID is sent only as its SHA-1 in uppercase hex, 40 characters long; if it
            // cannot be read, the exception goes to the outer catch and every parameter from here
            // on is dropped.
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            String androidIdHash;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                byte[] bytes = androidId.getBytes("UTF-8");
                digest.update(bytes, 0, bytes.length);
                bytes = digest.digest();
                StringBuilder hexBuilder = new StringBuilder();
                int length = bytes.length;
                for (int i = 0; i < length; i++) {
                    // %02X on a Byte prints its unsigned value as two uppercase hex digits, so
                    // byte -1 becomes "FF".
                    hexBuilder.append(String.format("%02X", new Object[]{Byte.valueOf(bytes[i])}));
                }
                androidIdHash = hexBuilder.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                androidIdHash = null;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                androidIdHash = null;
            }
            paramBuilder = new StringBuilder();
            paramBuilder.append(query);
            paramBuilder.append("&android_id=");
            paramBuilder.append(URLEncoder.encode(androidIdHash, "UTF-8"));
            query = paramBuilder.toString();
            paramBuilder = new StringBuilder();
            paramBuilder.append(query);
            paramBuilder.append("&connection=");
            // The connection type is always sent as "unknown".
            paramBuilder.append(URLEncoder.encode("unknown", "UTF-8"));
            query = paramBuilder.toString();
            Locale locale = Locale.getDefault();
            if (locale != null) {
                paramBuilder = new StringBuilder();
                paramBuilder.append(query);
                paramBuilder.append("&country=");
                paramBuilder.append(URLEncoder.encode(locale.getCountry(), "UTF-8"));
                query = paramBuilder.toString();
                paramBuilder = new StringBuilder();
                paramBuilder.append(query);
                paramBuilder.append("&language=");
                paramBuilder.append(URLEncoder.encode(locale.getLanguage(), "UTF-8"));
                query = paramBuilder.toString();
                paramBuilder = new StringBuilder();
                paramBuilder.append(query);
                paramBuilder.append("&locale=");
                // Three-letter code, for example "en" becomes "eng"; if it throws, only this last
                // parameter is lost.
                paramBuilder.append(URLEncoder.encode(locale.getISO3Language(), "UTF-8"));
                query = paramBuilder.toString();
            }
        } catch (Exception e) {
            // Failures here keep every parameter appended before the failing step.
            e.printStackTrace();
        }
        return query;
    }
}
