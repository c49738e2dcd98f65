package app.bidding

/** Loads a placement's ad from a bid response; false when the response is not taken. */
interface BidResponseLoader {
    fun loadAdWithBid(placementName: String, bidResponseData: String): Boolean
}
