/*
 * Presenter view that passes a player identifier to the AdGem SDK as player metadata and asks the
 * SDK to show its offer wall, both through the instance returned by AdGem.get().
 */
package offerwall

import android.app.Activity
import android.content.Context
import com.adgem.android.AdGem
import com.adgem.android.PlayerMetadata

class AdGemOfferwall : PresenterView {
    companion object {
        @JvmStatic var instance: AdGemOfferwall? = null
    }

    fun setPlayerId(context: Context?, identifier: String?) {
        val adgem = AdGem.get()
        val metadata: PlayerMetadata = PlayerMetadata.Builder()
            .id(identifier)
            .build()

        adgem.setPlayerMetaData(metadata)
    }

    fun showOfferWall2(activity: Activity?) {
        AdGem.get().showOfferWall(activity)
    }

}
