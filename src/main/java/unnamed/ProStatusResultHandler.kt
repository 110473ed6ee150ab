/*
 * Receives the pro-status result as a Boolean callback and applies it through updateProStatus on
 * the IO dispatcher inside viewModelScope.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProStatusResultHandler(
    private val viewModel: DashboardViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isPro: Boolean) {
        Log.d("DashboardVM", "checkProStatus: User is pro: $isPro")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateProStatus(isPro)
        }
    }
}
