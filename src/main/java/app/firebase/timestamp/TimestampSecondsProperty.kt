/*
 * Exposes a function that reads the whole seconds since the epoch from a Firebase Timestamp.
 */
package app.firebase.timestamp

import com.google.firebase.Timestamp

object TimestampSecondsProperty {
    val instance = { timestamp: Timestamp ->
        timestamp.getSeconds()
    }
}
