package network

/** The monetization server's Retrofit service that AdsController keeps in NetworkManager; the code calls none of its endpoints. */
interface CommonService
