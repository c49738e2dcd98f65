package unnamed

import com.facebook.AccessToken
import com.facebook.internal.Utility
import config.SdkConfig
import app.fensatix.FensaTix
import events.UserInfoLoader

/**
 * kind 0 belonged to an ad SDK (Chartboost) that the build does not have, and does nothing; any
 * other kind treats first as the view tree text and second as its UserInfoLoader.
 */
class BannerTreeHashRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {}
            else -> {
                val tree = first as String
                val loader = second as UserInfoLoader
                // Nothing runs while FensaTix marks UserInfoLoader as crashing, and any
                // throwable below goes to FensaTix instead of the caller.
                if (!FensaTix.isCrashing(UserInfoLoader::class.java)) {
                    try {
                        // A null digest always leads to a send, because it is never compared with
                        // lastDigest.
                        val digest = Utility.md5hash(tree)
                        val token = AccessToken.getCurrentAccessToken()
                        // Only send the tree when its hash differs from the last one sent
                        if (digest == null || digest != loader.lastDigest) {
                            loader.sendRequest(
                                UserInfoLoader.buildIndexingRequest(tree, token, SdkConfig.getApplicationId()),
                                digest
                            )
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(UserInfoLoader::class.java, e)
                    }
                }
            }
        }
    }
}
