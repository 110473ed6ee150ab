package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.MutableState as l0_2

class ShowTermsAction(private val showTermsState: l0_2<Boolean>) : () -> Unit {

    override fun invoke() {
        Log.d("TermsScreen", "Terms button clicked")
        // Only sets the flag, so clicking while already shown changes nothing.
        showTermsState.value = true
    }
}
