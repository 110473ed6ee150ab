/*
 * Zero-argument callback that hides a dialog by setting the shared visibility state to false.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CloseDialogLambda(
    private val showDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        showDialog.value = false
    }
}
