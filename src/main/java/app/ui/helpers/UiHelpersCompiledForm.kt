package app.ui.helpers

import T5.I_2
import T5.K_2
import T5.t_2
import W.k_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import androidx.compose.animation.y0_2
import androidx.compose.foundation.gestures.i0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.K2_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.z2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.P_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.N0_2
import androidx.compose.ui.s_2
import androidx.compose.ui.text.F_2
import androidx.compose.ui.text.G_2
import androidx.compose.ui.text.H_2
import androidx.compose.ui.text.N_2
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.B_2
import androidx.compose.ui.text.font.E_2
import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.input.C_2
import androidx.compose.ui.text.style.j_2
import androidx.compose.ui.text.style.l_2
import androidx.compose.ui.text.style.o_2
import androidx.compose.ui.text.style.p_2
import androidx.compose.ui.text.style.q
import androidx.compose.ui.text.w_2
import androidx.lifecycle.D_2
import androidx.lifecycle.L
import androidx.lifecycle.v_2
import androidx.navigation.Y
import androidx.sqlite.db.framework.c_2
import androidx.sqlite.db.framework.d_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ads.AdPlacement
import ads.AdsLocals
import ads.AdsManager
import ads.AdsManagerImpl
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsLocals
import analytics.FirebaseAnalyticsTracker
import nativead.NativeAd
import remoteconfig.RemoteConfig
import results.CleanerResults
import settings.SettingsScreen
import ee.evralor.garterio.AppLocals
import ee.evralor.garterio.AppNavGraphBuilder
import ee.evralor.garterio.AppNavHostRestarter
import ee.evralor.garterio.AppViewModel
import ee.evralor.garterio.CleanerBackNavigation
import ee.evralor.garterio.CleanerRestarter
import ee.evralor.garterio.CleanerResultsBackAction
import ee.evralor.garterio.CleanerResultsRestarter
import ee.evralor.garterio.CleaningDoneNavigation
import ee.evralor.garterio.DashboardNavOptionsBuilder
import ee.evralor.garterio.LaunchStartDestinationCoroutine
import ee.evralor.garterio.NavigationEffectAction
import ee.evralor.garterio.NavigationEffectRestarter
import ee.evralor.garterio.PermissionDialogConfirmAction
import ee.evralor.garterio.PermissionDialogDismissAction
import ee.evralor.garterio.PermissionGrantedNavigation
import ee.evralor.garterio.PermissionNavigationRestarter
import ee.evralor.garterio.PermissionRequestAction
import ee.evralor.garterio.SettingsNavigation
import ee.evralor.garterio.SettingsRestarter
import ee.evralor.garterio.features.settings.repo.SettingsRepository
import ee.evralor.garterio.ui.components.AnalyticsButtonContent
import ee.evralor.garterio.ui.components.AnalyticsClickHandler
import ee.evralor.garterio.ui.components.AnalyticsTextButtonRestarter
import ee.evralor.garterio.ui.components.ads.AdBannerRestarter
import ee.evralor.garterio.ui.components.ads.BannerAdDisposableEffect
import ee.evralor.garterio.ui.components.ads.BannerAdListener
import ee.evralor.garterio.ui.components.ads.BannerAdViewFactory
import ee.evralor.garterio.ui.components.ads.DuplicateBannerAdListener
import ee.evralor.garterio.ui.components.ads.LoadBannerAdEffect
import ee.evralor.garterio.ui.components.ads.NoOpAdCallback
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import ee.evralor.garterio.ui.components.storageusage.AdSizeParser
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreen
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Arrays
import s1.e_2
import unnamed.ComposeHelpers
import unnamed.DashboardAdRestarter
import unnamed.DashboardComposableSingletons
import unnamed.DashboardContent
import unnamed.DashboardLifecycleEffect
import unnamed.DashboardScreenRestarter
import unnamed.DashboardStartEffect
import unnamed.DashboardTopBar
import unnamed.DashboardViewModel
import unnamed.DeepCleanerPressedAction
import unnamed.DividerRestarter
import unnamed.SettingsHeaderRestarter

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in UiHelpers.kt.

        /**
         * The app's navigation host. The start destination is loaded from the settings
         * repository; a progress indicator is shown until it is known.
         */
        @JvmStatic
        fun AppNavHost(navController: Y?, composer: n_2, changed: Int, defaults: Int) {
            val composerImpl = composer as r
            composerImpl.S(1987982825)
            val navControllerDefault = defaults and 1
            val currentNavController: Y?
            if (navControllerDefault == 1 &&
                ((if (navControllerDefault != 0) changed or 2 else changed) and 0xb) == 2 &&
                composerImpl.x()
            ) {
                composerImpl.L()
                currentNavController = navController
            } else {
                composerImpl.N()
                val empty = androidx.compose.runtime.m_2.a
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    currentNavController = navController
                } else if (navControllerDefault != 0) {
                    // With no navController passed, one is created here. Its factory is rebuilt
                    // whenever the context changes.
                    val navigators = arrayOfNulls<androidx.navigation.k0_2>(0)
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val save = androidx.navigation.compose.A_2.d
                    val restore = androidx.navigation.compose.B_2(context)
                    val saver = s1.j_2(save, restore)
                    val contextChanged = composerImpl.h(context)
                    var factorySlot = composerImpl.G()
                    if (contextChanged || factorySlot === empty) {
                        factorySlot = androidx.navigation.compose.C_2(context)
                        composerImpl.a0(factorySlot)
                    }
                    currentNavController =
                        kotlin.coroutines.i_2.T(inputs, saver, factorySlot as s5.a_2, composerImpl, 0, 4) as Y
                } else {
                    currentNavController = navController
                }
                composerImpl.q()
                val applicationContext =
                    (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext!!
                // A new SettingsRepository is created on every pass through this branch. It is
                // built on the application context rather than the composition's context.
                val settingsRepository = SettingsRepository(applicationContext)
                var scopeSlot = composerImpl.G()
                // The coroutine scope is created once and stored in a holder, so
                // LaunchStartDestinationCoroutine gets the same scope on every pass.
                if (scopeSlot === empty) {
                    val createdScope = androidx.compose.runtime.d_2.A(composerImpl)
                    val scopeHolder = androidx.compose.runtime.C_2(createdScope)
                    composerImpl.a0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val coroutineScope = (scopeSlot as androidx.compose.runtime.C_2).a
                composerImpl.Q(-1329172957)
                var destinationSlot = composerImpl.G()
                // The start destination starts as null, and LaunchStartDestinationCoroutine fills
                // it in from the repository.
                if (destinationSlot === empty) {
                    destinationSlot = androidx.compose.runtime.d_2.M(null, d0_2.f)
                    composerImpl.a0(destinationSlot)
                }
                val startDestinationState = destinationSlot as l0_2
                composerImpl.p(false)
                androidx.compose.runtime.d_2.f(
                    composerImpl, h5.B_2.a,
                    LaunchStartDestinationCoroutine(coroutineScope, settingsRepository, startDestinationState, null)
                )
                // The graph is built only once a start destination is known, so it never starts at
                // a placeholder. Until then t2_2.a is shown.
                if ((startDestinationState.value as String?) != null) {
                    composerImpl.Q(-1329172488)
                    val startDestination = startDestinationState.value as String?
                    androidx.work.z_2.h(
                        currentNavController, startDestination!!, null, null, null, null, null, null, null, null,
                        AppNavGraphBuilder(currentNavController), composerImpl, 8, 0, 1020
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-1329171214)
                    t2_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = AppNavHostRestarter(currentNavController, changed, defaults)
            }
        }

        /**
         * Shows the cleaner results screen and logs the navigation.
         *
         * @param navController The [Y] used to navigate between destinations.
         * @param amountCleaned The amount cleaned, optional.
         */
        @JvmStatic
        fun navigateToCleanerResults(navController: Y, amountCleaned: Long?, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1431837850)
            Log.i("NavGraph", "Navigating to Cleaner Results, amountCleaned=$amountCleaned")
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            CleanerResults.CleanerResultsScreen(
                amountCleaned, CleanerResultsBackAction(navController, lifecycle), composerImpl,
                (changed shr 3) and 0xe
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = CleanerResultsRestarter(navController, amountCleaned, changed)
            }
        }

        /**
         * Checks the storage permission before opening the cleaner and shows the
         * permission dialog when it is missing.
         *
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun handlePermissionNavigation(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-582877272)
            composerImpl.Q(-213298460)
            var pendingSlot = composerImpl.G()
            val empty = androidx.compose.runtime.m_2.a
            val policy = d0_2.f
            if (pendingSlot === empty) {
                pendingSlot = androidx.compose.runtime.d_2.M(null, policy)
                composerImpl.a0(pendingSlot)
            }
            val pendingActionState = pendingSlot as l0_2
            composerImpl.p(false)
            composerImpl.Q(-213298378)
            var dialogSlot = composerImpl.G()
            if (dialogSlot === empty) {
                dialogSlot = androidx.compose.runtime.d_2.M(false, policy)
                composerImpl.a0(dialogSlot)
            }
            val showPermissionDialog = dialogSlot as l0_2
            composerImpl.p(false)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            // This check runs on every pass. While "cleaner" is pending and permission is missing,
            // the dialog flag is set. Once permission is present, it navigates and clears the
            // pending action, so the next pass does not navigate again.
            val pendingAction = pendingActionState.value as String?
            if (pendingAction == "cleaner") {
                if (!CleanerScreen.hasStoragePermission(context)) {
                    showPermissionDialog.value = true
                } else {
                    navigateIfResumed(navController, "cleaner", lifecycle)
                    pendingActionState.value = null
                }
            } else if (pendingAction == null) {
                // Pending values other than "cleaner" and null neither navigate nor log.
                Log.i("NavGraph", "No permission check in progress")
            }

            // --- Permission Dialog ---
            composerImpl.Q(-213297293)
            if (showPermissionDialog.value as Boolean) {
                composerImpl.Q(-213297186)
                // The confirm, dismiss and request actions are each created once and keep the same
                // two state objects for as long as this stays composed.
                var confirmSlot = composerImpl.G()
                if (confirmSlot === empty) {
                    confirmSlot = PermissionDialogConfirmAction(showPermissionDialog, pendingActionState)
                    composerImpl.a0(confirmSlot)
                }
                val onConfirm = confirmSlot as s5.a_2
                composerImpl.p(false)
                composerImpl.Q(-213296940)
                var dismissSlot = composerImpl.G()
                if (dismissSlot === empty) {
                    dismissSlot = PermissionDialogDismissAction(showPermissionDialog, pendingActionState)
                    composerImpl.a0(dismissSlot)
                }
                val onDismiss = dismissSlot as s5.a_2
                composerImpl.p(false)
                CleanerAppBars.StoragePermissionDialog(onConfirm, onDismiss, composerImpl, 54)
            }
            composerImpl.p(false)
            composerImpl.Q(-213296756)
            var requestSlot = composerImpl.G()
            if (requestSlot === empty) {
                requestSlot = PermissionRequestAction(pendingActionState)
                composerImpl.a0(requestSlot)
            }
            val onRequest = requestSlot as s5.a_2
            composerImpl.p(false)
            CleanerAppBars.PermissionLauncher(
                onRequest, PermissionGrantedNavigation(navController, lifecycle), composerImpl, 6
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = PermissionNavigationRestarter(navController, changed)
            }
        }

        /**
         * Shows the Cleaner Screen.
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun navigateToCleaner(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1762851282)
            Log.i("NavGraph", "NavGraph: navigating to Cleaner")
            val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            CleanerScreen.Content(
                0, composerImpl,
                CleanerBackNavigation(navController, lifecycle),
                CleaningDoneNavigation(navController, lifecycle, analytics)
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = CleanerRestarter(navController, changed)
            }
        }

        /**
         * Shows the Settings Screen.
         */
        @JvmStatic
        fun navigateToSettings(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(381914909)
            Log.i("NavGraph", "Navigating to Settings")
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            SettingsScreen.Content(SettingsNavigation(navController, lifecycle), composerImpl, 0)
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = SettingsRestarter(navController, changed)
            }
        }

        /**
         * Runs the navigation effect for [navController].
         *
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun launchNavigationEffect(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-746972331)
            kotlin.coroutines.i_2.i(NavigationEffectAction(navController), composerImpl, 0)
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = NavigationEffectRestarter(navController, changed)
            }
        }
