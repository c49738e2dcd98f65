/*
 * Carries the suspended state of DiskLruCacheHelperImpl.getFilePathDiskCache: the values it keeps
 * across suspensions, the latest resume result, and a label naming the step to continue from.
 */
package preload;

import android.content.Context;

import kotlinx.coroutines.sync.MutexImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.preload.DiskLruCacheHelperImpl", f = "DiskLruCacheHelperImpl.kt", l = {287, 120}, m = "getFilePathDiskCache")
public final class GetFilePathDiskCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedState;
    public String placementName;
    public Context context;
    public MutexImpl mutex;
    public Object result;
    public int label;
    public final DiskLruCacheHelperImpl owner;

    public GetFilePathDiskCacheContinuation(final DiskLruCacheHelperImpl owner, final kotlin.coroutines.Continuation<? super GetFilePathDiskCacheContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, while the low bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return owner.getFilePathDiskCache(null, null, this);
    }
}
