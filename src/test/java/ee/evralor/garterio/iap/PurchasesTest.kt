/*
 * Drives PurchaseManager through the restore, purchase and price-loading coroutines and checks the
 * resulting ads-disabled preference and the events and user properties sent to Firebase Analytics.
 * Purchases' active entitlements and offerings error are set by each test. Each test starts with
 * no entitlement, no offerings error and a freshly configured Purchases, so what a test adds
 * decides whether a call succeeds.
 */
package ee.evralor.garterio.iap

import analytics.AnalyticsTracker
import android.app.Activity
import android.os.Looper
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.iap.components.loadPriceCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The manager keeps its SettingsRepoImpl, which the assertions read back through
     * manager.settingsRepo to see whether ads were turned off.
     */
    private val manager = PurchaseManager(SettingsRepoImpl(context), AnalyticsTracker(context))
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val analytics = FirebaseAnalytics.getInstance(context)

    @Before
    fun unpaidStandIn() {
        // Entitlements and the offerings error live on Purchases and are shared across tests, so
        // they are reset before configure runs again.
        Purchases.activeEntitlements.clear()
        Purchases.offeringsError = null
        PurchasesConfigurator(context).configure()
    }

    @Test
    fun configuringLogsInWithTheFirebaseAppInstanceId() {
        // Configuring posts work to the main looper; idling it lets that work finish before the
        // two ids are compared.
        shadowOf(Looper.getMainLooper()).idle()
        val purchases = Purchases.sharedInstance
        assertEquals(purchases.firebaseAppInstanceId, purchases.appUserID)
    }

    @Test
    fun unpaidRestoreAndPurchaseLeaveAdsOnAndReportTheFailure() = runBlocking {
        // Without an entitlement, restore and purchase both return false, leave ads enabled and
        // end with a purchase_failed event.
        assertEquals(false, RestorePurchasesCoroutine(manager).run())
        assertEquals(false, PurchaseFlowCoroutine(activity, manager).run())
        assertFalse(manager.settingsRepo.getAdsDisabled())
        assertEquals("purchase_failed", analytics.events.last().first)
    }

    @Test
    fun failedOfferingsAreReportedAndNothingIsBought() = runBlocking {
        // With an offerings error the purchase stops before buying, and the failure event carries
        // the error's message under error_message.
        Purchases.offeringsError = PurchasesError("offline")
        assertEquals(false, PurchaseFlowCoroutine(activity, manager).run())
        val (name, params) = analytics.events.last()
        assertEquals("fetch_offerings_failed" to "offline", name to params?.getString("error_message"))
    }

    @Test
    fun theTestsOwnEntitlementTurnsAdsOffThroughPurchaseAndRestore() = runBlocking {
        Purchases.activeEntitlements.add("pro")
        assertEquals(true, PurchaseFlowCoroutine(activity, manager).run())
        assertEquals("true", analytics.userProperties["pro_user"])
        // Clearing the flag between the two calls shows that restore, not the earlier purchase,
        // turns ads off again.
        manager.settingsRepo.setAdsDisabled(false)
        assertEquals(true, RestorePurchasesCoroutine(manager).run())
        assertTrue(manager.settingsRepo.getAdsDisabled())
    }

    @Test
    fun thePriceShowsWhatTheStandInsProductCarries() {
        val price = mutableStateOf<String?>(null)
        val shown = mutableStateOf(false)
        // No waiting follows, so the price and its visibility must already be set when the call
        // returns.
        loadPriceCoroutine(manager, price, shown)
        assertEquals("€4.99" to true, price.value to shown.value)
    }
}
