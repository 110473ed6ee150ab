/*
 * Returns a suspend block that launches startDestinationCoroutine on the Main dispatcher inside
 * the given coroutineScope.
 */
package ee.evralor.garterio

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The block returns right after launch, so it does not wait for the preference read to finish.
 */
fun launchStartDestinationCoroutine(
    coroutineScope: CoroutineScope,
    settingsRepo: SettingsStore,
    startDestination: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    coroutineScope.launch(Dispatchers.Main, block = startDestinationCoroutine(settingsRepo, startDestination))
}
