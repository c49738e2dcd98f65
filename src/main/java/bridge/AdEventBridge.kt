package bridge

import analytics.EventController
import kotlinx.coroutines.CoroutineScope

/** One ad's route to the SDK's event controller, in the scope the ad's work runs in. */
class AdEventBridge(val eventController: EventController, val scope: CoroutineScope)
