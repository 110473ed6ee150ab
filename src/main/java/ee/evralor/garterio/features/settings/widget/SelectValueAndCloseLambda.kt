/*
 * Takes a selected option's name, reports it as a ComparisonTimeframe and then hides the dialog.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import kotlin.jvm.internal.Lambda

class SelectValueAndCloseLambda(
    private val showDialog: MutableState<Boolean>,
    private val onValueChange: (ComparisonTimeframe) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override operator fun invoke(value: String) {
        // valueOf needs an exact constant name and throws IllegalArgumentException otherwise, so
        // on a bad name the dialog stays open.
        onValueChange(ComparisonTimeframe.valueOf(value))
        showDialog.value = false
    }
}
