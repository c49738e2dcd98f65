/*
 * Chooses the server host. A debuggable build may override it with a host entry from a bundled
 * asset file, which is loaded once into the singleton; any other build uses a fixed host.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.placement2.AppState;

import java.io.InputStream;
import java.util.Properties;

public final class EnvironmentConfig
{
    /**
     * Created when the class loads, so AppState.instance.context must already be set by then.
     */
    public final static EnvironmentConfig instance = new EnvironmentConfig();
    public Properties properties;

    public EnvironmentConfig() {
        super();

        // If the asset cannot be opened, properties stays null and getHost ignores it. A read
        // error after opening leaves whatever was loaded before the error.
        try (InputStream raw = AppState.instance.context.getAssets().open("development.conf")) {
            this.properties = new Properties();
            this.properties.load(raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isDebuggable()
    {
        final Context context = AppState.instance.context;

        boolean debuggable = false;

        // Any failure in the package lookup leaves the result false.
        try
        {
            final ApplicationInfo appinfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

            debuggable = (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        catch (Exception e) { e.printStackTrace(); }
        return debuggable;
    }

    public final String getHost()
    {
        if ( isDebuggable() && this.properties != null )
        {
            final String debugHost = this.properties.getProperty( "host" );

            // An empty or absent host entry falls through to the fixed default.
            if ( !TextUtils.isEmpty(debugHost) ) return debugHost;
        }

        return "www.tapresearch.com";
    }
}
