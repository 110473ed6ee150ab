package app.ui.helpers

import android.os.Bundle
import android.util.Log

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import ads.AdPlacement
import ads.LocalAdManager
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import app.remoteconfig.RemoteConfigDefaults
import app.util2.NativeAdViews
import app.garterio.util.CleanerResultsRoute
import settings.SettingsScreen

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import analytics.LocalAnalyticsUtil
import composables.TermsScreens
import ee.evralor.garterio.AdViewModel
import ee.evralor.garterio.AppCompositionLocals
import ee.evralor.garterio.AppNavOptions
import ee.evralor.garterio.appNavGraphBuilder
import ee.evralor.garterio.launchStartDestinationCoroutine
import ee.evralor.garterio.navigateToCleaningDone
import ee.evralor.garterio.navigateToDashboard
import ee.evralor.garterio.navigateToDashboardFromSettings
import ee.evralor.garterio.navigateToSettings
import ee.evralor.garterio.permissionCleanerRouteAction
import ee.evralor.garterio.storagePermissionDismissAction
import ee.evralor.garterio.storagePermissionGrantedAction
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreenUtils
import ee.evralor.garterio.ui.screens.cleaner.hasStoragePermission
import ee.evralor.garterio.NavigationEffectAction
import ee.evralor.garterio.ui.components.AnalyticsButtonClick
import ee.evralor.garterio.ui.components.ButtonContentLambda
import ee.evralor.garterio.ui.components.ads.AdViewDisposeEffect
import ee.evralor.garterio.ui.components.ads.AdViewFactory
import ee.evralor.garterio.ui.components.ads.BannerAdListener
import ee.evralor.garterio.ui.components.ads.DuplicateBannerAdListener
import ee.evralor.garterio.ui.components.ads.LoadAdCoroutine
import ee.evralor.garterio.ui.components.ads.UnitSupplier
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils

import unnamed.DashboardComposableSingletons
import unnamed.DashboardScaffoldContent
import unnamed.LifecycleRepeatEffect
import unnamed.DashboardScreenEffect
import unnamed.DashboardSettingsContent
import unnamed.DashboardViewModel
import unnamed.DeepCleanerCallbackProvider

abstract class UiHelpers {

    abstract fun write(source: ByteArray, offset: Int, byteCount: Int)

    companion object {

        /**
         * Logs a click event in Firebase Analytics
         */
        @JvmStatic
        fun logElementClickEvent(
            analytics: AnalyticsTracker,
            elementName: String,
            elementType: String?
        ) {
            val params = Bundle().apply {
                putString("element_name", elementName)
                // A null elementType is stored as a null value under its key rather than being
                // left out.
                putString("element_type", elementType)
            }
            analytics.firebaseAnalytics.logEvent(AnalyticsEvent.CLICK_EVENT.eventName, params)
        }

        /**
         * Logs [eventName] without parameters.
         */
        @JvmStatic
        fun logClickEvent(analytics: AnalyticsTracker, eventName: String) {
            analytics.logEvent(eventName, null)
        }

        /**
         * Alternates the characters of this string with those of [other], which must be
         * equally long or one character shorter.
         */
        @JvmStatic
        infix fun String.interleaveWith(other: String): String {
            // Only a difference of 0 or 1 is accepted, so this string may be one character longer
            // than [other] but never shorter.
            val lengthDifference = this.length - other.length
            if (lengthDifference < 0 || lengthDifference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Example: "abc" interleaveWith "de" gives "adbec", and "ab" with "cd" gives "acbd".
            // Two empty strings give an empty string.
            return buildString(this.length + other.length) {
                for (i in this@interleaveWith.indices) {
                    append(this@interleaveWith[i])
                    // When this string is one character longer, its last character is appended on
                    // its own.
                    if (other.length > i) {
                        append(other[i])
                    }
                }
            }
        }

        /**
         * Navigates to [route] only while [lifecycle] is at least STARTED.
         */
        @JvmStatic
        fun navigateIfStarted(
            navController: NavController,
            route: String,
            lifecycle: Lifecycle
        ) {
            // Navigation is allowed at STARTED or any later state. A request made below that is
            // logged and dropped, not retried.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                // Only "dashboard" gets nav options, from AppNavOptions.ClearBackStackNavOptions. Every
                // other route navigates with none.
                if (route == "dashboard") {
                    navController.navigate(route, navOptions(AppNavOptions.ClearBackStackNavOptions))
                } else {
                    navController.navigate(route)
                }
            } else {
                Log.d(
                    "NavigationWrapper",
                    "Navigation attempt to $route aborted due to inactive lifecycle state."
                )
            }
        }

        /**
         * A button whose clicks are reported to analytics under [gaTag].
         */
        @Composable
        @JvmStatic
        fun AnalyticsTextButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            containerColor: Color? = null,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            iconVector: ImageVector? = null,
            gaTag: String
        ) {
            val analytics = LocalAnalyticsUtil.current
            val buttonEnabled = enabled && !isLoading
            // When no colour is passed, the container colour is the colour scheme's primary.
            val color = containerColor ?: MaterialTheme.colorScheme.primary
            val colors = ButtonDefaults.buttonColors(color)
            // The heightIn(48) modifier comes first, and the caller's modifier is chained after it.
            val buttonModifier = Modifier.heightIn(min = 48.dp).then(modifier)
            Button(
                AnalyticsButtonClick(analytics, gaTag, onClick), buttonModifier, buttonEnabled, colors = colors,
                content = ButtonContentLambda(isLoading, iconVector, text)
            )
        }

        /**
         * Displays a banner ad for the ad unit id stored in [adUnitResId]. When no
         * [monitoredAdView] is given, a new AdView is created and loaded.
         *
         * @param modifier Modifier to be applied to the layout.
         * @param adUnitResId The string resource id for the ad unit id.
         * @param analyticsTag A tag used for Firebase analytics.
         * @param adSize AdSize for the banner. Default is BANNER.
         * @param onVisibilityChanged Callback for visibility change events.
         */
        @Composable
        @JvmStatic
        fun AdBanner(
            modifier: Modifier = Modifier,
            adUnitResId: Int,
            analyticsTag: String,
            adSize: AdSize = AdSize.BANNER,
            monitoredAdView: AdView? = null,
            onVisibilityChanged: () -> Unit = UnitSupplier
        ) {
            val appViewModel = AppCompositionLocals.LocalAdViewModel.current as AdViewModel
            val adAvailableState = appViewModel.adReady.observeAsState(appViewModel.adReady.value)
            // Ready starts true when a view is supplied and false when one is created
            // below. It is computed once and is not updated if monitoredAdView changes
            // later.
            val adReadyState = remember { mutableStateOf(monitoredAdView != null) }
            // Loading starts true, so the sized box is composed from the first pass.
            val isLoadingState = remember { mutableStateOf(true) }
            val context = LocalContext.current
            // Get the string resource value from the passed id.
            val adUnitId = context.resources.getString(adUnitResId)
            // A new AdView is built only on the first pass or when a different view is
            // supplied. Otherwise the stored instance is kept across recompositions.
            val adView = remember(monitoredAdView) {
                if (monitoredAdView == null) {
                    // A view created here gets its size, unit id and listener before it is
                    // stored, so no later step sees it without them.
                    AdView(context).also { created ->
                        created.setAdSize(adSize)
                        created.setAdUnitId(adUnitId)
                        created.setAdListener(
                            DuplicateBannerAdListener(
                                analyticsTag, adSize, created, adReadyState, isLoadingState
                            )
                        )
                    }
                } else {
                    monitoredAdView
                }
            }
            // This listener is built once, with the first adView. It is not rebuilt when
            // the view changes, and it is passed to AdViewDisposeEffect for both
            // created and supplied views.
            val adViewListener = remember {
                BannerAdListener(analyticsTag, adSize, adView, adReadyState, isLoadingState)
            }
            DisposableEffect(adView, AdViewDisposeEffect(adView, adViewListener, analyticsTag, onVisibilityChanged))
            // This line runs on every pass, so it logs once per recomposition.
            Log.d("BannerAd", "Ad ready: ${appViewModel.adReady.value}")
            // Only a view created here is loaded here, and only while adReady holds true. A
            // supplied view is never loaded by this function.
            if (monitoredAdView == null && adAvailableState.value == true) {
                LaunchedEffect(Unit) { LoadAdCoroutine(adView) }
            }

            // Render the banner ad.
            Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(8.dp))
                // The sized box, and with it the ad view, is composed only while isLoadingState is
                // true.
                if (isLoadingState.value) {
                    // The box height depends on the ad size. Sizes not listed fall back to 50, the
                    // same as SMART_BANNER. For example, MEDIUM_RECTANGLE reserves 280.
                    val placeholderHeight = when (adSize) {
                        AdSize.BANNER -> 66
                        AdSize.LARGE_BANNER -> 110
                        AdSize.MEDIUM_RECTANGLE -> 280
                        AdSize.FULL_BANNER -> 70
                        AdSize.LEADERBOARD -> 100
                        AdSize.SMART_BANNER -> 50
                        else -> 50
                    }
                    Box(Modifier.heightIn(min = placeholderHeight.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // The ad is shown only when this view is ready and adReady is not false. A
                        // null adReady counts as available. Otherwise a progress indicator is drawn in
                        // the same box.
                        if (adReadyState.value && adAvailableState.value != false) {
                            Column(horizontalAlignment = Alignment.End) {
                                AndroidView(AdViewFactory(adView), Modifier.fillMaxWidth())
                            }
                        } else {
                            // Display a placeholder while loading
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }

        /**
         * Dashboard ad content.
         * Shows a banner ad or a native ad depending on the remotely configured ad format.
         */
        @Composable
        @JvmStatic
        fun DashboardAd() {
            val adsManager = LocalAdManager.current
            // The format is read from remote config once and remembered. A config change while
            // this stays composed does not switch between banner and native.
            val adFormat = remember { RemoteConfigDefaults.fetchRemoteString(RemoteConfigDefaults.AD_FORMAT_DASHBOARD) }
            // Any format other than "banner" or "native" shows nothing.
            if (adFormat == "banner") {
                val adSizeValue = StorageUsageUtils.adSizeFor(RemoteConfigDefaults.fetchRemoteString(RemoteConfigDefaults.DASHBOARD_AD_SIZE))
                val placement = AdPlacement.DASHBOARD
                val slotId = placement.placementName
                // The same resource id goes to AdBanner, and a non-null view from getBannerAd means
                // AdBanner neither creates nor loads a view itself.
                val bannerAd = adsManager.getBannerAd(2131820574, slotId)
                AdBanner(Modifier.fillMaxWidth(), 2131820574, placement.placementName, adSizeValue, bannerAd)
            } else if (adFormat == "native") {
                NativeAdViews.EnhancedNativeAdView(
                    adUnitId = stringResource(2131820581), sourceTag = AdPlacement.DASHBOARD.placementName
                )
            }
        }

        @Composable
        @JvmStatic
        fun DashboardScreen(
            dashboardVM: DashboardViewModel,
            onDeepCleanerPressed: () -> Unit,
            onSettingsPressed: () -> Unit
        ) {
            val analytics = LocalAnalyticsUtil.current
            val showLimitedAccessBanner = dashboardVM.showLimitedAccessBanner.observeAsState(dashboardVM.showLimitedAccessBanner.value)
            // showAds and showNoAdsOffer start as false until their sources hold a value.
            val showAds = dashboardVM.showAds.observeAsState(false)
            val showNoAdsOffer = dashboardVM.showSecurityPromo.observeAsState(false)
            val securityPromotion = dashboardVM.promo.observeAsState(dashboardVM.promo.value)
            // The remembered DeepCleanerCallbackProvider is rebuilt only when onDeepCleanerPressed
            // changes.
            val deepCleanerAction = remember(onDeepCleanerPressed) { DeepCleanerCallbackProvider(onDeepCleanerPressed) }
            val onDeepCleanerClick = rememberUpdatedState(deepCleanerAction)
            // DashboardScreenEffect is keyed on Unit, a fixed value. The lifecycle effect below
            // is keyed on lifecycleOwner instead.
            LaunchedEffect(Unit) { DashboardScreenEffect(analytics, dashboardVM, showAds) }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on lifecycleOwner, so a different owner gets a new LifecycleRepeatEffect.
            LaunchedEffect(lifecycleOwner) { LifecycleRepeatEffect(lifecycleOwner, dashboardVM) }
            Scaffold(
                topBar = DashboardSettingsContent(onSettingsPressed),
                content = DashboardScaffoldContent(
                    showLimitedAccessBanner, showAds, showNoAdsOffer, onDeepCleanerClick,
                    securityPromotion, dashboardVM, analytics
                )
            )
        }

        /**
         * Settings title row with a button that calls [onSettingsPressed].
         */
        @Composable
        @JvmStatic
        fun SettingsHeader(onSettingsPressed: () -> Unit) {
            val topInset = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
            Row(
                Modifier.padding(top = topInset, bottom = 10.dp).padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(2131820595), overflow = TextOverflow.Ellipsis, maxLines = 1,
                        style = MaterialTheme.typography.displayMedium
                    )
                }
                IconButton(onSettingsPressed, Modifier.width(40.dp), content = DashboardComposableSingletons.settingsIcon)
            }
        }

        /**
         * The app's navigation host. The start destination is loaded from the settings
         * repository; a progress indicator is shown until it is known.
         */
        @Composable
        fun AppNavHost(navController: NavHostController = rememberNavController()) {
            val applicationContext = LocalContext.current.applicationContext
            // A new SettingsRepoImpl is created on every recomposition. It is
            // built on the application context rather than the composition's context.
            val settingsRepository = SettingsRepoImpl(applicationContext)
            // The coroutine scope is remembered, so
            // launchStartDestinationCoroutine gets the same scope on every pass.
            val coroutineScope = rememberCoroutineScope()
            // The start destination starts as null, and launchStartDestinationCoroutine fills
            // it in from the repository.
            val startDestinationState = remember { mutableStateOf<String?>(null) }
            LaunchedEffect(Unit, launchStartDestinationCoroutine(coroutineScope, settingsRepository, startDestinationState))
            // The graph is built only once a start destination is known, so it never starts at
            // a placeholder. Until then CircularProgressIndicator is shown.
            val startDestination = startDestinationState.value
            if (startDestination != null) {
                NavHost(navController, startDestination, builder = appNavGraphBuilder(navController))
            } else {
                CircularProgressIndicator()
            }
        }

        /**
         * A full-width card with 12 dp rounded corners and a white container.
         */
        @Composable
        @JvmStatic
        fun StorageUsageCard() {
            val shape = RoundedCornerShape(12.dp)
            val colors = CardDefaults.cardColors(Color.White, MaterialTheme.colorScheme.primary)
            Card(Modifier.fillMaxWidth(), shape, colors, content = DashboardComposableSingletons.cardContent)
        }

        /**
         * Shows the cleaner results screen and logs the navigation.
         *
         * @param navController The [NavHostController] used to navigate between destinations.
         * @param amountCleaned The amount cleaned, optional.
         */
        @Composable
        fun CleanerResultsDestination(navController: NavHostController, amountCleaned: Long?) {
            Log.i("NavGraph", "Navigating to Cleaner Results, amountCleaned=$amountCleaned")
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            CleanerResultsRoute(amountCleaned, navigateToDashboard(navController, lifecycle))
        }

        /**
         * Checks the storage permission before opening the cleaner and shows the
         * permission dialog when it is missing.
         *
         * @param navController The [NavHostController] used to navigate between destinations.
         */
        @Composable
        fun handlePermissionNavigation(navController: NavHostController) {
            val pendingActionState = remember { mutableStateOf<String?>(null) }
            val showPermissionDialog = remember { mutableStateOf(false) }
            val context = LocalContext.current
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // This check runs on every pass. While "cleaner" is pending and permission is missing,
            // the dialog flag is set. Once permission is present, it navigates and clears the
            // pending action, so the next pass does not navigate again.
            val pendingAction = pendingActionState.value
            if (pendingAction == "cleaner") {
                if (!hasStoragePermission(context)) {
                    showPermissionDialog.value = true
                } else {
                    navigateIfStarted(navController, "cleaner", lifecycle)
                    pendingActionState.value = null
                }
            } else if (pendingAction == null) {
                // Pending values other than "cleaner" and null neither navigate nor log.
                Log.i("NavGraph", "No permission check in progress")
            }

            // --- Permission Dialog ---
            if (showPermissionDialog.value) {
                // The confirm, dismiss and request actions are each created once and keep the same
                // two state objects for as long as this stays composed.
                val onConfirm = remember { storagePermissionGrantedAction(showPermissionDialog, pendingActionState) }
                val onDismiss = remember { storagePermissionDismissAction(showPermissionDialog, pendingActionState) }
                CleanerAppBars.StoragePermissionDialog(onConfirm, onDismiss)
            }
            val onRequest = remember { permissionCleanerRouteAction(pendingActionState) }
            CleanerAppBars.DashboardRoute(onRequest, navigateToSettings(navController, lifecycle))
        }

        /**
         * Shows the Cleaner Screen.
         * @param navController The [NavHostController] used to navigate between destinations.
         */
        @Composable
        fun CleanerDestination(navController: NavHostController) {
            Log.i("NavGraph", "NavGraph: navigating to Cleaner")
            val analytics = LocalAnalyticsUtil.current
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            CleanerScreenUtils.CleanerScreen(
                navigateToDashboard(navController, lifecycle),
                navigateToCleaningDone(navController, lifecycle, analytics)
            )
        }

        /**
         * Shows the Settings Screen.
         */
        @Composable
        fun SettingsDestination(navController: NavHostController) {
            Log.i("NavGraph", "Navigating to Settings")
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            SettingsScreen.Content(navigateToDashboardFromSettings(navController, lifecycle))
        }

        /**
         * Runs the navigation effect for [navController].
         *
         * @param navController The [NavHostController] used to navigate between destinations.
         */
        @Composable
        fun launchNavigationEffect(navController: NavHostController) {
            TermsScreens.termsAcceptedScreen(NavigationEffectAction(navController))
        }
    }
}
