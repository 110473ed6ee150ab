package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.z_2
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import kotlin.reflect.KClass

/**
 * A [ViewModelProvider.Factory] implementation that creates view models for the requested class.
 */
object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The cast to T is unchecked, so a result of the wrong type fails only where the caller
        // uses it.
        return z_2.E(CleanerAppBars.resolve(modelClass)) as T
    }
}
