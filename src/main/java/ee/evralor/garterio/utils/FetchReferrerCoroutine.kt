/*
 * Reads the install referrer from the client, turns its query into a campaign Bundle, and stores
 * that data. It also saves the campaign name and marks the referrer as processed. The client
 * connection is ended on every path.
 */
package ee.evralor.garterio.utils

import android.os.Bundle
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AdsConsentManager.fetchReferrer(referrerClient: InstallReferrerClient) {
    try {
        // The client's connection must already be started; if this call throws, the catch below
        // logs the error and the processed flag stays unset.
        val installReferrerResponse: ReferrerDetails = referrerClient.installReferrer
        val referrerUrl: String = installReferrerResponse.installReferrer

        val campaignData: Bundle = parseReferrerUrl(referrerUrl)
        storeCampaignData(campaignData)
        // The save is launched in scope and is not awaited, so a failure there is not caught by
        // this try.
        scope.launch { saveCampaignName(campaignData) }

        withContext(Dispatchers.IO) {
            markReferrerProcessed()
        }
    } catch (e: Exception) {
        Log.w("CampaignDataManager", "Error retrieving install referrer", e)
    } finally {
        Log.d("CampaignDataManager", "Ending connection to InstallReferrerClient")
        // Because this is in finally, the client is released after success and after any caught
        // exception.
        referrerClient.endConnection()
    }
}
