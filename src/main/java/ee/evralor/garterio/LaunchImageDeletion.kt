/*
 * Launches the event's IntentSender through the activity's result launcher, first storing the
 * request code and a pending flag so both are set before any result can arrive.
 */
package ee.evralor.garterio

import android.util.Log
import androidx.activity.result.IntentSenderRequest
import ee.evralor.garterio.events.DeleteImagesRequestEvent

fun MainActivity.launchImageDeletion(event: DeleteImagesRequestEvent) {
    Log.d("MainActivity", "DeleteImagesRequestEvent received")
    pendingRequestCode = event.requestCode
    imageDeletionPending = true
    val request = IntentSenderRequest.Builder(event.intentSender).setFillInIntent(null).setFlags(0, 0).build()
    launcher.launch(request)
}
