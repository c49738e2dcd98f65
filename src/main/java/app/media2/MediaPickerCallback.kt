/*
 * Callback for the three outcomes of a media pick: picked, cancelled, failed.
 */
package app.media2

import com.evmemex.mediafilepicker.model.Media

interface MediaPickerCallback {
    fun onMediaPicked(media: Media)
    fun onPickCancelled()
    fun onPickFailed()
}
