/*
 * Accepts file names made of the anr_log_ prefix, one or more digits and a json ending, such as
 * anr_log_3.json. The directory argument is ignored.
 */
package diagnostics.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AnrLogFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The pattern is rebuilt and compiled on every call.
        Pattern compile = Pattern.compile(format);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        return compile.matcher(name).matches();
    }
}
