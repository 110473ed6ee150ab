/*
 * Tells whether now lies strictly between two "HH:mm" times placed on today's date; when the start
 * is not before the end, the window wraps past midnight.
 */
package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// The notification worker asks this whether now lies in the do-not-disturb hours.

@Throws(ParseException::class)
fun isNowBetween(startTime: String, endTime: String): Boolean {
    val dateFormat = SimpleDateFormat("HH:mm")
    val now = Calendar.getInstance().time

    val calendar = Calendar.getInstance()
    // Input that cannot be parsed throws ParseException.
    val startDate: Date? = dateFormat.parse(startTime)
    val endDate: Date? = dateFormat.parse(endTime)

    val currentYear = calendar.get(Calendar.YEAR)
    val currentMonth = calendar.get(Calendar.MONTH)
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

    val startCalendar = Calendar.getInstance().apply {
        time = startDate!!
        set(currentYear, currentMonth, currentDay)
    }

    val endCalendar = Calendar.getInstance().apply {
        time = endDate!!
        set(currentYear, currentMonth, currentDay)
    }

    // Equal times take the wrap branch, which is true at every instant except the first
    // millisecond of that minute; "22:00" to "06:00" holds at 23:30 and at 05:00.
    return if (startCalendar.before(endCalendar)) {
        now.after(startCalendar.time) && now.before(endCalendar.time)
    } else {
        // The range spans midnight
        now.after(startCalendar.time) || now.before(endCalendar.time)
    }
}
