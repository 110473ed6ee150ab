/*
 * Holds the result screen's popup states as LiveData, along with the notification setting logic.
 * The action classes and the analytics coroutine post to its public mutable states, and posting
 * works from any thread, which the IO coroutines need. Creating it records the last scan time.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import ee.evralor.garterio.features.settings.repo.SettingsStore
import androidx.core.content.ContextCompat.checkSelfPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanerResultViewModel(
    val repo: SettingsStore,
    val contextProvider: () -> Context
) : ViewModel() {
    /**
     * Starts true. The analytics coroutine posts false when the review promotion should show, and
     * HideReviewPopupAction posts true again.
     */
    val _reviewPopupState = MutableLiveData(true)
    val reviewPopupState: LiveData<Boolean> = _reviewPopupState

    /**
     * This has no initial value, so observers get nothing until the first post. The permission
     * state below works the same way.
     */
    val _notificationPopupState = MutableLiveData<Boolean>()
    val notificationPopupState: LiveData<Boolean> = _notificationPopupState

    val _permissionPopupState = MutableLiveData<Boolean>()
    val permissionPopupState: LiveData<Boolean> = _permissionPopupState

    init {
        Log.d(TAG, "CleanerResultVM init")

        // Runs each time the view model is created, so LAST_SCAN_TIME is set whenever this
        // screen's view model is built.
        viewModelScope.launch(Dispatchers.IO) {
            val currentTimeMillis = System.currentTimeMillis()
            Log.d("SettingsRepoImpl", "Setting last scan time: $currentTimeMillis")
            repo.writePreference("LAST_SCAN_TIME", currentTimeMillis)
        }
    }

    /**
     * Enabling on API 33 and later without POST_NOTIFICATIONS posts true to the permission popup
     * and returns before anything is saved. The setting stays unchanged until a later call finds
     * the permission granted.
     */
    fun setJunkFilesState(state: Boolean) {
        Log.d(TAG, "setJunkFilesState: $state")

        val context = contextProvider()

        if (state) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.d(TAG, "setJunkFilesState: no notification permission")
                _permissionPopupState.postValue(true)
                return
            }
        }

        // Disabling always gets here and cancels the unique work named NotificationWorker.
        viewModelScope.launch(Dispatchers.IO) {
            repo.setJunkFiles(state)

            if (state) {
                repo.scheduleNotificationWork()
            } else {
                WorkManager.getInstance(context).cancelUniqueWork("NotificationWorker")
            }
        }
    }

    companion object {
        const val TAG = "CleanerResultVM"
    }
}
