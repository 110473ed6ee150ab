package ee.evralor.garterio

import ads.AdManager
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.Provider
import ee.evralor.components.reviewmodule.FeedbackStore
import ee.evralor.components.reviewmodule.FeedbackSubmitter
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel
import ee.evralor.garterio.ui.components.storageusage.StorageViewModel
import ee.evralor.garterio.utils.AdsConsentManager
import ee.evralor.garterio.utils.ConsentHandler
import ee.evralor.garterio.utils.ConsentUtils

/**
 * Builds one binding picked by group and index; an index outside the listed cases throws
 * AssertionError.
 */
class SingletonServiceProvider(
    val container: SingletonComponent,
    private val index: Int,
    private val group: Int
) : Provider<Any> {
    // Group 0 builds the singleton bindings, every other group builds view models.
    override fun get(): Any = when (group) {
        0 -> when (index) {
            0 -> ProvidersHolder(this)
            1 -> {
                val context = provideContext(container.contextModule)
                // The casts throw ClassCastException if these container providers return anything
                // other than FeedbackStore and FirebaseFirestore.
                val store = container.utilsProvider.get() as FeedbackStore
                val firestore = container.repositoryProvider.get() as FirebaseFirestore
                FeedbackSubmitter(context, store, firestore)
            }
            2 -> FeedbackStore(provideContext(container.contextModule))
            3 -> FirebaseFirestore.getInstance()
            else -> throw AssertionError(index)
        }
        else -> when (index) {
            0 -> {
                // Assumes backgroundProvider yields a FeedbackSubmitter; any other type fails the
                // cast.
                val feedbackSubmitter = container.backgroundProvider.get() as FeedbackSubmitter
                val settingsRepo = container.provideSettingsRepository()
                AppReviewViewModel(
                    feedbackSubmitter,
                    settingsRepo,
                    provideContext(container.contextModule)
                )
            }
            1 -> StorageViewModel(provideContext(container.contextModule))
            else -> throw AssertionError(index)
        }
    }
}

/**
 * Builds the activity-scoped bindings of AppComponent: 0 the ConsentHandler, 1 the AdManager; any
 * other index throws AssertionError.
 */
class ServiceProvider2(
    private val singleton: SingletonComponent,
    private val component: AppComponent,
    private val index: Int
) : Provider<Any> {
    override fun get(): Any {
        val context = provideContext(singleton.contextModule)
        return when (index) {
            0 -> ConsentHandler(
                singleton.provideSettingsRepository(),
                AdsConsentManager(context, singleton.provideSettingsRepository()),
                singleton.provideStorageHelper(),
                ConsentUtils(singleton.provideStorageHelper(), context)
            )
            1 -> AdManager(context)
            else -> throw AssertionError(index)
        }
    }
}
