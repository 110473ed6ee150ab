/*
 * Renders an icon in one of two ways chosen by variant. With 0, the image from l_2.v() and a
 * string from UiHelpers.getStringResource go straight to Q0_2.b. Any other value also reads field
 * a of the r0_2 value obtained through k for t0_2.a and passes it, with the same image and string,
 * to SharedHelpers.ImageVectorIcon. The two shared companion instances both use arity 2 and differ
 * only in variant.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

// Compiler output kept unchanged: the compiled form of the members written in plain form in CleanerIconContent.kt.

import androidx.compose.material3.Q0_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import app.support.SharedHelpers

/**
 * arity is passed to Lambda unchanged. variant is read on every invoke, so a given instance always
 * takes the same path.
 */
class CleanerIconContent(
    arity: Int,
    val variant: Int,
) : Lambda<Unit>(arity), Function2<androidx.compose.runtime.n_2, Int, Unit> {

    companion object {
        val IconOnly = CleanerIconContent(2, 0)
        val IconWithText = CleanerIconContent(2, 1)
    }

    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // Only 0 selects the first path; 1, 2 or -1 all take the else branch.
        when (variant) {
            0 -> {
                // Both branches use the same gate. With p2 = 2, (p2 and 0xb) is 2 and x() decides;
                // with p2 = 0 the icon is always built.
                if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.r).x()) {
                    (p1 as androidx.compose.runtime.r).L()
                } else {
                    Q0_2.b(
                        kotlin.jvm.internal.l_2.v(),
                        UiHelpers.getStringResource(2131820585, p1),
                        null,
                        androidx.compose.ui.graphics.v_2.f,
                        p1,
                        3072,
                        4
                    )
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.r).x()) {
                    (p1 as androidx.compose.runtime.r).L()
                } else {
                    val imageVector = kotlin.jvm.internal.l_2.v()
                    val contentDescription = UiHelpers.getStringResource(2131820585, p1)
                    val colorSchemeLocal = t0_2.a
                    val tint = ((p1 as androidx.compose.runtime.r).k(colorSchemeLocal) as r0_2).a
                    SharedHelpers.ImageVectorIcon(
                        imageVector,
                        contentDescription,
                        androidx.compose.ui.graphics.v_2.f,
                        tint,
                        0,
                        0,
                        p1,
                        384,
                        48
                    )
                }
            }
        }
        return Unit
    }
}
