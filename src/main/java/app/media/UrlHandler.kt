package app.media

/** Opens a link that the user tapped in a text view. */
interface UrlHandler {
    fun onLinkedClicked(url: String)
}
