/*
 * Exercises AdsConsentManager with a SettingsRepoImpl. One test reads the install referrer through
 * a supplied InstallReferrerClient and checks that its campaign and source are stored. The other
 * passes the IAB TCF purpose string from the default preferences on to Firebase Analytics consent
 * and the InMobi adapter. The referrer path runs in the manager's own coroutine scope, so the test
 * joins that scope's children before asserting.
 */
package ee.evralor.garterio.utils

import android.content.Context
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.AD_STORAGE
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsConsentManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Play's referrer client as it answers on a device; here the store is absent. */
    private val client = object : InstallReferrerClient() {
        override fun isReady() = true
        // The listener is never called; isReady already reports the client as connected.
        override fun startConnection(listener: InstallReferrerStateListener) {}
        override fun endConnection() {}
        // The referrer is percent-encoded, and the assertions expect campaign spring and source
        // ads from it.
        override fun getInstallReferrer() =
            ReferrerDetails(bundleOf("install_referrer" to "utm_source%3Dads%26utm_campaign%3Dspring"))
    }

    @Test
    fun aReferrerWithACampaignStoresItsNameOnce() = runBlocking {
        val store = SettingsRepoImpl(context)
        val manager = AdsConsentManager(context, store)
        manager.fetchReferrer(client)
        // Waits for every coroutine launched in the manager's scope, so the stored values are
        // complete before they are read.
        manager.scope.coroutineContext.job.children.forEach { it.join() }
        assertEquals("spring", store.readPreference("AD_CAMPAIGN_NAME", ""))
        assertEquals("ads", context.getSharedPreferences("CampaignPrefs", 0).getString("source", null))
        // Marked processed, so later starts do not read the referrer again.
        assertTrue(manager.readReferrerFlag())
    }

    @Test
    fun theConsentFormsTcfStringIsPassedOn() {
        // Purpose 10 (the tenth character) refused: analytics and ads storage are denied, under GDPR.
        context.getSharedPreferences("ee.evralor.garterio_preferences", 0).edit()
            .putString("IABTCF_PurposeConsents", "1111111110").commit()
        // applyConsent reads the TCF keys from the default preferences file, named for the package
        // plus _preferences, where the consent form stores them.
        AdsConsentManager(context, SettingsRepoImpl(context)).applyConsent()
        assertEquals(DENIED, FirebaseAnalytics.getInstance(context).consent[AD_STORAGE])
        assertEquals("1", InMobiConsent.lastConsent!!.getString("gdpr"))
    }
}
