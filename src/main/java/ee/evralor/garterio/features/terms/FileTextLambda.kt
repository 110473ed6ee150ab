/*
 * A recomposition callback that calls TermsScreens.displayFileText again for the stored file name.
 * It passes the stored changed value with its lowest bit set.
 */
package ee.evralor.garterio.features.terms

import composables.TermsScreens

/** Restarts the file text composable on recomposition. */
class FileTextLambda(
    private val fileName: String,
    private val changed: Int
) : (androidx.compose.runtime.n_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.n_2, flags: Int) {
        // For example, changed 4 becomes 5, while changed 5 stays 5.
        TermsScreens.displayFileText(fileName, composer, androidx.compose.runtime.d_2.X(changed or 1))
    }
}
