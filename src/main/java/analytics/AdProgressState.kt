package analytics

/** The progress states of an ad viewing, which callers pass as codes 1 and 2. */
enum class AdProgressState {
    OFFER_COMPLETED, PAYOUT_COMPLETED;

    companion object {
        fun nameOf(state: Int): String = values()[state - 1].name
    }
}
