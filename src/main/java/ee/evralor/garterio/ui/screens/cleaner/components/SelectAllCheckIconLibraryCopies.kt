/*
 * Picks and lazily builds one of two filled check box vectors on a 24 by 24 grid. A false
 * isSelectedAll gives the ticked box, cached in SwitchRowKt.checkBox, and a true one gives the
 * blank outline, cached in CheckBoxIcons.outlineBlank. Each branch returns its static if it is
 * already set. Otherwise it makes a builder, traces a path, adds the path with a solid fill,
 * builds the vector, stores it in the static and returns it. The two caches are separate, so
 * building one never fills the other.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.ui.graphics.V_2
import checkbox.CheckBoxIcons
import paths.PathCommands
import switchrow.SwitchRowKt

// Copies of library internals, moved unchanged out of SelectAllCheckIcon.kt (material-icons'
// Filled.CheckBox and Filled.CheckBoxOutlineBlank). Not part of the build (see README).
private fun checkBoxIconsCopy(isSelectedAll: Boolean) =
            if (!isSelectedAll) SwitchRowKt.checkBox ?: run {
                // The name, the sizes and the viewport set the coordinate space that every path
                // command below uses.
                val builder = androidx.compose.ui.graphics.vector.f_2(
                    "Filled.CheckBox",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val fill = V_2(androidx.compose.ui.graphics.v_2.b)
                // Rounded square from (3,3) to (21,21) with corner radius 2. Then the check mark
                // runs (10,17) → (5,12) → (6.41,10.59) → (10,14.17) → (17.59,6.58) → (19,8) and
                // back to (10,17).
                val path = PathCommands(4)
                path.moveTo(19.0f, 3.0f)
                path.lineTo(5.0f, 3.0f)
                // The corners are relative curves of 2 units each: (5,3) to (3,5), then after the
                // left edge (3,19) to (5,21), across to (19,21), (21,19), up to (21,5) and finally
                // back to (19,3).
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(21.0f, 5.0f)
                path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
                path.close()
                path.moveTo(10.0f, 17.0f)
                path.lineToRelative(-5.0f, -5.0f)
                path.lineToRelative(1.41f, -1.41f)
                path.lineTo(10.0f, 14.17f)
                path.lineToRelative(7.59f, -7.59f)
                path.lineTo(19.0f, 8.0f)
                path.lineToRelative(-9.0f, 9.0f)
                path.close()
                // The rounded square and the check mark go in as one path with the same fill.
                androidx.compose.ui.graphics.vector.f_2.a(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                // The vector exists only from here on, so the cache below never sees a half-built
                // one.
                val built = builder.b()
                // Stored before returning, so later calls take the cached vector instead of
                // rebuilding it.
                SwitchRowKt.checkBox = built
                built
            } else CheckBoxIcons.outlineBlank ?: run {
                // Uses the same grid and arguments as the ticked box, so the two icons line up
                // when one replaces the other.
                val builder = androidx.compose.ui.graphics.vector.f_2(
                    "Filled.CheckBoxOutlineBlank",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val fill = V_2(androidx.compose.ui.graphics.v_2.b)
                val path = PathCommands(4)
                // Inner square from (5,5) to (19,19). The outer frame below spans (3,3) to (21,21)
                // with corner radius 2.
                path.moveTo(19.0f, 5.0f)
                // The inner square is traced from (19,5) down to (19,19), left to (5,19), up to
                // (5,5) and right back to (19,5).
                path.verticalLineToRelative(14.0f)
                path.horizontalLineTo(5.0f)
                path.verticalLineTo(5.0f)
                path.horizontalLineToRelative(14.0f)
                val nodes = path.nodes
                nodes.add(androidx.compose.ui.graphics.vector.w_2(0.0f, -2.0f))
                // The outer frame starts on the top edge at y=3. It goes left to x=5, around the
                // corner to (3,5), down to (3,19), around to (5,21), right to (19,21), around to
                // (21,19), up to y=5 and around to (19,3).
                path.horizontalLineTo(5.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(14.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalLineTo(5.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                // The inner square and the outer frame are added as a single path with one fill.
                androidx.compose.ui.graphics.vector.f_2.a(builder, nodes, fill, 1.0f, 2, 1.0f)
                val built = builder.b()
                // Cached the same way as the ticked box.
                CheckBoxIcons.outlineBlank = built
                built
            }
