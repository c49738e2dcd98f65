package ads.mediation

/** AdsController.addListener/removeListener's name for the rewarded listeners' type. */
typealias EventSink = RewardedAdListener
