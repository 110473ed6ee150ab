/*
 * Sets the shared terms-visibility state to false, which hides the terms.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

class HideTermsAction(
    private val showTerms: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTerms.value = false
    }
}
