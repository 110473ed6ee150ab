package ee.evralor.garterio.ui.screens.cleanerresults

class JunkFilesEnableAction(
    private val cleanerResultVM: CleanerResultViewModel
) : () -> Unit {
    /**
     * If permission is still missing, setJunkFilesState posts true first. The later false wins.
     */
    override fun invoke() {
            cleanerResultVM.setJunkFilesState(true)
            cleanerResultVM._permissionPopupState.postValue(false)
        }
}
