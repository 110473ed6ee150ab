/*
 * Zero-argument callback that shows a dialog by setting the shared visibility state to true.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class OpenDialogLambda(
    private val showDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        showDialog.value = true
    }
}
