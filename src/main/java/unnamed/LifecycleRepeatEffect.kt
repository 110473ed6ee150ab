package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleRepeatEffect(
    lifecycleOwner: LifecycleOwner,
    dashboardVM: DashboardViewModel,
) {
    // Runs DashboardLoadEffect each time the dashboard is resumed.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        DashboardLoadEffect(dashboardVM)
    }
}
