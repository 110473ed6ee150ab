package ee.evralor.garterio;

import android.util.Log;

import androidx.lifecycle.n0_2;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class AdViewModel extends n0_2 {
    public final androidx.lifecycle.P_2 mutableAdReady = new androidx.lifecycle.P_2(Boolean.FALSE);
    /**
     * adReady is the same object as mutableAdReady, exposed under a second name.
     */
    public final androidx.lifecycle.P_2 adReady = mutableAdReady;

    public AdViewModel() {
        Log.d("AdViewModel", "AdViewModel created");
        Object remoteConfigDefaults = S4.a_2.a;
        // When skip_ad_init_delay is true, ads count as ready at once instead of waiting for
        // AdInitListener.
        if (RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("skip_ad_init_delay")) {
            setAdReady(true);
        }
    }

    public final void setAdReady(boolean z) {
        Log.d("AdViewModel", "Ad ready: " + z);
        this.mutableAdReady.i(Boolean.valueOf(z));
    }
}
