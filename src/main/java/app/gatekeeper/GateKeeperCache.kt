/*
 * Thread-safe two-level map holding GateKeeper entries under two string keys.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {

    val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
