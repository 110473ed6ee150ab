package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleRepeatEffect(
    lifecycleOwner: LifecycleOwner,
    dashboardVM: DashboardViewModel,
) {
    val lifecycle = lifecycleOwner.lifecycle
    val state = Lifecycle.State.RESUMED
    val block: suspend CoroutineScope.() -> Unit = {
        DashboardLoadEffect(dashboardVM)
    }
    // The block wraps DashboardLoadEffect, and RESUMED is the state handed over with the
    // lifecycle.
    lifecycle.repeatOnLifecycle(state, block)
}
