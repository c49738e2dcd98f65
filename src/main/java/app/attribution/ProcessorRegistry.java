/*
 * Fills a sparse array with seven param processors keyed 0 to 6, one for each slot in the chain;
 * the capacity of 10 leaves room for more keys.
 */
package app.attribution;

import android.util.SparseArray;

/**
 * Param processors keyed by their position in the chain.
 */
public final class ProcessorRegistry {

    private static final int PROCESSORS_COUNT = 10;
    public final SparseArray<ParamProcessor> processors;

    public ProcessorRegistry() {
        processors = new SparseArray<>(PROCESSORS_COUNT);
        // SparseArray keeps its keys sorted, so walking it with valueAt visits the processors in
        // order from 0 to 6.
        processors.put(0, new RequestIdProcessor());
        processors.put(1, new OfferWallFormatSetter());
        processors.put(2, new TransactionParamProcessor());
        processors.put(3, new ShowFlagRule());
        processors.put(4, new FlagEnablerRule());
        processors.put(5, new FlagProcessor());
        processors.put(6, new ExtraParamProcessor());
    }
}
