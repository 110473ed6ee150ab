package ee.evralor.garterio.ui.components

import androidx.compose.animation.core.S_2
import androidx.compose.runtime.P_2
import callbacks.OneArgCallback

class LifecycleObserverEffect(
    private val lifecycleOwner: androidx.lifecycle.D_2,
    private val lifecycleObserver: androidx.lifecycle.B_2,
) : OneArgCallback<P_2> {
    /**
     * Adds the observer each time the effect runs. The same owner and observer are handed to the
     * returned S_2.
     */
    override fun invoke(disposableEffectScope: P_2): S_2 {
        this.lifecycleOwner.getLifecycle().a(this.lifecycleObserver)
        return S_2(13, this.lifecycleOwner, this.lifecycleObserver)
    }
}
