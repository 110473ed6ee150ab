package ee.evralor.garterio.features.settings

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.database.ImageDaoImpl
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import ee.evralor.garterio.utils.AdsConsentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exposes settings state as read-only LiveData backed by private mutable fields.
 */
class SettingsViewModel(
    val repository: SettingsRepoImpl,
    val contextProvider: ContextProvider
) : ViewModel() {
    private val _analyticsState = MutableLiveData<Boolean>()
    val analyticsStateView: LiveData<Boolean> = _analyticsState
    private val _permissionState = MutableLiveData<Boolean>()
    val permissionStateView: LiveData<Boolean> = _permissionState
    private val _purchaseState = MutableLiveData<Boolean>()
    val purchaseStateView: LiveData<Boolean> = _purchaseState
    private val _notificationState = MutableLiveData<Boolean>()
    val notificationStateView: LiveData<Boolean> = _notificationState
    private val _restoreState = MutableLiveData<Boolean>()
    val restoreStateView: LiveData<Boolean> = _restoreState
    private val _permissionDenied = MutableLiveData<Boolean>()
    val permissionDeniedView: LiveData<Boolean> = _permissionDenied
    /**
     * Initial values before anything is posted: seven days, average match precision, precise
     * colour matching.
     */
    private val _dndDuration = MutableLiveData(ComparisonTimeframe.SevenDays)
    val dndDurationView: LiveData<ComparisonTimeframe> = _dndDuration

    private val _matchPrecision = MutableLiveData(MatchPrecision.Average)
    val matchPrecisionView: LiveData<MatchPrecision> = _matchPrecision

    private val _scanPrecision = MutableLiveData<ColorMatchOption>(ColorMatchOption.Precise)
    val scanPrecisionView: LiveData<ColorMatchOption> = _scanPrecision

    private val dao: ImageDaoImpl
    private val storageUtils: AdsConsentManager

    init {
        // The database and consent manager are built from the application context, not the
        // supplied one.
        val context = contextProvider.invoke().applicationContext
        val db = AppDatabase.getDatabase(context)
        storageUtils = AdsConsentManager(context, repository)
        dao = db.imageDao()

        // The app instance ID arrives asynchronously, and only a successful lookup reaches
        // UserIdObserver.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnSuccessListener(
            UserIdObserver(this)
        )
    }

    fun checkProStatus() {
        // check if the user has purchased the pro version
        Log.i("SettingsViewModel", "Checking if user is pro")
        // The refresh runs on IO and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            RefreshProStatus(this@SettingsViewModel)()
        }
    }

    fun setAnalyticsAndPermission(value:Boolean) {
        Log.d("SettingsViewModel", "setAnalyticsAndPermissionState: $value")
        // Setting value requires the main thread, so the state updates here and the save follows
        // on IO.
        _analyticsState.value = value

        viewModelScope.launch(Dispatchers.IO) {
            SaveToggleSuspend(this@SettingsViewModel,value = value)()
        }
    }

    fun setNotificationState(value: Boolean) {
        Log.d("SettingsViewModel", "setNotificationState: $value")
        // Repeating the current value launches no save. The initial null state never matches, so
        // the first call always proceeds.
        if (value == _notificationState.value) {
            Log.d("SettingsViewModel", "setNotificationState: value is the same as the current state")
            return
        }
        val context = contextProvider.invoke()
        // From Android 13 the notification permission is required; without it the toggle is
        // rejected and the state stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            StorageUsageUtils.checkPermissionGranted(
                context,
                permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            Log.d("SettingsViewModel", "setNotificationState: no notification permission")
            // Signals the UI only; the requested value is neither shown nor saved.
            _permissionDenied.value = true
            return
        }
        _notificationState.value = value

        viewModelScope.launch(Dispatchers.IO) {
            SaveNotificationStateAction(this@SettingsViewModel,value = value)()
        }
    }

    /**
     * Collection starts when observed and stops 5 seconds after the last observer leaves.
     */
    internal val settingsState = liveData(timeoutInMs = 5000) {
        ConsentStateCollector(this@SettingsViewModel)(this)
    }

    companion object {
        /**
         * Can be called from any dispatcher, because the toast itself is always shown on Main.
         */
        suspend fun showToast(
            viewModel: SettingsViewModel,
            message: String
        ) {
            // Toasts are shown on the main thread
            withContext(Dispatchers.Main) {
                ShowToastAction(viewModel, message)()
            }
        }
    }
}
