/*
 * Draws a filled vector named Filled.Notifications through SharedHelpers.ImageVectorIcon, taking
 * an untyped composer and flag word and casting both. The vector is built from a fixed list of
 * numeric path steps on its first use and stored in the shared field I.c_2.d, so every later call
 * reuses that same instance. When the flag test passes and x() is true, only L() runs, and the
 * function returns B_2.a in every case.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.runtime.r
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.J_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g_2
import h5.B_2
import kotlin.jvm.internal.n_2
import app.support.SharedHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in NotificationsIconComposable.kt.

    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerInstance = composer as androidx.compose.runtime.n_2
        // Bits 0xb are masked: changed = 2 or 6 gives 2 and takes this branch when x() is true,
        // while changed = 3 gives 3 and always draws.
        if (((changed as Number).toInt() and 0xb) == 2 && (composerInstance as r).x()) {
            composerInstance.L()
        } else {
            var icon: g_2? = I.c_2.d
            // The vector is built on first use and cached for later compositions.
            if (icon == null) {
                // The four 24.0f values frame the path below, whose coordinates stay within 0 to
                // 24, for example the starting point 12, 22.
                val builder = f_2("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = J_2.a
                val fill = V_2(v_2.b)
                val path = F1.c_2(4)
                path.l(12.0f, 22.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.i(-4.0f)
                path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.e()
                path.l(18.0f, 16.0f)
                path.o(-5.0f)
                path.g(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                path.j(13.5f, 4.0f)
                path.g(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.m(-1.5f, 0.67f, -1.5f, 1.5f)
                path.o(0.68f)
                path.f(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                path.o(5.0f)
                path.k(-2.0f, 2.0f)
                path.o(1.0f)
                path.i(16.0f)
                path.o(-1.0f)
                path.k(-2.0f, -2.0f)
                path.e()
                f_2.a(builder, path.a, fill, 1.0f, 2, 1.0f)
                icon = builder.b()
                // Because the result is written back here, the builder block only runs while
                // I.c_2.d is still null, and any other reader of that field gets this same vector.
                I.c_2.d = icon
            }
            SharedHelpers.ImageVectorIcon(icon, null, 0L, 0L, 0, 0, composerInstance, 0, 62)
        }
        return B_2.a
    }
