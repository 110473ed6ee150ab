import android.util.Log
import androidx.lifecycle.h0_2
import kotlinx.coroutines.H_2

class SecurityPromoClick(private val dashboardVM: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        Log.d("DashboardVM", "onSecurityPromoClicked: Security promotion clicked")
        // Logs and hands on SecurityPromoEffect on every click, with no debounce.
        H_2.u(h0_2.h(dashboardVM), null, null, SecurityPromoEffect(dashboardVM, null), 3)
    }
}
