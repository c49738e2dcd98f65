/*
 * Holds five nullable values parsed by Gson from JSON keys that match the field names; no code in
 * this class reads them. Equality, hashing and toString cover all five fields in declaration
 * order.
 */
package ads.mediation

class ImpressionResponse {
    /**
     * Every field is a val defaulting to null, so only deserialization gives it a value, and a key
     * missing from the JSON leaves it null.
     */
    @com.google.gson.annotations.SerializedName("shouldShowInfoDialog")
    val shouldShowInfoDialog: Boolean? = null

    @com.google.gson.annotations.SerializedName("shouldForceClose")
    val shouldForceClose: Boolean? = null

    @com.google.gson.annotations.SerializedName("dialogText")
    val dialogText: String? = null

    @com.google.gson.annotations.SerializedName("appLink")
    val appLink: String? = null

    @com.google.gson.annotations.SerializedName("needToShowSwipeCheck")
    val needToShowSwipeCheck: Boolean? = null


    override fun toString(): String {
        return "ImpressionResponse(shouldShowInfoDialog=" +
                "$shouldShowInfoDialog, shouldForceClose=$shouldForceClose, dialogText=" +
                "$dialogText, appLink=$appLink, needToShowSwipeCheck=$needToShowSwipeCheck)"
    }


    /**
     * Returns false at the first differing field; two nulls compare as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ImpressionResponse) {
            false
        } else if (this.shouldShowInfoDialog != other.shouldShowInfoDialog) {
            false
        } else if (this.shouldForceClose != other.shouldForceClose) {
            false
        } else if (this.dialogText != other.dialogText) {
            false
        } else if (this.appLink != other.appLink) {
            false
        } else {
            this.needToShowSwipeCheck == other.needToShowSwipeCheck
        }
    }


    /**
     * Example: an instance with every field null hashes to 0, the same as a fresh unparsed
     * instance.
     */
    override fun hashCode(): Int {
        var result = shouldShowInfoDialog?.hashCode() ?: 0
        result = 31 * result + (shouldForceClose?.hashCode() ?: 0)
        result = 31 * result + (dialogText?.hashCode() ?: 0)
        result = 31 * result + (appLink?.hashCode() ?: 0)
        result = 31 * result + (needToShowSwipeCheck?.hashCode() ?: 0)
        return result
    }
}
