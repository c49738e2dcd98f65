package app.media;

import android.content.Context;
import android.widget.Toast;

import com.applovin.mediation.adapters.hyprmx.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the draratix_unable_to_save_image message as a short toast. It touches
 * the UI, so it must run on the main thread.
 */
@fe.e_2(c = "com.draratix.android.sdk.utility.DefaultFailureToastHandler$showFailureToast$2", f = "StorePictureManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowToastTask extends fe.i implements le.p_2 {
    public final Context context;

    public ShowToastTask(Context context, de.d_2<? super ShowToastTask> continuation) {
        super(2, (de.d_2) continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        de.d_2 continuation = (de.d_2) obj2;
        return new ShowToastTask(this.context, continuation).invokeSuspend(zd.j.a);
    }

    @Override
    public final de.d_2<zd.j> create(Object obj, de.d_2<?> continuation) {
        return (de.d_2<zd.j>) (de.d_2) new ShowToastTask(this.context, (de.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.gson.internal.h.d(obj);

        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper.
        Toast.makeText(context, context.getString(R.string.draratix_unable_to_save_image), 0).show();
        return zd.j.a;
    }
}
