/*
 * Process-wide single instance holding an application Context, which stays null until assigned.
 */
package omid;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static ContextHolder instance = new ContextHolder();
    public Context appContext;

}
