/*
 * Builds the composable for one rating star, choosing its icon and tint by comparing threshold
 * with the shared count. Both star vectors sit in file-level caches. Each is built the first time
 * its branch runs, and every star after that reuses it, so a row of stars builds each shape once.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Draws one rating star. It is filled and gold once the count reaches threshold, and outlined and
 * gray otherwise. With count 3, thresholds 1 to 3 are filled and 4 upward are outlined. The icon
 * and the tint run the same test, so change them together.
 */
// The two stars' caches.
private var filledStar: ImageVector? = null
private var outlinedStar: ImageVector? = null

/**
 * The count is read inside the lambda, so a write to countState recomposes the star. The threshold
 * test runs twice, once for the icon and once for the tint.
 */
fun RatingStarIcon(threshold: Int, countState: MutableIntState): @Composable () -> Unit = { Icon(
                imageVector = if (threshold <= countState.intValue) {
                    // Built once and cached.
                    filledStar ?: materialIcon(name = "Filled.Star") {
                        // The path traces a ten-point star in the material icon viewport,
                        // alternating between outer tips and inner corners. For example,
                        // lineToRelative(-1.64, -7.03) from the tip at (18.18, 21.0) lands on the
                        // inner corner at (16.54, 13.97).
                        materialPath {
                            moveTo(12.0f, 17.27f)
                            lineTo(18.18f, 21.0f)
                            lineToRelative(-1.64f, -7.03f)
                            lineTo(22.0f, 9.24f)
                            lineToRelative(-7.19f, -0.61f)
                            lineTo(12.0f, 2.0f)
                            lineTo(9.19f, 8.63f)
                            lineTo(2.0f, 9.24f)
                            lineToRelative(5.46f, 4.73f)
                            lineTo(5.82f, 21.0f)
                            close()
                        }
                    }.also { filledStar = it }
                } else {
                    outlinedStar ?: materialIcon(name = "Outlined.Star") {
                        materialPath {
                            moveTo(12.0f, 17.27f)
                            lineTo(18.18f, 21.0f)
                            lineToRelative(-1.64f, -7.03f)
                            lineTo(22.0f, 9.24f)
                            lineToRelative(-7.19f, -0.61f)
                            lineTo(12.0f, 2.0f)
                            lineTo(9.19f, 8.63f)
                            lineTo(2.0f, 9.24f)
                            lineToRelative(5.46f, 4.73f)
                            lineTo(5.82f, 21.0f)
                            // Unlike the filled path, this one returns to the start point
                            // explicitly before close. The point is the same, so the shape
                            // matches.
                            lineTo(12.0f, 17.27f)
                            close()
                        }
                    }.also { outlinedStar = it }
                },
                contentDescription = stringResource(2131820962, threshold),
                modifier = Modifier.size(32.dp),
                tint = if (threshold <= countState.intValue) Color(0xFFFFD700) else Color.Gray
            ) }
