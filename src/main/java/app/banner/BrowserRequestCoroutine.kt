package app.banner

/** The script asks for the platform browser: it opens on the url, then the request is cleared. */
internal suspend fun BannerPresenter.browserRequestCoroutine(event: BannerEvent.BrowserRequestEvent) {
    view?.onAdClicked()
    view?.showPlatformBrowser(event.url)
    publishEventSuspend("clearBrowserRequest", null)
}
