/*
 * Stores an app-resume callback and a changed value; invoking it with a composer passes both to
 * z_2.a, with bit 0 of changed set through d_2.X.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.TwoArgCallback

class AppResumeLambda(
    private val onAppResume: NoArgCallback,
    private val changed: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        androidx.work.z_2.a(this.onAppResume, composer, androidx.compose.runtime.d_2.X(this.changed or 1))
    }
}
