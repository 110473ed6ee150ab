/*
 * Application-wide dependency graph over an ApplicationContextModule. Four services sit behind
 * cached providers, each a SingletonServiceProvider told by a number what to build. The settings
 * repository and analytics tracker are instead built new on every call. injectMainApplication uses
 * both kinds to fill MainApplication's fields, including the worker factory map that WorkManager
 * uses for FeedbackRetryWorker.
 */
package ee.evralor.garterio;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class SingletonComponent implements dagger.hilt.internal.GeneratedComponent, ViewModelComponentMarker,
        dagger.hilt.android.components.ViewModelComponent {
    public final SingletonComponent self = this;
    public final ApplicationContextModule contextModule;
    public final Provider feedbackStoreProvider;
    public final Provider firestoreProvider;
    public final Provider feedbackSubmitterProvider;
    /**
     * SingleCheck caches after the first get() but takes no lock, so two threads asking at once
     * may each build a factory. The DoubleCheck providers lock and build only once.
     */
    public final Provider feedbackRetryWorkerFactoryProvider;

    public SingletonComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // The second argument selects what each provider builds: 2 for the feedback store, 3 for
        // Firestore, 1 for the feedback submitter, 0 for the feedback retry worker's factory.
        this.feedbackStoreProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 2, 0));
        this.firestoreProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 3, 0));
        this.feedbackSubmitterProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 1, 0));
        SingletonServiceProvider workerFactoryProvider = new SingletonServiceProvider(this, 0, 0);
        // Unlike the others, the factory's provider is wrapped in a SingleCheck rather than a
        // DoubleCheck.
        this.feedbackRetryWorkerFactoryProvider = SingleCheck.provider(workerFactoryProvider);
    }

    public final analytics.AnalyticsTracker provideAnalyticsTracker() {
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        // The context is fetched from the module on each call; checkNotNullFromProvides throws if
        // it is null.
        Preconditions.checkNotNullFromProvides(appContext);
        return new analytics.AnalyticsTracker(appContext);
    }

    public final ee.evralor.garterio.features.settings.repo.SettingsRepoImpl provideSettingsRepository() {
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        Preconditions.checkNotNullFromProvides(appContext);
        // Nothing is cached here or in provideAnalyticsTracker: every call returns a new object.
        return new ee.evralor.garterio.features.settings.repo.SettingsRepoImpl(appContext);
    }

    /**
     * Fills MainApplication's @Inject fields, as Hilt's generated injector does before the body of
     * onCreate runs. WorkManager builds FeedbackRetryWorker through its assisted factory.
     */
    public final void injectMainApplication(MainApplication app) {
        // The key must equal FeedbackRetryWorker's fully qualified class name, because the worker
        // factory matches assisted factories by the class name WorkManager asks for. Moving or
        // renaming the class without changing this string breaks that match.
        app.hiltWorkerFactory = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            (java.util.Map) java.util.Collections.singletonMap("ee.evralor.components.reviewmodule.FeedbackRetryWorker", this.feedbackRetryWorkerFactoryProvider));
        app.settingsRepo = provideSettingsRepository();
        app.campaignDataManager = new ee.evralor.garterio.utils.AdsConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule), provideSettingsRepository());
        // Each provideSettingsRepository call here makes a new repository, so settingsRepo, the
        // consent manager and this PurchaseManager hold three distinct SettingsRepoImpl instances.
        app.purchaseManager = new ee.evralor.garterio.iap.PurchaseManager(provideSettingsRepository(), provideAnalyticsTracker());
        app.feedbackSubmitter = (ee.evralor.components.reviewmodule.FeedbackSubmitter) this.feedbackSubmitterProvider.get();
    }
}
