/*
 * Keeps the settings screen's state in MutableLiveData fields, each paired with a read-only
 * LiveData view. Setters write the field first, which LiveData requires on the main thread. They
 * then launch repository writes or other work on Dispatchers.IO in viewModelScope. Many setters
 * only build a small action object from this view model and call it. The action objects read the
 * public repository, context provider and state fields back from here, so these must stay
 * reachable from the package. The init block opens the image DAO, builds the ads consent manager
 * and requests the Firebase app instance ID.
 */
package ee.evralor.garterio.features.settings

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.database.ImageDao
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.utils.AdsConsentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exposes settings state as read-only LiveData backed by mutable fields that the actions set.
 */
class SettingsViewModel(
    val repository: SettingsRepoImpl,
    val contextProvider: ContextProvider
) : ViewModel() {
    /**
     * Has no initial value, so observers see nothing until setAnalyticsAndPermission first runs.
     */
    val analyticsState = MutableLiveData<Boolean>()
    val analyticsStateView: LiveData<Boolean> = analyticsState
    val userIdState = MutableLiveData<String>()
    val userIdStateView: LiveData<String> = userIdState
    val purchaseState = MutableLiveData<Boolean>()
    val purchaseStateView: LiveData<Boolean> = purchaseState
    /**
     * Starts as null, so the first setNotificationState call passes the equality guard whether it
     * asks for true or false.
     */
    val notificationState = MutableLiveData<Boolean>()
    val notificationStateView: LiveData<Boolean> = notificationState
    val dndTimeState = MutableLiveData<String>()
    val dndTimeStateView: LiveData<String> = dndTimeState
    /**
     * Set to true by setNotificationState when POST_NOTIFICATIONS is missing on API 33 and up.
     */
    val permissionDenied = MutableLiveData<Boolean>()
    val permissionDeniedView: LiveData<Boolean> = permissionDenied
    /**
     * Unlike the fields above, this field and the two below start with defaults: SevenDays,
     * Average and Precise.
     */
    val comparisonTimeframe = MutableLiveData(ComparisonTimeframe.SevenDays)
    val comparisonTimeframeView: LiveData<ComparisonTimeframe> = comparisonTimeframe

    val matchPrecision = MutableLiveData(MatchPrecision.Average)
    val matchPrecisionView: LiveData<MatchPrecision> = matchPrecision

    val colorMatchOption = MutableLiveData<ColorMatchOption>(ColorMatchOption.Precise)
    val colorMatchOptionView: LiveData<ColorMatchOption> = colorMatchOption

    /**
     * Both are assigned once in init, before any method can run.
     */
    internal val dao: ImageDao
    internal val adsConsentManager: AdsConsentManager

    init {
        // The application context keeps these long-lived objects from holding on to an Activity.
        val context = contextProvider.invoke().applicationContext
        val db = AppDatabase.getDatabase(context)
        adsConsentManager = AdsConsentManager(context, repository)
        dao = db.imageDao()

        // The ID arrives asynchronously. Only success is listened for, so a failed lookup triggers
        // no callback.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnSuccessListener(
            UserIdObserver(this)
        )
    }

    fun checkProStatus() {
        // check if the user has purchased the pro version
        Log.i("SettingsViewModel", "Checking if user is pro")
        // The refresh runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            RefreshProStatus(this@SettingsViewModel)()
        }
    }

    fun setAnalyticsAndPermission(value:Boolean) {
        Log.d("SettingsViewModel", "setAnalyticsAndPermissionState: $value")
        // Set before the background save so observers see the new choice at once.
        analyticsState.value = value

        viewModelScope.launch(Dispatchers.IO) {
            SaveAnalyticsSettingSuspend(this@SettingsViewModel,value = value).invoke()
        }
    }

    // What the screen calls; each hands on to its action.
    fun setComparisonTimeframe(timeframe: ComparisonTimeframe) = SetComparisonTimeframeAction(this)(timeframe)
    fun setMatchPrecision(precision: MatchPrecision) = SetMatchPrecisionAction(this)(precision)
    fun setColorMatch(option: ColorMatchOption) = SetColorMatchAction(this)(option)
    fun setPicCheckReminder(enabled: Boolean) = SetPicCheckReminderAction(this)(enabled)
    fun setAnalyticsAndPerformance(enabled: Boolean) = SetAnalyticsSettingAction(this)(enabled)
    fun setDndTime(startTime: String, endTime: String) = SetDndTimeAction(this)(startTime, endTime)
    fun manageConsent() = ManageConsentAction(this)()
    fun copyUserId() = CopyUserIdAction(this)()
    fun onNotificationPermissionConfirmed() = NotificationPermissionGrantedAction(this)()
    fun dismissNotificationPermissionDialog() = DismissNotificationDialogAction(this)()

    fun setNotificationState(value: Boolean) {
        Log.d("SettingsViewModel", "setNotificationState: $value")
        // Repeating the current value returns early, before any permission check; for example,
        // current true and request true does nothing.
        if (value == notificationState.value) {
            Log.d("SettingsViewModel", "setNotificationState: value is the same as the current state")
            return
        }
        val context = contextProvider.invoke()
        // Below API 33 the permission check is skipped and the change goes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            Log.d("SettingsViewModel", "setNotificationState: no notification permission")
            // Neither the state nor storage changes, whether value was true or false; only the
            // denial flag is raised.
            permissionDenied.value = true
            return
        }
        // Updated before the write is launched, so the equality guard sees the new value on the
        // next call.
        notificationState.value = value

        viewModelScope.launch(Dispatchers.IO) {
            SaveNotificationStateAction(this@SettingsViewModel,value = value)()
        }
    }

    /**
     * The liveData builder runs ConsentStateCollector when the LiveData gains an active observer.
     * The block is cancelled 5000 ms after the last observer leaves.
     */
    internal val consentSettingRequired = liveData(timeoutInMs = 5000) {
        with(ConsentStateCollector(this@SettingsViewModel)) { invoke() }
    }

    suspend fun showToast(
        message: String
    ) {
        // Toasts are shown on the main thread
        withContext(Dispatchers.Main) {
            // Callers on IO can call this directly; after the toast, withContext returns to the
            // caller's dispatcher.
            ShowToastAction(this@SettingsViewModel, message)()
        }
    }
}
