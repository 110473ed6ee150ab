/*
 * Saves the notification setting as off, cancels the NotificationWorker work through
 * setJunkFilesState, and posts false to the notification promotion state.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.util.Log
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel.Companion.TAG

class NotificationPopupDeclineAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    override fun invoke() {
        cleanerResultVM.setJunkFilesState(false)
        Log.d(TAG, "Hiding notification setting promotion")
        cleanerResultVM._notificationPopupState.postValue(false)
    }
}
