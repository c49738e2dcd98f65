package app.campaign

/**
 * A Norravia campaign (an offer with its goals), as the API's campaign list sends it and the
 * campaign table keeps it (CampaignDao2). platform is what the paged lists filter on.
 */
data class Campaign(
    val id: Int,
    val campaignId: String?,
    val name: String?,
    val description: String?,
    val oss: ArrayList<String>,
    val payout: Double,
    val image: String?,
    val goals: List<CampaignGoal>,
    val categories: ArrayList<String>,
    val multipleTimes: Boolean,
    val featured: Boolean,
    val url: String?,
    val hasGoals: Boolean,
    val createdAt: String?,
    val currency: String?,
    val cr: Double,
    @JvmField val platform: Int
) {
    val isMultipleTimes: Boolean get() = multipleTimes

    fun hasGoals(): Boolean = hasGoals
}

/** One goal (step) of a campaign, with what it pays. */
data class CampaignGoal(val name: String?, val payout: String?)

/** Reads the goals column back (the JSON that Gson writes for the list). */
class GoalsConverter {
    fun toGoalList(data: String?): List<CampaignGoal> =
        com.google.gson.Gson().fromJson(data, object : com.google.gson.reflect.TypeToken<List<CampaignGoal>>() {}.type)
}
