package app.device;

import tasks.Task;

/** The start of the survey flow: it loads the remote configuration that a ConfigRequest names. */
public final class WebViewPresenterContract extends Task {
    public final ConfigProvider configProvider;

    public WebViewPresenterContract(ConfigProvider configProvider, TaskDispatcher dispatcher) {
        super(dispatcher);
        this.configProvider = configProvider;
    }

    @Override
    public final Result run(Object input) {
        return input == null ? Result.Failure.Empty.INSTANCE : (Result) new ConfigLoadTask(this, (ConfigRequest) input).call();
    }
}
