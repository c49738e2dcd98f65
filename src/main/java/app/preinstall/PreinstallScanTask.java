/*
 * Loads a JSON file from the given path and passes the parsed object, with the config and context,
 * to PreinstallHelper.applyPreinstallJson. Any failure, including a missing file, bad JSON or an
 * exception from the helper, is only logged, and nothing is applied.
 */
package app.preinstall;

import android.content.Context;

import app.delegate.PreinstallHelper;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Reads the preinstall JSON file at the path the system property names and applies it.
 */
public final class PreinstallScanTask implements Runnable {
    private final String path;
    private final PreinstallConfig config;
    private final Context context;

    public PreinstallScanTask(String path, PreinstallConfig config, Context context) {
        this.path = path;
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        try (FileInputStream in = new FileInputStream(new File(path))) {
            // The buffer is sized from the file's length. Math.max turns a -1 end-of-stream result
            // into zero bytes, and the empty text then fails to parse into the catch.
            byte[] bytes = new byte[(int) new File(path).length()];
            int read = in.read(bytes);
            PreinstallHelper.applyPreinstallJson(new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8)), config, context);
        } catch (Exception e) {
            PreinstallData.logError("Error reading preinstall file", e);
        }
    }
}
