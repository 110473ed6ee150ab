package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanCardClick(private val dashboardVM: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        // Makes the same refresh call as DashboardLoadEffect, but triggered by a click.
        dashboardVM.viewModelScope.launch(Dispatchers.Default) { dashboardVM.refreshProStatus() }
    }
}
