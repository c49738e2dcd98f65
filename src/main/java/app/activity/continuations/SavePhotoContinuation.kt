/*
 * Passes the picture URL from a store-picture event to the controller's photo-saving manager.
 */
package app.activity.continuations

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import app.bridge.event.JsEvent.StorePictureEvent

internal suspend fun DraraTixBaseViewController.savePhotoContinuation(event: StorePictureEvent) {
    storePictureManager.savePhoto(event.pictureUrl)
}
