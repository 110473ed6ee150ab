package ee.evralor.garterio.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Adds the observer each time the effect runs. The same owner and observer are handed to the
     * returned disposal, which removes it again.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        this.lifecycleOwner.lifecycle.addObserver(this.lifecycleObserver)
        return disposableEffectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }
}
