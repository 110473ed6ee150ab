/*
 * Turns the notification setting on and posts false to the notification promotion state.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.util.Log
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel.Companion.TAG

class JunkFilesEnabledAction(
    private val cleanerResultVM: CleanerResultViewModel
) : (Boolean) -> Unit {
    /**
     * checked is ignored, so setJunkFilesState always gets true.
     */
    override fun invoke(checked: Boolean) {
            cleanerResultVM.setJunkFilesState(true)
            Log.d(TAG, "Hiding notification setting promotion")
            cleanerResultVM._notificationPopupState.postValue(false)
        }
}
