package diagnostics.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.support.l_2;

public final class AnalysisLogFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String name) {
        // Accepts names like analysis_log_42.json. At least one digit is needed, so
        // analysis_log_.json is rejected, and the directory is ignored.
        l_2.e(name, "name");
        String format = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1));
        l_2.e(format, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(format);
        l_2.e(compile, "compile(pattern)");
        return compile.matcher(name).matches();
    }
}
