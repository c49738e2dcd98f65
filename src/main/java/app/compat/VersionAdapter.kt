/*
 * Chooses a random generator by the device's SDK level, read by reflection so the code still loads
 * where the Android Build class is missing.
 */
package app.compat

open class VersionAdapter {
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int)
        } catch (_: Throwable) {
            null
        }
            .let { sdkInt ->
                if (sdkInt != null && sdkInt > 0) {
                    sdkInt
                } else {
                    null
                }
            }
    }

    fun defaultPlatformRandom(): app.random.RandomBase {
        // Levels below 24 get ThreadLocalRandomImpl; an unknown level, or 24 and up, gets
        // PlatformThreadLocalRandom.
        return if (SdkVersion.sdkInt != null && SdkVersion.sdkInt!! < 24) {
            app.random.ThreadLocalRandomImpl()
        } else {
            app.random.PlatformThreadLocalRandom()
        }
    }
}
