/*
 * Draws the stored title with p3.b, using a style that O_2.a builds from field b of the value read
 * from composition local A3_2.a together with color v_2.f.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.z3_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.O_2
import callbacks.TwoArgCallback

class TitleTextLambda(
    private val title: String,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, changed: Int) {
        // When changed masked with 0xb equals 2 and x() is true, L() runs and nothing is drawn;
        // for example, changed 3 always draws.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
        } else {
            // The style is read from the composer on every draw and is never stored in the lambda.
            val compositionLocal = A3_2.a
            p3.b(
                this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(
                    ((composer as androidx.compose.runtime.r).k(compositionLocal) as z3_2).b,
                    androidx.compose.ui.graphics.v_2.f, 0L, null, null, 0L, 0L, null, null, 16777214
                ),
                composer, 0, 0, 65534
            )
        }
    }
}
