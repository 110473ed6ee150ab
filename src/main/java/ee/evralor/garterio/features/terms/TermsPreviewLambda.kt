/*
 * A recomposition callback that calls TermsScreens.termsTextContent again, passing the stored
 * changed value with its lowest bit set.
 */
package ee.evralor.garterio.features.terms

import composables.TermsScreens

/** Restarts the terms text composable on recomposition. */
class TermsPreviewLambda(private val changed: Int) : (androidx.compose.runtime.n_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.n_2, flags: Int) {
        // Here the flag value comes before the composer, which is the reverse of the other
        // callbacks.
        TermsScreens.termsTextContent(androidx.compose.runtime.d_2.X(changed or 1), composer)
    }
}
