package app.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.ActivityComponentViewModel
import dagger.hilt.EntryPoints
import ee.evralor.garterio.ActivityComponent
import ee.evralor.garterio.SingletonComponent

/**
 * Builds the holder of a new ActivityComponent over the application's SingletonComponent. kind 1
 * is the retained component, the only kind built.
 */
class ComponentViewModelFactory(private val owner: ComponentActivity, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ActivityComponentViewModel(ActivityComponent(EntryPoints.get(owner.application, SingletonComponent::class.java))) as T
}
