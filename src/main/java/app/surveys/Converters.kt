/*
 * Room type converter that parses a JSON array string into an ArrayList of strings with Gson.
 */
package app.surveys

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {
    @TypeConverter
    @JvmStatic
    fun stringToList(data: String?): ArrayList<String> {
        // An anonymous TypeToken keeps the String element type for Gson.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson<ArrayList<String>>(data, listType)
    }
}
