/*
 * Shows the terms view by setting the shared state to true, and logs the click.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState

class ShowTermsAction(private val showTermsState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        Log.d("TermsScreen", "Terms button clicked")
        showTermsState.value = true
    }
}
