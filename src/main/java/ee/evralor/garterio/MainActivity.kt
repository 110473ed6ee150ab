/*
 * Hosts the app's Compose screen and wires it into Hilt by hand: an init-time context listener
 * injects the fields, and generatedComponent hands the lazily built component to Hilt's entry
 * points. onCreate registers the intent-sender launcher, whose results pass through
 * ActivityResultHandler together with pendingRequestCode. It then starts the lifecycle-event,
 * first-run setup and consent coroutines and sets the content. Every coroutine runs in
 * lifecycleScope, so all are cancelled when the activity is destroyed.
 */
package ee.evralor.garterio

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.injection.ActivityComponentManager
import dagger.hilt.android.AndroidEntryPoint
import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.utils.ConsentHandler
import ads.AdManager
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class MainActivity : ComponentActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    val startedFlag = AtomicBoolean(false)
    val viewModel: AdViewModel by viewModels()

    // Set once MainActivityInjector has injected the fields below.
    @JvmField
    var initialized = false

    /**
     * Created on first access, so the component is built only when injection or an entry point
     * first asks for it.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    // Hilt's entry points (hiltViewModel's factory among them) reach the component through this.
    override fun generatedComponent(): Any = componentManager.getComponent()

    init {
        // As Hilt's generated base does: the fields are injected once the context is available,
        // before onCreate runs.
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    /**
     * Read when a launcher result arrives and passed to ActivityResultHandler, which sends it with
     * the outcome and then sets this back to null; if it is not set before launching, the event
     * carries null.
     */
    var pendingRequestCode: Int? = null

    /**
     * Assigned in onCreate, so any use before that throws UninitializedPropertyAccessException;
     * activity-result registration has to happen before the activity is started, which is why it
     * is done there.
     */
    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * onResume only logs and resets this to false when it is true.
     */
    var imageDeletionPending = false

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var settingsRepo: SettingsStore

    @Inject
    lateinit var localAnalyticsUtil: AnalyticsTracker

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var consentHandler: ConsentHandler

    var setupFlag = false
    private var analyticsInitialized = false

    /**
     * The work runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the activity
     * is destroyed first.
     */
    fun initializeMobileAds() {
        Log.d("MainActivity", "initializeMobileAdsSdk")
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleStartCoroutine()
        }
    }

    /**
     * IS_INITIAL_STARTUP defaults to true. For example, a first launch on API 33 without
     * notification permission returns early and leaves the flag true, so setup runs again on the
     * next onCreate. Below API 33, or once permission is granted, the flag is cleared and junk
     * files are switched on.
     */
    suspend fun initialSetup() {
        val isInitialStartup = settingsRepo.readPreference("IS_INITIAL_STARTUP", true)
        if (!isInitialStartup) {
            Log.d("MainActivity", "Initial setup already done")
            return
        }
        Log.d("MainActivity", "Performing initial setup")
        // On Android 13+ the setup is finished only once notifications are allowed
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        settingsRepo.writePreference("IS_INITIAL_STARTUP", false)
        settingsRepo.setJunkFiles(true)
    }

    /**
     * analyticsInitialized is set before the suspending read, so a second call made during that
     * read also returns at once. ANALYTICS_PERFORMANCE defaults to false when it is unset.
     */
    suspend fun enableAnalytics() {
        if (analyticsInitialized) {
            return
        }
        analyticsInitialized = true
        val performanceEnabled = settingsRepo.readPreference(
            "ANALYTICS_PERFORMANCE",
            false
        )
        Log.d("MainActivity", "Firebase Analytics enabled: $performanceEnabled")
        settingsRepo.setAnalyticsPerformance(performanceEnabled)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Log.d("MainActivity", "onCreate MainActivity: $bundle")
        Log.d("MainActivity", "Setting up launchers")

        // The callback builds the handler with the pendingRequestCode current when the result
        // arrives. It launches a coroutine because sending the event suspends.
        launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val handler = ActivityResultHandler(result, pendingRequestCode, this)
            lifecycleScope.launch { handler() }
        }

        Log.d("MainActivity", "Setting up app events")
        lifecycleScope.launch { LifecycleEventsCoroutine(this@MainActivity) }

        // Runs on the Default dispatcher so the preference reads and writes stay off the main
        // thread.
        lifecycleScope.launch(Dispatchers.Default) { initialSetup() }

        enableEdgeToEdge()

        // Reading the lateinit fields here relies on MainActivityInjector having already run from
        // the context-available listener.
        Log.d("MainActivity", "Setting up content: $adManager, $localAnalyticsUtil ")

        setContent {
            ThemeContent(this@MainActivity)
        }

        // A missing extra reads as false. Because a recreated activity keeps its intent, the event
        // is logged again on each onCreate, for example after a rotation.
        val fromNotification = intent.getBooleanExtra("fromNotification", false)
        if (fromNotification) {
            localAnalyticsUtil.logEvent(AnalyticsEvent.NOTIFICATION_EVENT.value, null)
        }
        lifecycleScope.launch(Dispatchers.Default) { lifecycleConsentCoroutine() }
    }

    override fun onResume() {
        super.onResume()
        Log.d("MainActivity", "onResume")
        if (imageDeletionPending) {
            Log.d("MainActivity", "Image deletion event in progress, resuming")
            imageDeletionPending = false
        }
    }
}
