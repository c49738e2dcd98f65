/*
 * Pairs a factory that wraps a shared flow and a scope in a DefaultFilterEventCollector with a
 * BitmapListener whose four callbacks do nothing. Bitmap loading notifications are therefore
 * ignored unless a subclass overrides them.
 */
package app.events3;

import android.graphics.Bitmap;

import imaging.BitmapListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

public class FlowCollector2 implements BitmapListener {
    public static final DefaultFilterEventCollector collectIn(SharedFlow sharedFlow, CoroutineScope coroutineScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedFlow, "flow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        return new DefaultFilterEventCollector<>(sharedFlow, coroutineScope);
    }

    @Override // imaging.BitmapListener
    public void onStart() {
    }

    @Override // imaging.BitmapListener
    public void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override // imaging.BitmapListener
    public void onFailure() {
    }

    @Override // imaging.BitmapListener
    public void onComplete() {
    }
}
