/*
 * Records one ad impression under five Gson key names: revenue, country, ad unit format, network
 * and click state. Equality, hashing and toString cover all five fields, and toString labels the
 * object ImpressionDataObject.
 */
package ads.mediation

/**
 * hasBeenClicked is the only var, so it can change after creation; changing it alters equals and
 * hashCode. Only adUnitFormat and hasBeenClicked are readable from outside the class.
 */
class ImpressionData(@com.google.gson.annotations.SerializedName("publisherRevenue") private val publisherRevenue: Double?, @com.google.gson.annotations.SerializedName("country") private val country: String?, @com.google.gson.annotations.SerializedName("adUnitFormat") val adUnitFormat: String?, @com.google.gson.annotations.SerializedName("networkName") private val networkName: String?, @com.google.gson.annotations.SerializedName("hasBeenClicked") var hasBeenClicked: Boolean?) {
    override fun toString(): String {
        return "ImpressionDataObject(publisherRevenue=$publisherRevenue, country=$country, adUnitFormat=$adUnitFormat, networkName=$networkName, hasBeenClicked=$hasBeenClicked)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ImpressionData) {
            false
        } else if (this.publisherRevenue != other.publisherRevenue) {
            false
        } else if (this.country != other.country) {
            false
        } else if (this.adUnitFormat != other.adUnitFormat) {
            false
        } else if (this.networkName != other.networkName) {
            false
        } else {
            this.hasBeenClicked == other.hasBeenClicked
        }
    }

    override fun hashCode(): Int {
        // publisherRevenue is Double?; Kotlin's hashCode on a nullable value returns 0 for null,
        // which matches the ?: 0 handling of the other fields.
        var result = publisherRevenue.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (adUnitFormat?.hashCode() ?: 0)
        result = 31 * result + (networkName?.hashCode() ?: 0)
        // Example: with every field null, each step adds 0, so the result is 0.
        result = 31 * result + (hasBeenClicked?.hashCode() ?: 0)
        return result
    }
}
