/*
 * Builds the application-wide component on first use, injects the application's fields in onCreate
 * and supplies WorkManager with the Hilt worker factory. After injection, one IO coroutine starts
 * applying remote-config defaults and a fetch without waiting for either. The same coroutine
 * configures purchases, replaces the injected AdsConsentManager with a fresh instance and starts
 * it, then schedules feedback retries. onTerminate cancels the job and scope of whichever consent
 * manager the field holds.
 */
package ee.evralor.garterio

import android.app.Application
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.components.ComponentGeneratedHolder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.modules.ApplicationContextModule
import ee.evralor.components.reviewmodule.FeedbackSubmitter
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.PurchasesConfigurator
import ee.evralor.garterio.utils.AdsConsentManager
import app.remoteconfig.RemoteConfigDefaults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltAndroidApp
class MainApplication : Application(), Configuration.Provider, ComponentGeneratedHolder {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var settingsRepo: SettingsRepoImpl

    @Inject
    lateinit var campaignDataManager: AdsConsentManager

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var feedbackSubmitter: FeedbackSubmitter

    // Built on first use, as Hilt's application component manager does.
    private val component by lazy { SingletonComponent(ApplicationContextModule(this)) }

    override fun getComponent(): Any = component

    /**
     * SupervisorJob keeps one failing child from cancelling the others; onTerminate does not
     * cancel this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * A new configuration is built on each read, and it reads hiltWorkerFactory, so it must only
     * be read after onCreate has injected it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // Injection has to come first, because the coroutine below uses purchaseManager and
        // settingsRepo.
        component.injectMainApplication(this)
        applicationScope.launch(Dispatchers.IO) {
            Firebase.remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
            Firebase.remoteConfig.fetchAndActivate()
            purchaseManager.scope.launch { PurchasesConfigurator(this@MainApplication).configure() }
            // This overwrites the injected instance, so from here on the manager that is started
            // and later cancelled is this new one.
            campaignDataManager = AdsConsentManager(this@MainApplication, settingsRepo)
            campaignDataManager.scope.launch(Dispatchers.IO) { campaignDataManager.startCampaignDataManager() }
            FeedbackSubmitter.scheduleRetry(this@MainApplication)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        Log.d("CampaignDataManager", "Cancelling campaign data manager")
        campaignDataManager.campaignJob?.cancel()
        campaignDataManager.scope.cancel()
    }
}
