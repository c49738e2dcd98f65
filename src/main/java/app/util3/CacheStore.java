package app.util3;

import app.placement2.AppState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The survey SDK copy's cache: each key's value serialized in a file of the app's cache folder,
 * so queued events outlive the process. Putting null removes the key.
 */
public final class CacheStore {
    static File file(String key) {
        File dir = new File(AppState.instance.context.getCacheDir(), "tr_cache");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The value under key, or null when there is none or it is not of the type. */
    public static <T> T get(String key, Class<T> type) {
        File file = file(key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object value = in.readObject();
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (Exception e) {
            Logger2.warn("Cannot read cache key " + key);
            return null;
        }
    }

    public static void put(String key, Object value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            Logger2.warn("Cannot write cache key " + key);
        }
    }
}
