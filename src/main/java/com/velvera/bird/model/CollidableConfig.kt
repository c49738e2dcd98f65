/*
 * Describes one collidable object type by its name, fall speed factor, point value, effect color,
 * appearance rate and drawable resource id. It carries Gson field names and Parcelable support so
 * it can be passed between components. Drawable ids are looked up at runtime by building a
 * resource name from the object's name. The companion supplies the Parcelable creator and a
 * built-in list of four default types.
 */
package com.velvera.bird.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.velvera.bird.controller.Controller
import com.google.gson.annotations.SerializedName
import java.util.Locale

class CollidableConfig : Parcelable {
    /**
     * The SerializedName keys here and below are matched against JSON exactly as spelled, so
     * renaming a property does not change its JSON key.
     */
    @SerializedName("name")
    var ballName: String = "pink"
    var fallSpeedFactor: Float = 0F
    var points: Double = 10.0
    var effectColor: String = "#F657B4"

    @SerializedName("appearenceRate")
    var appearanceRate: Int = 4

    @SerializedName("localResouceId")
    var localResourceId = 0

    constructor()

    /**
     * The read order must match writeToParcel field for field: name, fall speed, points, resource
     * id, appearance rate, effect color.
     */
    constructor(parcel: Parcel) {
        // toString makes the nullable read a non-null String, while effectColor keeps its default
        // "#F657B4" when its read returns null.
        ballName = parcel.readString().toString()
        fallSpeedFactor = parcel.readFloat()
        points = parcel.readDouble()
        localResourceId = parcel.readInt()
        appearanceRate = parcel.readInt()
        effectColor = parcel.readString() ?: effectColor
    }

    /**
     * Builds collidable_object_ plus the lowercased ballName, so "Pink" looks up
     * collidable_object_pink in this app's package; getIdentifier returns 0 when no such drawable
     * exists. The imageView only supplies the Resources.
     */
    fun getBallDrawable(imageView: ImageView, ballName: String): Int {
        return imageView.context.resources.getIdentifier("collidable_object_${ballName.lowercase(Locale.ENGLISH)}",
            "drawable",
            Controller.getInstance().applicationContext.packageName)
    }

    /**
     * toInt truncates toward zero, so 10.7 points shows as "10".
     */
    fun getPointString(): String {
        return "${points.toInt()}"
    }

    /**
     * Here the prefix and the name are joined with no separator: ballName "1" resolves
     * collidable_object1, or 0 if that drawable is missing.
     */
    fun getResourceBasedOnPairValues(ballName: String, resources: Resources): Int {
        return resources.getIdentifier("collidable_object${ballName.lowercase(Locale.ENGLISH)}",
            "drawable",
            Controller.getInstance().applicationContext.packageName)
    }

    /**
     * Writes in the order the Parcel constructor reads; changing one side without the other shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ballName)
        parcel.writeFloat(fallSpeedFactor)
        parcel.writeDouble(points)
        parcel.writeInt(localResourceId)
        parcel.writeInt(appearanceRate)
        parcel.writeString(effectColor)
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollidableConfig> {
        override fun createFromParcel(parcel: Parcel): CollidableConfig {
            return CollidableConfig(parcel)
        }

        override fun newArray(size: Int): Array<CollidableConfig?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns four new configs named "1" to "4", with resource ids resolved through resources.
         * Only the first scores points (10.0) and falls at factor 0.8; the rest score 0.0 at
         * factor 1. Appearance rates are 2, 3, 4 and 4.
         */
        fun defaultCollidableTypes(resources: Resources): ArrayList<CollidableConfig> {

            var values: ArrayList<CollidableConfig> = arrayListOf<CollidableConfig>()

            var item1 = CollidableConfig()
            item1.ballName = "1"
            item1.effectColor = "#F657B4"
            item1.fallSpeedFactor = 0.8f
            item1.appearanceRate = 2
            item1.points = 10.0
            item1.localResourceId = item1.getResourceBasedOnPairValues(item1.ballName, resources)

            values.add(item1)

            var item2 = CollidableConfig()
            item2.ballName = "2"
            item2.effectColor = "#8800F8"
            item2.fallSpeedFactor = 1f
            item2.appearanceRate = 3
            item2.points = 0.0
            item2.localResourceId = item2.getResourceBasedOnPairValues(item2.ballName, resources)
            values.add(item2)

            var item3 = CollidableConfig()
            item3.ballName = "3"
            item3.effectColor = "#FF6416"
            item3.fallSpeedFactor = 1f
            item3.appearanceRate = 4
            item3.points = 0.0
            item3.localResourceId = item3.getResourceBasedOnPairValues(item3.ballName, resources)
            values.add(item3)

            var item4 = CollidableConfig()
            item4.ballName = "4"
            item4.effectColor = "#FFBF08"
            item4.fallSpeedFactor = 1f
            item4.appearanceRate = 4
            item4.points = 0.0
            item4.localResourceId = item4.getResourceBasedOnPairValues(item4.ballName, resources)
            values.add(item4)

            return values
        }
    }
}
