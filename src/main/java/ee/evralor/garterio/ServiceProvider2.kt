package ee.evralor.garterio

import com.google.firebase.firestore.FirebaseFirestore
import ee.evralor.components.reviewmodule.FeedbackStore
import ee.evralor.components.reviewmodule.FeedbackSubmitter
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel
import ee.evralor.garterio.ui.components.storageusage.StorageViewModel
import inject.Provider

/**
 * Builds one binding picked by group and index; an index outside the listed cases throws
 * AssertionError.
 */
class ServiceProvider(
    private val container: SingletonComponent,
    private val index: Int,
    private val group: Int
) : Provider {
    // Group 0 builds the singleton bindings, every other group builds view models.
    override fun get(): Any = when (group) {
        0 -> when (index) {
            0 -> ProvidersHolder(this)
            1 -> {
                val context = container.contextModule.context
                // The casts throw ClassCastException if these container providers return anything
                // other than FeedbackStore and FirebaseFirestore.
                val store = container.utilsProvider.get() as FeedbackStore
                val firestore = container.repositoryProvider.get() as FirebaseFirestore
                FeedbackSubmitter(context, store, firestore)
            }
            2 -> FeedbackStore(container.contextModule.context)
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
                    container.contextModule.context
                )
            }
            1 -> StorageViewModel(container.contextModule.context)
            else -> throw AssertionError(index)
        }
    }
}
