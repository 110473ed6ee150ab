/*
 * Does the same as the decline action: it saves the setting as off, cancels the NotificationWorker
 * work and posts false to the promotion state.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.util.Log
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel.Companion.TAG

class NotificationPopupLaterAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    override fun invoke() {
        cleanerResultVM.setJunkFilesState(false)
        Log.d(TAG, "Hiding notification setting promotion")
        cleanerResultVM._notificationPopupState.postValue(false)
    }
}
