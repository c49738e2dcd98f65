/*
 * Callable that makes sure an asset is available in the first store of a pair, falling back to the
 * second store. When the first store reports NotFound, the bytes read from the second store are
 * written into the first. The caller gets Success(Unit) either way, or the failure from whichever
 * step failed.
 */
package app.device;

import android.net.Uri;
import java.util.concurrent.Callable;
import kotlin.Unit;
import store.StorePair;

public final class ResolveUriTask implements Callable {
    public final ItemBatchFetcher owner;
    public final SurveyItem request;

    public ResolveUriTask(ItemBatchFetcher owner, SurveyItem request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        ItemBatchFetcher owner = this.owner;
        SurveyItem request = this.request;
        StorePair stores = owner.mapper;
        // The first store is always tried first, so the second store is read only when the first
        // store reports NotFound.
        Result firstResult = stores.first.downloadAsset(request);
        Result result;
        // Any result other than NotFound ends the lookup. Success collapses to Success(Unit), and
        // any other result is cast to Failure and passed through.
        if (!(firstResult instanceof Result.Failure.NotFound)) {
            result = firstResult instanceof Result.Success ? new Result.Success<>(Unit.INSTANCE) : (Result.Failure) firstResult;
        } else {
            // Not in the first store: read from the second one and write it into the first
            Result secondResult = stores.second.downloadAsset(request);
            if (secondResult instanceof Result.Success) {
                byte[] bytes = (byte[]) ((Result.Success) secondResult).value;
                // The Uri returned by the upload is dropped, and only whether the write succeeded
                // reaches the caller.
                Result<Uri> writeResult = stores.first.uploadAsset(request, bytes);
                result = writeResult instanceof Result.Success ? new Result.Success<>(Unit.INSTANCE) : (Result.Failure) writeResult;
            } else {
                // A failure from the second store, including its own NotFound, is returned
                // unchanged, and the first store is not written.
                result = (Result.Failure) secondResult;
            }
        }
        return result;
    }
}
