package app.media;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DefaultToastHandler implements ToastHandler {
    @Override
    public final Object showFailureToast(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        // The suspended marker is passed through so the caller suspends. Any other result from
        // BuildersKt.withContext is replaced by kotlin.Unit.INSTANCE.
        Object result = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ShowToastTask(context, null), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
