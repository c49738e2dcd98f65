/*
 * Accepts a file only when its name matches a pattern built from the error_log_ prefix, one or
 * more digits and a json ending; the directory argument is ignored.
 */
package app.reports;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LogFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNullExpressionValue(str, "name");
        // For example error_log_42.json matches, while error_log_.json fails because at least one
        // digit is required.
        String str2 = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(str2, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(str2);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(str).matches();
    }
}
