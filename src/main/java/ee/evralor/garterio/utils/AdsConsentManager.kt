package ee.evralor.garterio.utils

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reads the install campaign from the Play install referrer once per install, and passes the
 * consent the form stored on to the analytics and ad SDKs.
 */
class AdsConsentManager(val context: Context, val settingsStore: SettingsStore) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The referrer fetch, once the client has connected. */
    var campaignJob: Job? = null

    suspend fun startCampaignDataManager() {
        if (readReferrerFlag()) return
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    campaignJob = scope.launch { fetchReferrer(referrerClient) }
                } else {
                    Log.w("CampaignDataManager", "Install referrer not available: $responseCode")
                    referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                Log.d("CampaignDataManager", "Install referrer service disconnected")
            }
        })
    }

    /** The settings screen's name for starting the campaign fetch once analytics is allowed. */
    suspend fun initialize() = startCampaignDataManager()

    /** Keeps the campaign's utm values in CampaignPrefs, which clearCampaignPrefs empties. */
    fun storeCampaignData(campaignData: Bundle) {
        val editor = context.getSharedPreferences("CampaignPrefs", Context.MODE_PRIVATE).edit()
        for (key in campaignData.keySet()) editor.putString(key, campaignData.getString(key))
        editor.apply()
    }

    /** Passes the consent of the TCF string the consent form stored on to Firebase and InMobi. */
    fun applyConsent() {
        val consentUtils = ConsentUtils(AnalyticsTracker(context), context)
        consentUtils.readTcfConsent()?.let { consentUtils.updateConsentStatus(gdprApplies = true, consentGiven = it) }
    }
}
