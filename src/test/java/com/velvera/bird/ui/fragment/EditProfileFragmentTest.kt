/*
 * Checks the edit-profile screen reached from Home. A new name is sent and kept, a blank name is
 * not sent, a picked photo is uploaded, and the photo picker closes when its activity is rebuilt.
 * Images is a content provider registered under the authority media. It answers with one row
 * pointing at the temp file in picture, so the picker has a single image to offer. openPicker
 * leads up to the open picker for the last two tests.
 */
package com.velvera.bird.ui.fragment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.session.UserStore
import com.velvera.bird.R
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {
    @Test fun theNewNameGoesToTheServerAndIsKept() {
        Phone.home()
        Phone.tap("layoutProfile")
        Phone.tap("Edit profile")
        val screen = (Phone.current as FragmentActivity).supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView()
        screen.findViewById<EditText>(R.id.edtUsername).setText("Ana")
        screen.findViewById<View>(R.id.btnSave).performClick()
        Phone.follow(quiet = 1500)
        // The server must receive the name, and the stored user, read back through loadUser, must
        // hold it.
        assertEquals("Ana", Phone.game.received.last { it.first == "changeUserFieldEstablished" }.second.get("name").asString)
        assertEquals("Ana", UserStore.loadUser()!!.name)
    }

    @Test fun aBlankNameIsRefused() {
        Phone.home()
        Phone.tap("layoutProfile")
        Phone.tap("Edit profile")
        val screen = (Phone.current as FragmentActivity).supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView()
        val sent = Phone.game.received.size
        // Two spaces count as blank, so nothing may be sent.
        screen.findViewById<EditText>(R.id.edtUsername).setText("  ")
        screen.findViewById<View>(R.id.btnSave).performClick()
        Phone.follow(quiet = 1000)
        assertEquals(sent, Phone.game.received.size)
    }

    /** The device's image store, holding one picture. */
    class Images : ContentProvider() {
        /**
         * Returning true reports that the provider started.
         */
        override fun onCreate() = true
        /**
         * Only a URI whose last path segment is media gets the row, and any other query gets an
         * empty cursor with the requested columns. The seven values fill the requested columns in
         * order, with the temp picture's path as the second.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { if (uri.pathSegments.last() == "media") addRow(arrayOf(1L, picture.path, "a.png", 4L, 1L, "b", "Camera")) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing and report null or zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Opens the photo picker from the profile's edit screen. */
    private fun openPicker(): FragmentActivity {
        Phone.home()
        Phone.tap("layoutProfile")
        Phone.tap("Edit profile")
        val activity = Phone.current as FragmentActivity
        // Tapping the profile image is what opens the picker.
        activity.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView().findViewById<View>(R.id.ivProfile).performClick()
        Phone.follow(quiet = 1000)
        return activity
    }

    @Test fun aPickedPhotoIsUploaded() {
        // Four known bytes, so the upload can be compared byte for byte after Base64 decoding.
        picture.writeBytes(byteArrayOf(1, 2, 3, 4))
        // Registers Images under the authority media before the picker queries it.
        Robolectric.setupContentProvider(Images::class.java, "media")
        val activity = openPicker()
        // The picker is the DialogFragment tagged take_all, and its second child is the image list
        // whose first row is tapped.
        val picker = (activity.supportFragmentManager.findFragmentByTag("take_all") as DialogFragment).requireView() as ViewGroup
        (picker.getChildAt(1) as RecyclerView).getChildAt(0).performClick()
        // The first child is tapped after the image, to confirm the choice.
        picker.getChildAt(0).performClick()
        Phone.follow(quiet = 1500)
        val photo = Phone.game.received.last { it.first == "uploadUserPhotoEstablished" }.second.get("photo").asString
        // Decoding the photo field must give back exactly 1, 2, 3, 4.
        assertEquals(listOf<Byte>(1, 2, 3, 4), Base64.decode(photo, Base64.DEFAULT).toList())
    }

    @Test fun aPickerThatTheScreenRebuildsCloses() {
        val activity = openPicker()
        // recreate rebuilds the activity as a configuration change would, and no bottom sheet may
        // remain showing afterwards.
        activity.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Dialog>(), ShadowDialog.getShownDialogs().filter { it is BottomSheetDialog && it.isShowing })
    }

    companion object {
        /**
         * One temp file is shared by the provider and the tests. It sits in the companion so that
         * Images, which Robolectric creates, can reach it.
         */
        val picture: File = File.createTempFile("picture", ".png")
    }
}
