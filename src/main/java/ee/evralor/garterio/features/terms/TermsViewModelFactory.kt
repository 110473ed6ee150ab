/*
 * Each call builds a new TermsViewModel from the stored settings repository. The context is
 * wrapped in a ContextGetterLambda, so the view model receives it through a function.
 */
package ee.evralor.garterio.features.terms

import android.content.Context
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

class TermsViewModelFactory(
    private val settingsRepo: SettingsRepoImpl,
    private val context: Context
) : () -> TermsViewModel {

    override fun invoke(): TermsViewModel {
        return TermsViewModel(ContextGetterLambda(context), settingsRepo)
    }
}
