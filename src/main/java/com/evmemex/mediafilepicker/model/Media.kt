/*
 * Holds one picked media item's location, metadata and selection state, and carries it across
 * Parcel boundaries. writeToParcel writes the fields in a fixed sequence, and
 * MediaCreator.createFromParcel reads them back in that same sequence, so the two lists must
 * change together. MediaCreator can also build an already selected item from a MediaThumbnail.
 * Equality and hashing look only at dateAdded and mediaId.
 */
package com.evmemex.mediafilepicker.model

import android.os.Parcel
import android.os.Parcelable
import com.evmemex.mediafilepicker.enumeration.ActionState
import com.evmemex.mediafilepicker.enumeration.MediaType
import java.util.Objects
import unnamed.MediaThumbnail

class Media() : Parcelable {
    /**
     * Stays 0 unless a caller sets it. fromBuilder leaves it at 0, so built items are told apart
     * by dateAdded alone.
     */
    var mediaId: Long = 0
    var path: String? = null
    var thumbnailPath: String? = null

    var displayName: String?= null
    var title: String? = null
    var thumbnail: ByteArray? = null
    var size: Long = 0
    var duration: Long = 0
    var progress: Float = 0f
    var orientation: Int = 0
    var selected: Boolean = false

    /**
     * Name of file's parent folder
     */
    var folderName: String? = null
    var bucketId: String? = null
    var uri: String? = null
    /**
     * Date File Added
     */
    var dateAdded: Long = System.currentTimeMillis()

    var mediaType: MediaType = MediaType.IMAGE
    var actionState: ActionState = ActionState.NONE

    /**
     * Parcel values carry no names, so each read here must match writeToParcel's order. A read out
     * of place would, for example, put the size long into duration.
     */
    class MediaCreator: Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media{
            val media = Media()
            media.dateAdded = parcel.readLong()
            media.mediaId = parcel.readLong()
            media.path = parcel.readString()
            media.thumbnailPath = parcel.readString()
            media.displayName = parcel.readString()
            media.title = parcel.readString()
            media.thumbnail = parcel.createByteArray()
            media.size = parcel.readLong()
            media.duration = parcel.readLong()
            // Unknown or missing type names fall back to TEXT
            val typeName = parcel.readString()
            media.mediaType = if (typeName == null) MediaType.TEXT else MediaType.nameMap!![typeName] ?: MediaType.TEXT
            media.progress = parcel.readFloat()
            // Unknown or empty state values fall back to NONE
            val stateValue = parcel.readString()
            media.actionState = if (stateValue.isNullOrEmpty()) ActionState.NONE else ActionState.valueMap[stateValue] ?: ActionState.NONE
            media.orientation = parcel.readInt()
            // selected travels as one byte: writeToParcel writes 1 or 0, and any non-zero byte
            // reads back as true.
            media.selected = parcel.readByte().toInt() != 0
            media.folderName = parcel.readString()
            media.bucketId = parcel.readString()
            media.uri = parcel.readString()
            return media
        }

        /**
         * Type, path and size come from the source file. The thumbnail path and bytes are copied
         * only when thumbFile is set; otherwise both stay null. mediaId keeps 0 and dateAdded
         * keeps the time of this call.
         */
        fun fromBuilder(b: MediaThumbnail): Media {
            val m = Media()
            m.apply {
                mediaType = b.mediaType
                path = b.sourceFile.path
                size = b.sourceFile.length()
                selected = true
                if (b.thumbFile != null) {
                    thumbnailPath = b.thumbFile?.path
                    thumbnail = b.bytes
                }
            }
            return m
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: MediaCreator = MediaCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Media

        // Only this pair decides equality, so two items with the same dateAdded and mediaId are
        // equal even if path or selected differ.
        if (dateAdded != other.dateAdded) return false
        if (mediaId != other.mediaId) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal items produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(dateAdded, mediaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(dateAdded)
            writeLong(mediaId)
            writeString(path)
            writeString(thumbnailPath)
            writeString(displayName)
            writeString(title)
            writeByteArray(thumbnail)
            writeLong(size)
            writeLong(duration)
            writeString(mediaType.name)
            writeFloat(progress)
            writeString(actionState.value)
            writeInt(orientation)
            writeByte(if (selected) 1 else 0)
            writeString(folderName)
            writeString(bucketId)
            writeString(uri)
        }
    }
}
