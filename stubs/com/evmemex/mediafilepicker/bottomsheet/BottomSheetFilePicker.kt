// Stand-in for the media picker library's bottom sheet (com.evmemex.mediafilepicker, of which the
// first commit holds only the model), which no registry serves: only the members the app calls.
// It lists the device's images from MediaStore; a tap hands the picked one to the callback.
package com.evmemex.mediafilepicker.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import app.media2.MediaPickerCallback
import com.evmemex.mediafilepicker.enumeration.MediaType
import com.evmemex.mediafilepicker.model.Media
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFilePicker(private val authority: String = "") : BottomSheetDialogFragment() {
    private var action = 0
    private var actionButtonBg = 0
    private var maxCount = 1
    private var callback: MediaPickerCallback? = null
    private var picked = false

    fun setAction(action: Int) { this.action = action }

    fun setActionButtonBg(resId: Int) { actionButtonBg = resId }

    fun setMediaListenerCallback(maxCount: Int, callback: MediaPickerCallback) {
        this.maxCount = maxCount
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val images = ArrayList<Media>()
        try {
            requireContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    images.add(Media().apply {
                        mediaId = c.getLong(0); path = c.getString(1); displayName = c.getString(2)
                        size = c.getLong(3); mediaType = MediaType.IMAGE; selected = true
                    })
                }
            }
        } catch (e: Exception) {
            picked = true
            callback?.onPickFailed()
            dismissAllowingStateLoss()
        }
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, images.map { it.displayName ?: it.path })
            setOnItemClickListener { _, _, position, _ ->
                picked = true
                callback?.onMediaPicked(images[position])
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!picked) callback?.onPickCancelled()
    }
}
