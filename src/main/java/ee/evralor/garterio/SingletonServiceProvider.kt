/*
 * Builds injected objects on demand: each provider is bound to one group and index pair, and get()
 * constructs a new object for that pair on every call. Its dependencies come from the shared
 * container's other providers and context module, so how far FeedbackSubmitter and
 * AppReviewViewModel are shared depends on how the container supplies those providers.
 */
package ee.evralor.garterio

import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.Provider
import ee.evralor.components.reviewmodule.FeedbackStore
import ee.evralor.components.reviewmodule.FeedbackSubmitter
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel
import ee.evralor.garterio.ui.components.storageusage.StorageViewModel

class SingletonServiceProvider(
    val container: SingletonComponent,
    private val index: Int,
    private val group: Int
) : Provider<Any> {
    // Group 0 builds the singleton bindings, every other group builds view models.
    override fun get(): Any = when (group) {
        // An index outside 0 to 3 throws AssertionError carrying that index.
        0 -> when (index) {
            // The factory receives this provider itself, and through it the container.
            0 -> FeedbackRetryWorkerFactory(this)
            1 -> {
                val context = provideContext(container.contextModule)
                val store = container.feedbackStoreProvider.get() as FeedbackStore
                val firestore = container.firestoreProvider.get() as FirebaseFirestore
                FeedbackSubmitter(context, store, firestore)
            }
            // Each call creates a new FeedbackStore from the application context.
            2 -> FeedbackStore(provideContext(container.contextModule))
            // Firestore comes from the SDK's default instance rather than a new object.
            3 -> FirebaseFirestore.getInstance()
            else -> throw AssertionError(index)
        }
        else -> when (index) {
            0 -> {
                // Assumes feedbackSubmitterProvider yields a FeedbackSubmitter; any other type fails the
                // cast.
                val feedbackSubmitter = container.feedbackSubmitterProvider.get() as FeedbackSubmitter
                val settingsRepo = container.provideSettingsRepository()
                AppReviewViewModel(
                    feedbackSubmitter,
                    settingsRepo,
                    provideContext(container.contextModule)
                )
            }
            // StorageViewModel needs only the application context.
            1 -> StorageViewModel(provideContext(container.contextModule))
            else -> throw AssertionError(index)
        }
    }
}
