package ee.evralor.garterio.iap.components

import android.app.Activity
import android.widget.Toast
import ee.evralor.garterio.R

// Show success toast, then notify the caller
internal fun showSuccessToast(activity: Activity, onSuccess: () -> Unit) {
    // Needs the main thread; show returns at once, so onSuccess runs before the toast closes.
    Toast.makeText(activity, activity.getString(R.string.toast_premium_now_active), Toast.LENGTH_SHORT).show()
    onSuccess.invoke()
}
