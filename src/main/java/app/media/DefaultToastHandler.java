package app.media;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DefaultToastHandler implements ToastHandler {
    @Override
    public final Object showFailureToast(Context context, de.d_2<? super zd.j> continuation) {
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // The suspended marker is passed through so the caller suspends. Any other result from
        // BuildersKt.e is replaced by zd.j.a.
        Object result = BuildersKt.e(MainDispatcherLoader.a, new ShowToastTask(context, null), continuation);
        return result == ee.a_2.COROUTINE_SUSPENDED ? result : zd.j.a;
    }
}
