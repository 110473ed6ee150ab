/*
 * Receives the Mobile Ads initialization-complete callback. It ignores the reported
 * InitializationStatus, logs, and calls setAdReady(true) on the view model of the MainActivity it
 * was built with.
 */
package ee.evralor.garterio;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("MainActivity", "MobileAdsInitialization: finished (can load banner ads)");
        this.activity.getViewModel().setAdReady(true);
    }
}
