package ad.observer;

import androidx.lifecycle.Observer;

import app.result.ApiResult;

/**
 * Routes each ApiResult state to a handler. Loading goes to onStart, Success data to onSuccess and
 * a Failure's error to onFail. Any other state is ignored.
 */
public final class StateObserver<T> implements Observer {
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final boolean logFailure;
    public final kotlin.jvm.functions.Function1 onFail;

    public StateObserver(kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function1 onFail, boolean unusedFlag, boolean logFailure) {
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.logFailure = logFailure;
        this.onFail = onFail;
    }

    @Override
    public final void onChanged(Object object) {
        // A value that is not an ApiResult throws ClassCastException. A null value matches no
        // branch.
        ApiResult result = (ApiResult) object;
        if (result instanceof ApiResult.Loading) {
            onStart.invoke();
        } else if (result instanceof ApiResult.Success) {
            onSuccess.invoke(((ApiResult.Success<T>) result).getValue());
        } else if (result instanceof ApiResult.Failure) {
            onFail.invoke(((ApiResult.Failure<T>) result).getApiError());
        }
    }
}
