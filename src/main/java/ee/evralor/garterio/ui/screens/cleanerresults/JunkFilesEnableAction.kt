package ee.evralor.garterio.ui.screens.cleanerresults

class JunkFilesEnableAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    /**
     * The popup closes first, so a setJunkFilesState that still misses the permission opens it again.
     */
    override fun invoke() {
            cleanerResultVM._permissionPopupState.postValue(false)
            cleanerResultVM.setJunkFilesState(true)
        }
}
