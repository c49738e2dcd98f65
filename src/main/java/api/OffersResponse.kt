package api

/**
 * The result of the monetization server's markUserAsReal: the callers only learn that it came
 * (AdsController ignores its content), so it has no fields the app reads.
 */
class OffersResponse
