/*
 * Posts false to the permission popup state and leaves the notification setting as it is.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

class PermissionPopupDismissAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    override fun invoke() {
        cleanerResultVM._permissionPopupState.postValue(false)
    }
}
