package com.lanbelor.timerangepicker

/** A time of day on the picker's 24-hour clock. */
sealed interface Time {
    val hour: Int
    val minute: Int
    /** "HH:mm", e.g. "08:05". */
    val formatText: String

    data class TimeRangePicker24Time(override val hour: Int, override val minute: Int) : Time {
        override val formatText: String
            get() = "%02d:%02d".format(hour, minute)
    }
}
