package ee.evralor.garterio;

import android.content.Context;

public final class MainActivityBackCallback implements d.b_2 {
    public final MainActivity activity;

    public MainActivityBackCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(androidx.activity.s_2 context) {
        MainActivity mainActivity = this.activity;
        // Dependencies are injected only once
        if (mainActivity.initialized) {
            return;
        }
        mainActivity.initialized = true;
        // The double cast requires the activity's component to be an AppComponent; any other type
        // throws ClassCastException.
        AppComponent component = (AppComponent) (AppComponentMarker) mainActivity.generatedComponent();
        SingletonComponent singletonComponent = component.singletonComponent;
        Context appContext = singletonComponent.contextModule.a;
        androidx.work.z_2.x(appContext);
        mainActivity.adManager = new J4.j_2(appContext);
        // Both provide methods return new objects on each call, so PurchaseManager gets instances
        // separate from settingsRepo and localAnalyticsUtil.
        mainActivity.settingsRepo = singletonComponent.provideSettingsRepository();
        mainActivity.localAnalyticsUtil = singletonComponent.provideStorageHelper();
        mainActivity.purchaseManager = new ee.evralor.garterio.iap.PurchaseManager(singletonComponent.provideSettingsRepository(), singletonComponent.provideStorageHelper());
        mainActivity.mediaHelper = (ee.evralor.garterio.utils.ConsentHandler) component.utilsProvider.get();
    }
}
