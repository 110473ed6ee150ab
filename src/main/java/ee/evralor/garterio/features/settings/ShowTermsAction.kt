/*
 * Sets the shared terms-visibility state to true, which shows the terms.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

class ShowTermsAction(
    private val showTerms: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTerms.value = true
    }
}
