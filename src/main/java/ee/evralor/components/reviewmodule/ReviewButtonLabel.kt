/*
 * Returns a button label that shows one string once the count reaches threshold and another below
 * it. This is the same test the rating stars use, so with threshold 4 a count of 4 picks the first
 * string.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

fun ReviewButtonLabel(threshold: Int, countState: MutableIntState): @Composable RowScope.() -> Unit = { Text(
                    text =
                        if (countState.intValue >= threshold)
                            stringResource(2131820937)
                        else
                            stringResource(2131821003)
                ) }
