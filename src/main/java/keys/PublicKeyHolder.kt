package keys

/** Where PublicKeyFetchRunnable leaves the fetched public key for the thread that waits for it. */
class PublicKeyHolder {
    var value: String? = null
}
