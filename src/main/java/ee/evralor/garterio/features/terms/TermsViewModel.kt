/*
 * Holds the consent state for the terms screen: termsAccepted starts false, and the analytics
 * choice is saved to and read back from settingsRepo under one key. acceptTerms passes the view
 * model to MarkTermsAcceptedTask and runs it in viewModelScope.
 */
package ee.evralor.garterio.features.terms

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.utils.AdsConsentManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermsViewModel(
    contextGetter: ContextGetterLambda,
    val settingsRepo: SettingsStore
) : ViewModel() {

    val termsAccepted = MutableLiveData(false)
    /**
     * Takes the application context from contextGetter at construction, so contextGetter is called
     * once per view model.
     */
    val adsConsentManager = AdsConsentManager(contextGetter.invoke().applicationContext, settingsRepo)

    suspend fun isAnalyticsEnabled(): Boolean {
        // Reads the key that acceptAnalytics writes and gives false until a choice is saved.
        val result = settingsRepo.readPreference("ANALYTICS_PERFORMANCE", false)
        Log.d("TermsViewModel", "Checking if analytics is enabled, result: $result")
        return result
    }

    fun acceptAnalytics(includeAnalytics: Boolean) {
        Log.d("TermsViewModel", "Analytics and permissions accepted: $includeAnalytics")
        // The write runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
        // view model is cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            settingsRepo.writePreference("ANALYTICS_PERFORMANCE", includeAnalytics)
        }
    }

    fun acceptTerms() {
        Log.d("TermsViewModel", "Terms accepted.")
        viewModelScope.launch(block = MarkTermsAcceptedTask(this))
    }


}
