import androidx.lifecycle.h0_2
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

class ScanCardClick(private val dashboardVM: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        // Makes the same refresh call as DashboardLoadEffect, but triggered by a click.
        H_2.u(h0_2.h(dashboardVM), P_2.a, null, RefreshProStatusCoroutine(dashboardVM, null), 2)
    }
}
