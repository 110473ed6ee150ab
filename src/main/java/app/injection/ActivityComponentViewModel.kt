package app.injection

import androidx.lifecycle.ViewModel
import ee.evralor.garterio.ActivityComponent

/**
 * Keeps the activity's retained component in a view model, so it outlives configuration changes.
 */
class ActivityComponentViewModel(val componentInstance: ActivityComponent) : ViewModel()
