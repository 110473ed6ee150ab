/*
 * Passes the bound option's id to the selection callback; the option is fixed when the action is
 * built.
 */
package ee.evralor.garterio.ui.components.dialogs

import model.SelectionOption

class OptionClickAction(
    private val onOptionSelected: (String) -> Unit,
    private val option: SelectionOption
) : Function0<Unit> {
    override fun invoke() {
        onOptionSelected(option.id)
    }
}
