/*
 * Builds the ErrorOutline vector on its first use and keeps it in the shared iconCache, so later
 * calls return the stored value instead of building it again. The path receives four runs of
 * coordinates, each ended by e(). It is then handed to f_2.a together with a fill made from v_2.b,
 * and b() produces the value that is written back to the cache.
 */
package ee.evralor.garterio.ui.components.dialogs

import util.iconCache

// Copies of library internals, moved unchanged out of DialogContentLambda.kt (material-icons'
// Filled.ErrorOutline). Not part of the build (see README).
private fun errorOutlineIconCopy(): androidx.compose.ui.graphics.vector.g_2? {
                    // Building happens only when iconCache holds null. Once a non-null value is
                    // stored, every later call returns it without touching the builder.
                    var errorIcon = iconCache
                    // Builds the Filled.ErrorOutline vector once and caches it
                    if (errorIcon == null) {
                        val builder =
                            androidx.compose.ui.graphics.vector.f_2(
                                "Filled.ErrorOutline",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96,
                            )
                        val fillType = androidx.compose.ui.graphics.vector.J_2.a
                        val fill = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.v_2.b)
                        val path = F1.c_2(4)
                        // The first run starts at (11, 15) and the second at (11, 7). Each is
                        // ended by e() before the next l call begins a new one.
                        path.l(11.0f, 15.0f)
                        path.i(2.0f)
                        path.o(2.0f)
                        path.i(-2.0f)
                        path.e()
                        path.l(11.0f, 7.0f)
                        path.i(2.0f)
                        path.o(6.0f)
                        path.i(-2.0f)
                        path.e()
                        path.l(11.99f, 2.0f)
                        path.f(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.m(4.47f, 10.0f, 9.99f, 10.0f)
                        path.f(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        // nodes is taken from path.a partway through and receives one node added
                        // directly. After that, the remaining path calls still run, and nodes is
                        // what f_2.a receives as path data.
                        val nodes = path.a
                        nodes.add(androidx.compose.ui.graphics.vector.q(17.52f, 2.0f, 11.99f, 2.0f))
                        path.e()
                        path.l(12.0f, 20.0f)
                        path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        path.m(3.58f, -8.0f, 8.0f, -8.0f)
                        path.m(8.0f, 3.58f, 8.0f, 8.0f)
                        path.m(-3.58f, 8.0f, -8.0f, 8.0f)
                        path.e()
                        androidx.compose.ui.graphics.vector.f_2.a(builder, nodes, fill, 1.0f, 2, 1.0f)
                        // The result is written to iconCache before it is returned, so the next
                        // caller finds it there.
                        errorIcon = builder.b()
                        iconCache = errorIcon
                    }
                    return errorIcon
}
