/*
 * Fills MainActivity's dependency fields once the activity's context becomes available, reaching
 * AppComponent through generatedComponent() and then its SingletonComponent. The initialized flag
 * is set before any work, so later callbacks return at once.
 */
package ee.evralor.garterio;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // Dependencies are injected only once
        if (mainActivity.initialized) {
            return;
        }
        mainActivity.initialized = true;
        AppComponent component = (AppComponent) (AppComponentMarker) mainActivity.generatedComponent();
        SingletonComponent singletonComponent = component.singletonComponent;
        // AdManager gets the application context; checkNotNullFromProvides throws if the module
        // yields null.
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
        Preconditions.checkNotNullFromProvides(appContext);
        mainActivity.adManager = new ads.AdManager(appContext);
        mainActivity.settingsRepo = singletonComponent.provideSettingsRepository();
        // provideSettingsRepository and provideAnalyticsTracker build new objects on each call, so
        // PurchaseManager's repository and tracker are separate instances from settingsRepo and
        // localAnalyticsUtil.
        mainActivity.localAnalyticsUtil = singletonComponent.provideAnalyticsTracker();
        mainActivity.purchaseManager = new ee.evralor.garterio.iap.PurchaseManager(singletonComponent.provideSettingsRepository(), singletonComponent.provideAnalyticsTracker());
        // The ConsentHandler is cached by the component's DoubleCheck provider.
        mainActivity.consentHandler = (ee.evralor.garterio.utils.ConsentHandler) component.consentHandlerProvider.get();
    }
}
