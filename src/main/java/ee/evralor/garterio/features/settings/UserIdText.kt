/*
 * Shows the user id as one line of text after a fixed English label, with 8 dp of padding above
 * and below.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class UserIdText(
    private val userId: String,
) {
    @Composable
    operator fun invoke() {
        // Renders e.g. "User ID: abc".
        Text("User ID: $userId", Modifier.padding(vertical = 8.dp))
    }
}
