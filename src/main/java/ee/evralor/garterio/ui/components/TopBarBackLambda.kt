/*
 * Composable that draws an icon button showing BackIconContent and runs onBackClick when it is
 * clicked.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class TopBarBackLambda(
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(this.onBackClick) { BackIconContent() }
    }
}
