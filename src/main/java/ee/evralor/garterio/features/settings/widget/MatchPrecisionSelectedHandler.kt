/*
 * Converts a chosen name into a MatchPrecision, passes it to onValueChange, then sets showDialog
 * to false.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlin.jvm.internal.Lambda

class MatchPrecisionSelectedHandler(
    private val showDialog: MutableState<Boolean>,
    private val onValueChange: (MatchPrecision) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(name: String) {
        // valueOf throws for a name that matches no constant, which leaves showDialog unchanged.
        this.onValueChange.invoke(
            MatchPrecision.valueOf(name)
        )
        this.showDialog.value = false
    }
}
