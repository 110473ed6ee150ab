/*
 * Returns row content for a text button that shows one fixed string resource.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

fun TextButtonLabel(): @Composable RowScope.() -> Unit = { Text(stringResource(2131820624)) }
