/*
 * A recomposition callback that calls TermsScreens.termsScreen again with the stored view model
 * and acceptance callback. It passes the stored changed value with its lowest bit set.
 */
package ee.evralor.garterio.features.terms

import composables.TermsScreens

/** Restarts the terms screen composable on recomposition. */
class TermsScreenLambda(
    private val viewModel: TermsViewModel,
    private val onTermsAccepted: () -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.n_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.n_2, flags: Int) {
        TermsScreens.termsScreen(viewModel, onTermsAccepted, composer, androidx.compose.runtime.d_2.X(changed or 1))
    }
}
