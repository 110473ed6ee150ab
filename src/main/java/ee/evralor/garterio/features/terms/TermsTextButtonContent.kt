package ee.evralor.garterio.features.terms

import androidx.compose.foundation.layout.o0_2
import composables.ScanResultsHolder

/** Content of the TextButton that shows the terms text. */
class TermsTextButtonContent : (o0_2, androidx.compose.runtime.n_2, Int) -> Unit {

    override fun invoke(rowScope: o0_2, composer: androidx.compose.runtime.n_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6; e.g. changed 16 or 48 both mask to 16, while 17 masks to 17
        // and always draws.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
        } else {
            // The row scope is unused, and the text is always drawn with flags 0.
            ScanResultsHolder.termsTextContent(0, composer)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TermsTextButtonContent()
    }
}
