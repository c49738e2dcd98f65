/*
 * Resolves a list of survey items before handing it to another response callback. One
 * ResolveUriTask per item is run as a batch through the dispatcher's executor, and only after that
 * is the wrapped fetcher asked for its result with the same list. A null list short-circuits to
 * the Empty failure without reaching the fetcher.
 */
package app.device;

import app.attribution.BaseResponseCallback;
import java.util.ArrayList;
import java.util.List;
import store.StorePair;

public final class ItemBatchFetcher extends BaseResponseCallback {
    public final TaskDispatcher dispatcher;
    public final BaseResponseCallback fetcher;
    public final StorePair mapper;

    public ItemBatchFetcher(StorePair mapper,
            BaseResponseCallback fetcher,
            TaskDispatcher dispatcher) {
        this.mapper = mapper;
        this.fetcher = fetcher;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Result createResult(Object items) {
        List productItems = (List) items;
        Result result;
        if (productItems != null) {
            TaskDispatcher dispatcher = this.dispatcher;
            // The list is presized to the item count; the default of 10 applies only to an
            // Iterable that is not a Collection.
            ArrayList tasks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productItems, 10));
            for (SurveyItem item : (Iterable<SurveyItem>) productItems) {
                tasks.add(new ResolveUriTask(this, item));
            }
            Result batchResult = dispatcher.executor.runAll(tasks);
            // Only a successful batch continues to the fetcher; anything else is treated as a failure.
            result = batchResult instanceof Result.Success
                    ? fetcher.createResult(productItems)
                    : (Result.Failure) batchResult;
        } else {
            result = Result.Failure.Empty.INSTANCE;
        }

        return result;
    }
}
