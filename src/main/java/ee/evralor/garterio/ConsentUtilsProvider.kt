/*
 * Hilt module installed in SingletonComponent that tells Dagger how to build ConsentUtils and
 * AdsConsentManager. ConsentUtils is built from the analytics service and the application context.
 * AdsConsentManager then takes that ConsentUtils from the graph, along with the settings repo,
 * analytics and a new ConsentHandler.
 */
package ee.evralor.garterio

import analytics.AnalyticsService
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import ee.evralor.garterio.SingletonComponent
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.utils.AdsConsentManager
import ee.evralor.garterio.utils.ConsentHandler
import ee.evralor.garterio.utils.ConsentUtils

@InstallIn(SingletonComponent::class)
@Module
class AppModule {
    /**
     * There is no scope annotation, so every injection builds a new manager, and each manager gets
     * its own ConsentHandler that shares the injected settingsRepo.
     */
    @Provides
    fun provideAdsConsentManager(
        settingsRepo: SettingsRepoImpl,
        @ApplicationContext context: Context,
        analytics: AnalyticsService,
        consentUtils: ConsentUtils,
    ): AdsConsentManager =
        AdsConsentManager(
            settingsRepo,
            ConsentHandler(context, settingsRepo),
            analytics,
            consentUtils,
        )

    @Provides
    fun provideConsentUtils(
        analytics: AnalyticsService,
        @ApplicationContext context: Context,
    ): ConsentUtils = ConsentUtils(analytics, context)
}
