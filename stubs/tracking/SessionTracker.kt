// Stand-in for the session tracker of an SDK that no registry serves: BaseActivity stops its
// session when an activity stops; here there is no session to end.
package tracking

object SessionTracker {
    fun stop() {}
}
