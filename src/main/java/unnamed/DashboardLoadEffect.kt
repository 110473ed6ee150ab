import androidx.lifecycle.h0_2
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

suspend fun DashboardLoadEffect(dashboardVM: DashboardViewModel) {
    // Passes a new RefreshProStatusCoroutine on every call; nothing here skips repeated calls.
    H_2.u(h0_2.h(dashboardVM), P_2.a, null, RefreshProStatusCoroutine(dashboardVM, null), 2)
}
