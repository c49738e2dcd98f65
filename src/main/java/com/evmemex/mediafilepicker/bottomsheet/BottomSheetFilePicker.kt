/*
 * The setters configure the sheet before it is shown; setMediaListenerCallback supplies the
 * selection cap and the callback that receives every outcome. Once the view exists, the images are
 * queried on the IO dispatcher and put into a three-column grid, whose taps tick and untick
 * entries in the shared selected list. The finished flag ties the exits together: delivering a
 * pick or failing the query sets it before dismissing, so the onDismiss that follows reports a
 * cancel only when neither happened.
 */
package com.evmemex.mediafilepicker.bottomsheet

import android.content.ContentUris
import android.content.DialogInterface
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media2.MediaPickerCallback
import com.evmemex.mediafilepicker.enumeration.MediaType
import com.evmemex.mediafilepicker.model.Media
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The media picker: a bottom sheet listing the device's images (newest first) in a grid. A tap
 * ticks an image (at most maxCount; past that the earliest tick is dropped), the action button hands
 * each ticked image to the callback and closes the sheet. Closing it with nothing handed over
 * reports onPickCancelled; a failed image query reports onPickFailed.
 */
class BottomSheetFilePicker(val packageName: String = "") : BottomSheetDialogFragment() {

    /** Kept as the caller gives it: this picker has one action, picking images. */
    private var action = 0
    /**
     * A drawable resource id; 0 means none was set and the button keeps its default background.
     */
    private var actionButtonBg = 0
    /**
     * Clamped to at least 1 by setMediaListenerCallback, so toggle always has room for one tick.
     */
    private var maxCount = 1
    private var callback: MediaPickerCallback? = null
    /**
     * The queried images in query order, replaced on the main thread once the IO query returns.
     */
    private val mediaList = ArrayList<Media>()
    /**
     * Ticked images in tick order; index 0 is the one dropped when the cap is reached.
     */
    private val selected = ArrayList<Media>()
    /**
     * Set once a pick is delivered or the query fails, so the later onDismiss does not also report
     * a cancel.
     */
    private var finished = false

    fun setAction(action: Int) {
        this.action = action
    }

    fun setActionButtonBg(resId: Int) {
        actionButtonBg = resId
    }

    fun setMediaListenerCallback(maxCount: Int, callback: MediaPickerCallback) {
        // A cap of 0 or less becomes 1.
        this.maxCount = maxCount.coerceAtLeast(1)
        this.callback = callback
    }

    /** A sheet that the system re-creates has no callback to hand a pick to, so it closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // density is pixels per dp, so at density 3.0 the 48 dp button is 144 px square and the
        // 360 dp list is 1080 px tall.
        val size = resources.displayMetrics.density
        val button = ImageButton(context).apply {
            if (actionButtonBg != 0) setBackgroundResource(actionButtonBg)
            setOnClickListener { deliver() }
        }
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = MediaAdapter()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(button, LinearLayout.LayoutParams((48 * size).toInt(), (48 * size).toInt()).apply {
                gravity = Gravity.END
            })
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (360 * size).toInt()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child 1 is the grid because onCreateView adds the button first and the list second;
        // changing that order breaks this cast.
        val list = (view as ViewGroup).getChildAt(1) as RecyclerView
        viewLifecycleOwner.lifecycleScope.launch {
            val images = try {
                // The query runs off the main thread; mediaList is changed only after it returns,
                // back on the main thread, so the adapter never sees the list change during a
                // bind.
                withContext(Dispatchers.IO) { queryImages() }
            } catch (e: Exception) {
                // finished is set before dismissing, so the onDismiss this triggers does not also
                // report a cancel.
                finished = true
                callback?.onPickFailed()
                dismissAllowingStateLoss()
                return@launch
            }
            // Any earlier list is replaced and the whole grid is redrawn.
            mediaList.clear()
            mediaList.addAll(images)
            list.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for a tap outside the sheet, a back press, or a delivery with nothing ticked;
        // finished marks the cases that were already reported.
        if (!finished) {
            finished = true
            callback?.onPickCancelled()
        }
    }

    private fun deliver() {
        // With nothing ticked, finished stays false, so onDismiss reports the dismiss below as a
        // cancel.
        if (selected.isNotEmpty()) {
            finished = true
            // One callback call per ticked image, in the order they were ticked.
            selected.forEach { callback?.onMediaPicked(it) }
        }
        dismissAllowingStateLoss()
    }

    private fun queryImages(): List<Media> {
        val images = ArrayList<Media>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Sorted newest first by DATE_ADDED; a null cursor gives an empty list, and use closes the
        // cursor even if reading throws.
        requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                images.add(Media().apply {
                    // The column indexes follow the projection order above (0 is _ID, 1 is DATA
                    // and so on), so the two must change together.
                    mediaId = cursor.getLong(0)
                    path = cursor.getString(1)
                    displayName = cursor.getString(2)
                    title = displayName
                    size = cursor.getLong(3)
                    // DATE_ADDED is in seconds; multiplying by 1000 gives milliseconds, so 1,000 s
                    // becomes 1,000,000 ms.
                    dateAdded = cursor.getLong(4) * 1000
                    bucketId = cursor.getString(5)
                    folderName = cursor.getString(6)
                    // The content URI of this image's row, built from the collection URI and the
                    // row id.
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId).toString()
                    mediaType = MediaType.IMAGE
                })
            }
        }
        return images
    }

    private fun toggle(media: Media) {
        if (media.selected) {
            media.selected = false
            selected.remove(media)
        } else {
            // At the cap the earliest tick is dropped and unticked: with maxCount 2 and A then B
            // ticked, ticking C leaves B and C.
            if (selected.size >= maxCount) selected.removeAt(0).selected = false
            media.selected = true
            selected.add(media)
        }
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaAdapter.Holder>() {

        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            /**
             * Each cell is square and a third of the screen width, matching the three-column grid.
             */
            val side = parent.resources.displayMetrics.widthPixels / 3
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(side, side)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val media = mediaList[position]
            @Suppress("DEPRECATION")
            holder.image.setImageBitmap(
                MediaStore.Images.Thumbnails.getThumbnail(
                    holder.image.context.contentResolver, media.mediaId,
                    MediaStore.Images.Thumbnails.MINI_KIND, null
                )
            )
            // Half transparency marks a ticked image.
            holder.image.alpha = if (media.selected) 0.5f else 1f
            holder.image.setOnClickListener {
                toggle(media)
                // The whole grid is rebound because a tick can also untick another image at the
                // cap, and that image may be any cell.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = mediaList.size
    }
}
