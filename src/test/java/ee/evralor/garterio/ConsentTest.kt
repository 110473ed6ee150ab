/*
 * Starts MainActivity under Robolectric with preset consent answers and checks what the consent
 * flow stores and whether ad setup runs. start() returns only once both the started flag is set
 * and adReady is true, so each test looks only at state after the flow has finished. The
 * not-required case checks the stored defaults and the analytics storage consent passed to
 * Firebase Analytics.
 */
package ee.evralor.garterio

import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    /** Starts the activity with the stand-in's consent answers and waits until its ads are ready. */
    private fun start(status: Int, dismissError: FormError? = null): MainActivity {
        UserMessagingPlatform.consentStatus = status
        UserMessagingPlatform.formDismissError = dismissError
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.startedFlag.get() && activity.viewModel.adReady.value == true }
        return activity
    }

    @Test
    fun consentNotRequiredStoresTheDefaultsAndStartsAds() = runBlocking {
        val activity = start(ConsentStatus.NOT_REQUIRED)
        val store = activity.settingsRepo
        // Each read passes the opposite of the expected value as its default, so a key that was
        // never written fails the assertion instead of passing by default.
        assertFalse(store.readPreference("INITIAL_CONSENT_REQUEST", true))
        assertFalse(store.readPreference("CONSENT_SETTING_REQUIRED", true))
        assertTrue(store.readPreference("ANALYTICS_PERFORMANCE", false))
        assertEquals(GRANTED, FirebaseAnalytics.getInstance(activity).consent[ANALYTICS_STORAGE])
        assertTrue(activity.setupFlag)
    }

    @Test
    fun consentRequiredShowsTheFormAndEitherOutcomeStartsAds() {
        val accepted = start(ConsentStatus.REQUIRED)
        // Only the shown form turns the status into OBTAINED.
        assertEquals(ConsentStatus.OBTAINED, UserMessagingPlatform.consentStatus)
        assertTrue(accepted.setupFlag)
        // The second start keeps the REQUIRED status but sets a dismiss error, so the form ends in
        // failure. adReady must still become true for start to return.
        val failed = start(ConsentStatus.REQUIRED, FormError(1, "form error"))
        // A failure asks again on the next start.
        assertFalse(failed.setupFlag)
        UserMessagingPlatform.formDismissError = null
    }
}
