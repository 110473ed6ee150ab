/*
 * Logs a click on the security promotion, then launches SecurityPromoEffect in the view model's
 * scope.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SecurityPromoClick(private val dashboardVM: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        Log.d("DashboardVM", "onSecurityPromoClicked: Security promotion clicked")
        dashboardVM.viewModelScope.launch { SecurityPromoEffect(dashboardVM) }
    }
}
