package ee.evralor.garterio

import android.app.Activity
import androidx.activity.result.ActivityResult
import ee.evralor.garterio.events.DeleteImagesResultEvent
import ee.evralor.garterio.events.EventBus

/**
 * Reports the outcome of a launched request to the event bus and clears the pending request code.
 */
class ActivityResultHandler(
    private val result: ActivityResult,
    private val requestCode: Int?,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // Any result other than RESULT_OK, including custom codes, is reported as RESULT_CANCELED.
        if (result.resultCode == Activity.RESULT_OK) {
            EventBus.sendEvent(DeleteImagesResultEvent(requestCode, Activity.RESULT_OK))
        } else {
            EventBus.sendEvent(DeleteImagesResultEvent(requestCode, Activity.RESULT_CANCELED))
        }
        // The event already holds the code captured at construction, so clearing it here does not
        // change what was sent.
        activity.pendingRequestCode = null
    }
}
