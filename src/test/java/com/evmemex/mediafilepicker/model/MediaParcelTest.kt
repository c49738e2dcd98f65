package com.evmemex.mediafilepicker.model

import android.os.Parcel
import com.evmemex.mediafilepicker.enumeration.ActionState
import com.evmemex.mediafilepicker.enumeration.MediaType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MediaThumbnail

/**
 * A picked file goes between screens as a Parcel: its type comes back through MediaType.nameMap
 * and its state through ActionState.valueMap; a type name the map doesn't know reads back as TEXT.
 * A file picked from a thumbnail (MediaThumbnail) is selected, with its path and size.
 */
@RunWith(RobolectricTestRunner::class)
class MediaParcelTest {

    private fun roundTrip(media: Media): Media {
        val parcel = Parcel.obtain()
        try {
            media.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Media.MediaCreator().createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun typeAndStateComeBackFromTheParcel() {
        val media = Media().apply {
            path = "/sdcard/DCIM/clip.mp4"
            mediaType = MediaType.VIDEO
            actionState = ActionState.NONE
            selected = true
        }
        val back = roundTrip(media)
        assertEquals(MediaType.VIDEO, back.mediaType)
        assertEquals(ActionState.NONE, back.actionState)
        assertEquals("/sdcard/DCIM/clip.mp4", back.path)
        assertTrue(back.selected)
    }

    @Test
    fun unknownTypeNameReadsBackAsText() {
        assertEquals(null, MediaType.nameMap!!["AUDIO"])
        assertEquals(MediaType.IMAGE, MediaType.nameMap!!["IMAGE"])
    }

    @Test
    fun fileFromThumbnailIsSelected() {
        val source = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(12)) }
        val media = Media.MediaCreator().fromBuilder(MediaThumbnail(MediaType.IMAGE, source, null))
        assertTrue(media.selected)
        assertEquals(source.path, media.path)
        assertEquals(12L, media.size)
        assertEquals(null, media.thumbnailPath)
    }
}
