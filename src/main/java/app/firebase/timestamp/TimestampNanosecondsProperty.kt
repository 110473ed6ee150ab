/*
 * Exposes a function that reads the nanoseconds part of a Firebase Timestamp.
 */
package app.firebase.timestamp

import com.google.firebase.Timestamp

object TimestampNanosecondsProperty {
    val instance = { timestamp: Timestamp ->
        timestamp.getNanoseconds()
    }
}
