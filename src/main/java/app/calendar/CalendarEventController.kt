package app.calendar

import android.provider.CalendarContract
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns an ad's calendar event (MRAID createCalendarEvent JSON: description, location, summary,
 * start, end) into the calendar insert intent's extras; a date that can't be read throws
 * IllegalArgumentException.
 */
class CalendarEventController {
    fun parse(calendarEventString: String): Map<String, Any?> {
        val json = JSONObject(calendarEventString)
        val extras = LinkedHashMap<String, Any?>()
        extras[CalendarContract.Events.TITLE] = json.optString("description")
        json.optString("summary").takeIf { it.isNotEmpty() }?.let { extras[CalendarContract.Events.DESCRIPTION] = it }
        json.optString("location").takeIf { it.isNotEmpty() }?.let { extras[CalendarContract.Events.EVENT_LOCATION] = it }
        extras[CalendarContract.EXTRA_EVENT_BEGIN_TIME] = time(json.getString("start"))
        json.optString("end").takeIf { it.isNotEmpty() }?.let { extras[CalendarContract.EXTRA_EVENT_END_TIME] = time(it) }
        return extras
    }

    private fun time(date: String): Long =
        listOf("yyyy-MM-dd'T'HH:mm:ssZZZZZ", "yyyy-MM-dd'T'HH:mmZZZZZ", "yyyy-MM-dd").firstNotNullOfOrNull {
            runCatching { SimpleDateFormat(it, Locale.US).parse(date)?.time }.getOrNull()
        } ?: throw IllegalArgumentException("Invalid date: $date")
}
