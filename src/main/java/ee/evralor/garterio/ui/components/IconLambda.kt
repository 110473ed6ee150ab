/*
 * Draws the icon from ExitDialogs.icon() through SharedHelpers.ImageVectorIcon, passing field a of
 * the value read from composition local t0_2.a as the fourth argument. The two shared instances
 * differ only in the last two integers they pass on. Both skip drawing when the composer allows
 * it.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.n_2
import callbacks.TwoArgCallback
import app.config.ExitDialogs
import app.support.SharedHelpers

class IconLambda(
    val variant: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, changed: Int) {
        when (this.variant) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. For example, changed 2 calls L() when
                // x() is true, while changed 3 masks to 3 and always draws.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
                    (composer as androidx.compose.runtime.r).L()
                } else {
                    val icon = ExitDialogs.icon()
                    val compositionLocal = t0_2.a
                    SharedHelpers.ImageVectorIcon(
                        icon, null, 0L, ((composer as androidx.compose.runtime.r).k(compositionLocal) as r0_2).a, 0, 0, composer, 48, 52
                    )
                }
            }
            else -> {
                // This is the same skip test as variant 0; only the trailing integers 0 and 54
                // differ from 48 and 52.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
                    (composer as androidx.compose.runtime.r).L()
                } else {
                    val icon = ExitDialogs.icon()
                    val compositionLocal = t0_2.a
                    SharedHelpers.ImageVectorIcon(
                        icon, null, 0L, ((composer as androidx.compose.runtime.r).k(compositionLocal) as r0_2).a, 0, 0, composer, 0, 54
                    )
                }
            }
        }
    }

    companion object {
        /**
         * primaryIcon uses variant 0. The when treats any non-zero variant, including
         * secondaryIcon's 1, as the second branch.
         */
        @JvmField
        val primaryIcon = IconLambda(0)

        @JvmField
        val secondaryIcon = IconLambda(1)
    }
}
