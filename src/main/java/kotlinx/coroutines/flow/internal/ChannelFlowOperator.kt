package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Channel flow that collects an upstream [flow] through [flowCollect]. When the context allows it,
 * the upstream is collected directly in the collector's coroutine instead of through a channel.
 */
abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // upstream flow
    @JvmField
    val flow: Flow<S>

    init {
        this.flow = flow
    }

    /**
     * Collects the upstream into the given collector.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // FlowCollector.collect(x) call is undispatched in the caller's context
    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast-path when context is not changed
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Elements of the flow's context replace elements with the same key in the caller's
            // context.
            val newContext = collectContext + context // compute resulting collect context
            // If the flow's context adds nothing new, the upstream is collected straight into the
            // collector, with no channel and no context switch.
            if (newContext == collectContext)
                return flowCollect(collector)
            // same dispatcher: collect undispatched in the new context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are used as they are, and every other
                // collector is wrapped together with the caller's context.
                val collectorJvm = if (collector is SendingCollector || collector is NopCollector) collector else UndispatchedContextCollector(
                    collector,
                    collectContext
                )
                // The interceptor is unchanged, so this runs in newContext without dispatching,
                // along with its thread context elements.
                return withContextUndispatched(newContext, collectorJvm, threadContextElements(newContext)) {
                    flowCollect(
                        this
                    )
                }
            }
        }
        // A buffer was requested or the dispatcher differs, so collection goes through
        // ChannelFlow's channel.
        super.collect(collector)
    }

    // Produce is identical to 'flowCollect' in this case
    public final override suspend fun produceImpl(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
