/*
 * Holds a LiveData flag telling observers whether ads may load, starting at false. setAdReady uses
 * postValue, so it may be called off the main thread, and observers see the change later on that
 * thread. The constructor sets the flag at once when the remote config boolean SKIP_AD_INIT_DELAY
 * is on.
 */
package ee.evralor.garterio;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class AdViewModel extends ViewModel {
    public final MutableLiveData<Boolean> mutableAdReady = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> adReady = mutableAdReady;

    public AdViewModel() {
        Log.d("AdViewModel", "AdViewModel created");
        if (RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean(app.remoteconfig.RemoteConfigDefaults.SKIP_AD_INIT_DELAY)) {
            setAdReady(true);
        }
    }

    public final void setAdReady(boolean ready) {
        Log.d("AdViewModel", "Ad ready: " + ready);
        this.mutableAdReady.postValue(Boolean.valueOf(ready));
    }
}
