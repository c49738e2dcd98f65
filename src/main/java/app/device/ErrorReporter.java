/*
 * Turns an SDK failure into one JSON error event and hands its string form to the EventSender. log
 * drives the work: it skips null failures, then gathers framework info, device specs, the user id
 * and the flags fixed at construction. It formats the stack traces through describeThrowable and
 * assembles one nested JSONObject holding culprit, message, device/os/app contexts, parameters,
 * tags, user and exception values. Missing optional device and app fields become "unknown". Any
 * exception raised along the way, checked or not, reaches the caller unchanged.
 */
package app.device;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.ModeResolver;

/**
 * Builds JSON error events from SDK failures and hands them to the event sender.
 */
public final class ErrorReporter implements SdkCallback {
    public final SdkConfiguration config;
    public final EnvironmentProvider environment;
    public final ConfigProvider configProvider;
    public final UserInfoProvider userInfo;
    public final EventSender eventSender;
    /**
     * Snapshot of mode and indicator settings taken from config once, in the constructor, and sent
     * as the parameters object of every event.
     */
    public final ReportFlags reportFlags;


    public ErrorReporter(
            SdkConfiguration config,
            EnvironmentProvider environment,
            ConfigProvider configProvider,
            UserInfoProvider userInfo,
            EventSender eventSender) {
        this.config = config;
        this.environment = environment;
        this.configProvider = configProvider;
        this.userInfo = userInfo;
        this.eventSender = eventSender;
        // container is the inverse of overlay, so an overlay configuration reports
        // container=false.
        this.reportFlags = new ReportFlags(
                config.releaseMode,
                config.rewardedMode,
                config.offerwallMode,
                config.indicatorPosition,
                config.indicatorPadding,
                !config.overlay,
                config.platform
        );
    }

    /**
     * Recursively flattens a failure into text. An Aggregate contributes its children's
     * descriptions concatenated in list order, nested aggregates included, and any other failure
     * contributes its full printed stack trace. An Aggregate with no children yields an empty
     * string.
     */
    public static String describeThrowable(Result.Failure failure) {
        StringBuilder describe = new StringBuilder();
        if (failure instanceof Result.Failure.Aggregate) {
            for (Result.Failure thr : ((Result.Failure.Aggregate) failure).failures) {
                describe.append(describeThrowable(thr));
            }
        } else {
            StringWriter sw = new StringWriter();
            failure.throwable.printStackTrace(new PrintWriter(sw));
            // Tabs in the printed trace become single spaces, and an extra newline follows each
            // leaf trace, so an aggregate of two leaf failures yields both traces one after the
            // other, each with its own trailing newline.
            describe.append(sw.toString().replace("\t", " "));
            describe.append("\n");
        }
        return describe.toString();
    }


    /**
     * Reports the given failure; does nothing when it is null.
     */
    @Override
    public void log(ErrorContext context, String message, Result.Failure failure) {
        try {
            // A null failure returns before any provider is queried, so no event is sent.
            if (failure == null) {
                return;
            }

            FrameworkInfo frameworkInfo = configProvider.frameworkInfo();
            DeviceSpecs specs = environment.deviceSpecs();

            // Frame 3 of the stack trace is used as the culprit location.
            String file;
            // A trace with fewer than four frames throws here and is caught, leaving the culprit
            // empty. A frame with no file name still yields text, starting with "null:".
            try {
                StackTraceElement el = failure.throwable.getStackTrace()[3];
                file = el.getFileName() + ":" + el.getLineNumber() + ":" + el.getMethodName();
            } catch (Exception ignored) {
                file = "";
            }

            String culprit = file;
            String sdkName = frameworkInfo.sdkName;
            String sdkVersion = frameworkInfo.sdkVersionName;
            String timestamp = environment.timestamp();
            String deviceModel = specs.deviceDescription;
            // Board, architecture and the four application fields fall back to "unknown" when
            // null, while description, manufacturer and orientation pass through as they are.
            // org.json's put drops a key whose value is null, so those three keys can be missing.
            // The board value is sent under the device key model, and the architecture under arch.
            String osArch = specs.board == null ? "unknown" : specs.board;
            String osEnv = specs.manufacturer;
            String osDist = specs.architecture == null ? "unknown" : specs.architecture;
            String deviceScreenOrientation = specs.orientation;
            boolean isSimulator = specs.isEmulator;
            String osVersion = String.valueOf(specs.operatingSystemVersion);
            String appName = specs.applicationName == null ? "unknown" : specs.applicationName;
            String appIdentifier = specs.applicationId == null ? "unknown" : specs.applicationId;
            String appVersion = specs.applicationVersion == null ? "unknown" : specs.applicationVersion;
            String appBuild = specs.applicationBuild == null ? "unknown" : specs.applicationBuild;

            ReportFlags params = this.reportFlags;
            String stacktraceData = describeThrowable(failure);
            String apiKey = config.apiKey;
            String build = String.valueOf(frameworkInfo.sdkVersion);
            String flavour = frameworkInfo.flavour;

            // The user id is used only when the provider returns a Success holding a non-null
            // value. A failed Result or a null value leaves "unknown".
            Result<String> id = userInfo.userId();
            String userId = "unknown";
            if (id instanceof Result.Success) {
                String value = (String) ((Result.Success) id).value;
                if (value != null) {
                    userId = value;
                }
            }

            // The list always holds one tag built from this failure, so the exception values array
            // sent below has exactly one entry, even for an Aggregate.
            List<ExceptionTag> tags = kotlin.collections.CollectionsKt.listOf(
                    new ExceptionTag(failure.exceptionType(), failure.exceptionValue())
            );

            JSONArray values = new JSONArray();
            for (ExceptionTag tag : tags) {
                values.put(new JSONObject()
                        .put("type", tag.type)
                        .put("value", tag.value));
            }

            // The event is serialized with toString before sending, so the sender receives a JSON
            // string. The formatted traces go under contexts.exception.stacktrace, apart from the
            // top-level exception.values.
            eventSender.send(
                    new JSONObject()
                            .put("culprit", culprit)
                            .put("message", message)
                            .put("environment", "production")
                            .put("level", context.level)
                            .put("release", sdkName)
                            .put("dist", sdkVersion)
                            .put("timestamp", timestamp)
                            .put("contexts",
                                    new JSONObject()
                                            .put("device",
                                                    new JSONObject()
                                                            .put("name", deviceModel)
                                                            .put("model", osArch)
                                                            .put("manufacturer", osEnv)
                                                            .put("arch", osDist)
                                                            .put("orientation", deviceScreenOrientation)
                                                            .put("simulator", isSimulator)
                                            )
                                            .put("os",
                                                    new JSONObject()
                                                            .put("name", "Android")
                                                            .put("version", osVersion)
                                            )
                                            .put("app",
                                                    new JSONObject()
                                                            .put("app_name", appName)
                                                            .put("app_identifier", appIdentifier)
                                                            .put("app_version", appVersion)
                                                            .put("app_build", appBuild)
                                            )
                                            .put("parameters",
                                                    new JSONObject()
                                                            .put("release", params.release)
                                                            .put("reward", params.reward)
                                                            .put("offerwall", params.offerwall)
                                                            .put("position", ModeResolver.ordinal(params.position))
                                                            .put("padding", params.padding)
                                                            .put("container", params.container)
                                                            .put("platform", params.platform)
                                            )
                                            .put("exception",
                                                    new JSONObject()
                                                            .put("stacktrace", stacktraceData)
                                            )
                            )
                            .put("tags",
                                    new JSONObject()
                                            .put("api_key", apiKey)
                                            .put("build", build)
                                            .put("flavour", flavour)
                            )
                            .put("user",
                                    new JSONObject()
                                            .put("id", userId)
                                            .put("ip_address", "{{auto}}")
                            )
                            .put("exception",
                                    new JSONObject().put("values", values)
                            ).toString()
            );
        } catch (Throwable thrown) {
            // Any throwable from the providers, the trace formatting, JSON building or the sender
            // leaves log through here unwrapped, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself is thrown. The method
        // never returns normally; the throw placed in front of its call only tells the compiler
        // that the path ends there.
        throw (T) thrown;
    }
}
