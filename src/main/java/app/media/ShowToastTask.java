/*
 * A withContext call on the main dispatcher runs this body. invoke and create each bind a new
 * instance to the given continuation, and invokeSuspend shows the toast once and returns Unit
 * without suspending.
 */
package app.media;

import android.content.Context;
import android.widget.Toast;

import com.applovin.mediation.adapters.hyprmx.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the draratix_unable_to_save_image message as a short toast. It touches
 * the UI, so it must run on the main thread.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.utility.DefaultFailureToastHandler$showFailureToast$2", f = "StorePictureManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowToastTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public ShowToastTask(Context context, kotlin.coroutines.Continuation<? super ShowToastTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return new ShowToastTask(this.context, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create returns a copy with the same context so the coroutine machinery can start it for
        // a new continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowToastTask(this.context, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown before any UI is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        Context context = this.context;
        // The text comes from a string resource looked up through this same context, and show
        // queues the toast and returns at once.
        Toast.makeText(context, context.getString(R.string.draratix_unable_to_save_image), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
