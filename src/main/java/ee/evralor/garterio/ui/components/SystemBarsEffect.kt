/*
 * Runs as a disposable effect. It creates a type-0 SystemBarsLifecycleObserver for the activity
 * and view, registers it on the owner's lifecycle, and returns an s_2 built from the owner and
 * that observer.
 */
package ee.evralor.garterio.ui.components

import android.app.Activity
import android.view.View
import androidx.compose.runtime.P_2
import callbacks.OneArgCallback

class SystemBarsEffect(
    private val lifecycleOwner: androidx.lifecycle.D_2,
    private val activity: Activity?,
    private val view: View,
) : OneArgCallback<P_2> {
    override fun invoke(disposableEffectScope: P_2): androidx.navigation.compose.s_2 {
        // A new observer is made on every run, and type 0 selects its system-bars branch.
        val observer = SystemBarsLifecycleObserver(0, this.activity, this.view)
        this.lifecycleOwner.getLifecycle().a(observer)
        return androidx.navigation.compose.s_2(this.lifecycleOwner, observer, 1)
    }
}
