package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.ExpandIndicator

// Restart block that recomposes the expand indicator with the captured state.
class ExpandedCardContent(
  private val changed: Int,
  private val isExpanded: Boolean,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are not passed on; the captured changed value with bit 1 set is.
    ExpandIndicator(isExpanded, composer, updateChangedFlags(changed or 1))
  }
}
