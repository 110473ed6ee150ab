/*
 * A function object taking an n_2 and an Int that re-runs AppCustomDialogs.AppCustomDialog with
 * the dialog arguments captured at construction. It also carries three Int values, changed,
 * changed1 and default, which are forwarded alongside the composer.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.g_2
import dialog.AppCustomDialogs

class DialogRecomposeBlock(
    private val onPositiveClick: (Boolean) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val onNegativeClick: (() -> Unit)?,
    private val title: String?,
    private val description: String?,
    private val positiveButtonText: String?,
    private val customPositiveButtonColor: v_2?,
    private val negativeButtonText: String?,
    private val checkboxText: String?,
    private val iconComposable: ((n_2, Int) -> Unit)?,
    private val iconImageVector: g_2?,
    private val gaTag: String,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, force: Int) {
        // changed is passed with its lowest bit set, so 6 becomes 7, while changed1 goes through
        // d_2.X without that change and default is passed as is. The Int parameter of invoke is
        // not forwarded.
        AppCustomDialogs.AppCustomDialog(
            onPositiveClick, onDismissRequest, onNegativeClick, title, description,
            positiveButtonText, customPositiveButtonColor, negativeButtonText, checkboxText,
            iconComposable, iconImageVector, gaTag, composer,
            androidx.compose.runtime.d_2.X(changed or 1), androidx.compose.runtime.d_2.X(changed1), default
        )
    }
}
