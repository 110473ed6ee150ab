/*
 * Bundles the submitter, settings repository and context that the review dialog's jobs read, plus
 * the scope they launch in.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import android.content.Context
import androidx.lifecycle.ViewModel
import ee.evralor.components.reviewmodule.FeedbackSubmitter
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppReviewViewModel(
    val feedbackSubmitter: FeedbackSubmitter,
    val settingsRepo: SettingsRepoImpl,
    val context: Context
) : ViewModel() {
    /**
     * This scope is separate from viewModelScope and this class doesn't cancel it, so launched
     * jobs keep running after the ViewModel is cleared.
     */
    val scope = CoroutineScope(Dispatchers.IO)
}
