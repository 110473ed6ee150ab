import androidx.lifecycle.D_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.v_2
import kotlinx.coroutines.E_2

suspend fun LifecycleRepeatEffect(
    lifecycleOwner: D_2,
    dashboardVM: DashboardViewModel,
) {
    val lifecycle = lifecycleOwner.lifecycle
    val state = v_2.RESUMED
    val block: suspend E_2.() -> Unit = {
        DashboardLoadEffect(dashboardVM)
    }
    // The block wraps DashboardLoadEffect, and RESUMED is the state handed over with the
    // lifecycle.
    h0_2.i(lifecycle, state, block)
}
