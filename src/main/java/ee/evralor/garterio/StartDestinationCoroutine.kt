/*
 * Returns a suspend block that reads the TERMS_OF_SERVICE_ACCEPTED preference and stores dashboard
 * or terms in startDestination.
 */
package ee.evralor.garterio

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope

/**
 * If the preference has never been stored, the default false is used, so the start destination
 * becomes terms.
 */
fun startDestinationCoroutine(
    settingsRepo: SettingsStore,
    startDestination: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    val termsAccepted =
        settingsRepo.readPreference(
            "TERMS_OF_SERVICE_ACCEPTED",
            false,
        )
    val dest = if (termsAccepted) "dashboard" else "terms"
    startDestination.value = dest
}
