package app.media2

import app.ad.TrampolineConfig

/** What the catalog frame answers for the web traffic offer being shown. */
sealed class CatalogEvent {
    class Loaded(
        val trampoline: TrampolineConfig,
        val completionUrl: String,
        val sdkConfig: String,
        val impressionUrls: String
    ) : CatalogEvent()

    class Error(val error: String) : CatalogEvent()
}
