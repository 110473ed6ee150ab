package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun DashboardLoadEffect(dashboardVM: DashboardViewModel) {
    // Launches a new refreshProStatus on every call; nothing here skips repeated calls.
    dashboardVM.viewModelScope.launch(Dispatchers.Default) { dashboardVM.refreshProStatus() }
}
