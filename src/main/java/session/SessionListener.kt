package session

/** What the session manager hands the device volume's changes to. */
interface SessionListener
