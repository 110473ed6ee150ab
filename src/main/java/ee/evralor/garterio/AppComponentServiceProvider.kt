/*
 * One provider class serves two bindings, chosen by the index given at construction. Each get call
 * builds a new instance from the singleton component and its application context.
 */
package ee.evralor.garterio

import ads.AdManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.Provider
import ee.evralor.garterio.utils.AdsConsentManager
import ee.evralor.garterio.utils.ConsentHandler
import ee.evralor.garterio.utils.ConsentUtils

/**
 * Builds the activity-scoped bindings of AppComponent: 0 the ConsentHandler, 1 the AdManager; any
 * other index throws AssertionError.
 */
class AppComponentServiceProvider(
    private val singleton: SingletonComponent,
    private val component: AppComponent,
    private val index: Int
) : Provider<Any> {
    override fun get(): Any {
        // The context is fetched before the index is checked, so an unknown index also reads it
        // before the AssertionError.
        val context = provideContext(singleton.contextModule)
        return when (index) {
            // The settings repository and analytics tracker are each requested twice: once for
            // ConsentHandler itself and once for its helper.
            0 -> ConsentHandler(
                singleton.provideSettingsRepository(),
                AdsConsentManager(context, singleton.provideSettingsRepository()),
                singleton.provideAnalyticsTracker(),
                ConsentUtils(singleton.provideAnalyticsTracker(), context)
            )
            1 -> AdManager(context)
            else -> throw AssertionError(index)
        }
    }
}
