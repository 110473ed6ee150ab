/*
 * A recomposition callback that passes the stored onTermsAccepted callback, the composer and the
 * stored changed value to another function. The changed value has its lowest bit set.
 */
package ee.evralor.garterio.features.terms

/** Restarts the terms-accepted composable on recomposition. */
class TermsAcceptedScreenLambda(
    private val onTermsAccepted: () -> Unit,
    private val changed: Int
) : (androidx.compose.runtime.n_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.n_2, flags: Int) {
        kotlin.coroutines.i_2.i(onTermsAccepted, composer, androidx.compose.runtime.d_2.X(changed or 1))
    }
}
