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
         * A button whose clicks are reported to analytics under [gaTag].
         */
        @JvmStatic
        fun AnalyticsTextButton(
            text: String,
            onClick: s5.a_2,
            modifier: androidx.compose.ui.r?,
            containerColor: androidx.compose.ui.graphics.v_2?,
            enabled: Boolean,
            isPrimary: Boolean,
            leadingIcon: androidx.compose.ui.graphics.vector.g_2?,
            gaTag: String,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-176075654)
            // The first three-bit field (mask 0xe) belongs to text. Bit 1 of defaults forces it to
            // 6. Otherwise, when the caller left the field at zero, text goes to composerImpl.f,
            // giving 4 when f returns true and 2 when it returns false. When the caller already
            // filled the field, changed is kept as given. Example: changed 0, defaults 0, f true
            // gives dirty 4.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            // Each later parameter uses the next field, three bits higher, and the next defaults
            // bit in declaration order: onClick 0x70 with defaults bit 2, modifier 0x380 with 4,
            // and so on. A defaulted parameter always gets the field's 6 pattern, here 0x30, and
            // is never compared.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            // The default bit is kept in its own val because the else branch checks it again to
            // put the companion modifier in place of the argument.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // Same pattern for containerColor: 0xc00 is 6 shifted into the fourth field, and 2048
            // or 1024 are 4 or 2 shifted the same way.
            val colorDefault = defaults and 8
            var currentColor = containerColor
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(containerColor)) 2048 else 1024)
            }
            // enabled and isPrimary are compared with composerImpl.g, where the object parameters
            // use composerImpl.f. The results land in the 0xe000 and 0x70000 fields.
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
            }
            val primaryDefault = defaults and 0x20
            if (primaryDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.g(isPrimary)) 131072 else 65536)
            }
            // leadingIcon fills the seventh field. When defaulted, it becomes null in the else
            // branch.
            val iconDefault = defaults and 0x40
            if (iconDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.f(leadingIcon)) 1048576 else 524288)
            }
            // gaTag is the eighth field: 12582912 is 6 shl 21, 8388608 is 4 shl 21 and 4194304 is
            // 2 shl 21, matching the pattern of the other fields.
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.f(gaTag)) 8388608 else 4194304)
            }
            // Mutable copies so the defaults filled in below are both used for the button and
            // handed to the restarter. Rerunning it then sees the same effective values along with
            // the original changed and defaults.
            var isEnabled = enabled
            var primary = isPrimary
            val currentIcon: androidx.compose.ui.graphics.vector.g_2?
            if ((dirty and 0x16db6db) == 4793490 && composerImpl.x()) {
                composerImpl.L()
                currentIcon = leadingIcon
            } else {
                // The companion stands in for an omitted modifier and is also the base of the
                // button's own modifier chain.
                val companion = androidx.compose.ui.o_2.a
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                // Defaults in force: color null, which triggers the fallback below; enabled true;
                // isPrimary false; leadingIcon null.
                if (colorDefault != 0) {
                    currentColor = null
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if (primaryDefault != 0) {
                    primary = false
                }
                currentIcon = if (iconDefault != 0) null else leadingIcon
                // The analytics instance comes from the composition rather than a parameter. It is
                // handed to AnalyticsClickHandler with gaTag and onClick, so the button's click
                // goes through that handler and not straight to onClick.
                val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
                // The button is enabled only when isEnabled is true and primary is false. A call
                // with isPrimary true therefore gets a disabled button even when enabled is true.
                val buttonEnabled = isEnabled && !primary
                composerImpl.Q(210488318)
                // With no container colour supplied, the colour comes from a value read from the
                // composition through t0_2.a. Otherwise the supplied colour's a property is used.
                // Both paths feed Q_2.a below.
                val color = if (currentColor == null) {
                    (composerImpl.k(t0_2.a) as r0_2).a
                } else {
                    currentColor.a
                }
                composerImpl.p(false)
                val colors = Q_2.a(color, composerImpl)
                // The button's modifier starts from the companion with 48f passed to q0_2.d, then
                // chains currentModifier. When the modifier default bit was set, currentModifier
                // already holds the companion, so the !! holds for that case.
                val buttonModifier = q0_2.d(companion, 48f, 0.0f, 2).g(currentModifier!!)
                // The handler, modifier, enabled flag and colours go to z2_2.a. The content lambda
                // wraps AnalyticsButtonContent(primary, currentIcon, text), so the primary flag
                // and icon reach the content as well as the enabled rule.
                z2_2.a(
                    AnalyticsClickHandler(analytics, gaTag, onClick), buttonModifier, buttonEnabled, null, colors,
                    null, null, null, null,
                    androidx.compose.runtime.internal.i_2.b(
                        -1894069622,
                        AnalyticsButtonContent(primary, currentIcon, text),
                        composerImpl
                    ),
                    composerImpl, 805306368, 488
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // All eight effective values are captured here. An edit that adds a parameter has
                // to add it to AnalyticsTextButtonRestarter too, or a rerun would lose it.
                scope.d = AnalyticsTextButtonRestarter(
                    text, onClick, currentModifier, currentColor, isEnabled, primary, currentIcon, gaTag,
                    changed, defaults
                )
            }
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
        @JvmStatic
        fun AdBanner(
            modifier: androidx.compose.ui.r?,
            adUnitResId: Int,
            analyticsTag: String,
            adSize: AdSize?,
            monitoredAdView: AdView?,
            onVisibilityChanged: s5.a_2?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-1456132111)
            // modifier is the first field and defaults bit 1 here; adUnitResId, analyticsTag,
            // adSize, monitoredAdView and onVisibilityChanged follow in order with bits 2, 4, 8,
            // 0x10 and 0x20.
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // The Int resource id is compared with composerImpl.d; the string tag below goes
                // through composerImpl.f.
                dirty = dirty or (if (composerImpl.d(adUnitResId)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(analyticsTag)) 256 else 128)
            }
            // adSize and monitoredAdView are never compared. Their fields get a value (0x400,
            // 0x2000) only when defaulted; when supplied, their fields stay whatever the caller
            // put in changed.
            val sizeDefault = defaults and 8
            if (sizeDefault != 0) {
                dirty = dirty or 0x400
            }
            val viewDefault = defaults and 0x10
            if (viewDefault != 0) {
                dirty = dirty or 0x2000
            }
            val callbackDefault = defaults and 0x20
            var currentCallback = onVisibilityChanged
            if (callbackDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                // The callback is compared with composerImpl.h, the same call SettingsHeader uses
                // for its click callback.
                dirty = dirty or (if (composerImpl.h(onVisibilityChanged)) 131072 else 65536)
            }
            val currentSize: AdSize?
            val currentView: AdView?
            if ((defaults and 0x18) == 24 && (dirty and 0x5b6db) == 74898 && composerImpl.x()) {
                composerImpl.L()
                currentSize = adSize
                currentView = monitoredAdView
            } else {
                composerImpl.N()
                val companion = androidx.compose.ui.o_2.a
                // When bit 1 of changed is set and composerImpl.w() returns false, the arguments
                // are kept as passed and no defaults are filled in. Otherwise each omitted
                // parameter gets its default.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    currentSize = adSize
                    currentView = monitoredAdView
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = companion
                    }
                    // Default size is AdSize.BANNER; with no monitored view, one is built below.
                    // An omitted callback becomes NoOpAdCallback.INSTANCE, so later code never
                    // holds a null callback after this step.
                    currentSize = if (sizeDefault != 0) AdSize.BANNER else adSize
                    currentView = if (viewDefault != 0) null else monitoredAdView
                    if (callbackDefault != 0) {
                        currentCallback = NoOpAdCallback.INSTANCE
                    }
                }
                composerImpl.q()
                // isAdReady from the shared AppViewModel becomes a state here. Its value gates
                // both the load effect and whether the ad view or the placeholder is shown.
                val appViewModel = composerImpl.k(AppLocals.LocalAppViewModel) as AppViewModel
                val adAvailableState = appViewModel.isAdReady.rememberLiveDataState(composerImpl)
                composerImpl.Q(-1222574495)
                var readySlot = composerImpl.G()
                val empty = androidx.compose.runtime.m_2.a
                val policy = d0_2.f
                // The ready holder is created only on an empty read. Its first value is true when
                // a monitored view was passed and false when this function builds its own AdView.
                // A later change of view does not reset it.
                if (readySlot === empty) {
                    readySlot = androidx.compose.runtime.d_2.M(currentView != null, policy)
                    composerImpl.a0(readySlot)
                }
                val adReadyState = readySlot as l0_2
                composerImpl.p(false)
                composerImpl.Q(-1222574424)
                var loadingSlot = composerImpl.G()
                // isLoadingState starts true and is created once. Both listeners below receive it,
                // and it decides whether the sized box is emitted at all.
                if (loadingSlot === empty) {
                    loadingSlot = androidx.compose.runtime.d_2.M(true, policy)
                    composerImpl.a0(loadingSlot)
                }
                val isLoadingState = loadingSlot as l0_2
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // Get the string resource value from the passed id.
                val adUnitId = context.resources.getString(adUnitResId)
                composerImpl.Q(-1222574169)
                val viewChanged = composerImpl.f(currentView)
                var viewSlot = composerImpl.G()
                // The view is rebuilt when composerImpl.f reports a change in currentView or the
                // read is empty. A supplied view is used as is. A built view gets its size, unit
                // id and a DuplicateBannerAdListener holding the ready and loading holders before
                // it is stored.
                if (viewChanged || viewSlot === empty) {
                    viewSlot = if (currentView == null) {
                        AdView(context).also { created ->
                            created.setAdSize(currentSize)
                            created.setAdUnitId(adUnitId)
                            created.setAdListener(
                                DuplicateBannerAdListener(
                                    analyticsTag, currentSize, created, adReadyState, isLoadingState
                                )
                            )
                        }
                    } else {
                        currentView
                    }
                    composerImpl.a0(viewSlot)
                }
                val adView = viewSlot as AdView
                composerImpl.p(false)
                composerImpl.Q(-1222573326)
                var listenerSlot = composerImpl.G()
                // The BannerAdListener is created only on an empty read, with the adView, size and
                // tag of that run, and shares the same two holders as the listener set on a built
                // view.
                if (listenerSlot === empty) {
                    listenerSlot = BannerAdListener(analyticsTag, currentSize, adView, adReadyState, isLoadingState)
                    composerImpl.a0(listenerSlot)
                }
                val adViewListener = listenerSlot as BannerAdListener
                composerImpl.p(false)
                // adView is passed first here with a BannerAdDisposableEffect that receives the
                // view, the listener, the tag and the visibility callback. That object is the only
                // place the callback from the parameters is used.
                androidx.compose.runtime.d_2.d(
                    adView,
                    BannerAdDisposableEffect(adView, adViewListener, analyticsTag, currentCallback),
                    composerImpl
                )
                // Logs the isAdReady LiveData under the BannerAd tag each time the else branch
                // runs, not only when the value changes.
                Log.d("BannerAd", "Ad ready: ${appViewModel.isAdReady.d()}")
                composerImpl.Q(-1222572506)
                // The load effect starts only for a view built here and only when
                // adAvailableState.value is exactly true; a null value, before any emission, does
                // not start it. A monitored view is never loaded by this function.
                if (currentView == null && adAvailableState.value == true) {
                    androidx.compose.runtime.d_2.f(composerImpl, h5.B_2.a, LoadBannerAdEffect(adView, null))
                }
                composerImpl.p(false)

                // Render the banner ad.
                val fillMaxWidth = q0_2.a
                // The caller's modifier is chained before q0_2.a. The column is arranged with the
                // values named arrangementTop and centerHorizontally.
                val columnModifier = currentModifier!!.g(fillMaxWidth)
                val centerHorizontally = androidx.compose.ui.b_2.m
                val arrangementTop = androidx.compose.foundation.layout.j_2.c
                val columnPolicy =
                    androidx.compose.foundation.layout.A_2.a(arrangementTop, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = s_2.d(composerImpl, columnModifier)
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                // Each node opened with U() here is matched by a later p(true): the column by the
                // last one in this branch, the sized box by the one before it, the inner column by
                // the first. Adding or removing a node needs both ends changed together.
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.d_2.T(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.d_2.T(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                // The key hash is applied on the composerImpl.O path or when the read value
                // differs from columnKeyHash. The box and inner column repeat this test with their
                // own hashes.
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(composerImpl, columnMaterialized, setModifier)
                androidx.compose.foundation.layout.c_2.d(composerImpl, q0_2.b(companion, 8f))
                composerImpl.Q(-1222572139)
                // Everything after the first element of the column, both the sized box and the ad
                // view inside it, is emitted only while isLoadingState.value is true.
                if (isLoadingState.value as Boolean) {
                    // The box height follows the banner size: BANNER gives 66, LARGE_BANNER 110,
                    // MEDIUM_RECTANGLE 280, FULL_BANNER 70, LEADERBOARD 100. SMART_BANNER and any
                    // other size, including one from AdSizeParser that matches none of these, give
                    // 50.
                    val placeholderHeight = when (currentSize) {
                        AdSize.BANNER -> 66
                        AdSize.LARGE_BANNER -> 110
                        AdSize.MEDIUM_RECTANGLE -> 280
                        AdSize.FULL_BANNER -> 70
                        AdSize.LEADERBOARD -> 100
                        AdSize.SMART_BANNER -> 50
                        else -> 50
                    }
                    // The height goes to q0_2.d as a float, and the same q0_2.a used for the
                    // column is chained after it.
                    val boxModifier = q0_2.d(companion, placeholderHeight.toFloat(), 0.0f, 2).g(fillMaxWidth)
                    val boxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.e, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = s_2.d(composerImpl, boxModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.d0()
                    }
                    androidx.compose.runtime.d_2.T(composerImpl, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.T(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.T(composerImpl, boxMaterialized, setModifier)
                    // The ad view is placed only when adReadyState is true and adAvailableState is
                    // not false; null counts as available here, unlike the load check above. In
                    // every other case t2_2.a is emitted in its place.
                    if (adReadyState.value as Boolean && adAvailableState.value != false) {
                        composerImpl.Q(608095541)
                        val innerPolicy = androidx.compose.foundation.layout.A_2.a(
                            arrangementTop, androidx.compose.ui.b_2.n, composerImpl, 48
                        )
                        val innerKeyHash = composerImpl.P
                        val innerLocals = composerImpl.m()
                        val innerMaterialized = s_2.d(composerImpl, companion)
                        composerImpl.U()
                        if (composerImpl.O) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.d0()
                        }
                        androidx.compose.runtime.d_2.T(composerImpl, innerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.T(composerImpl, innerLocals, setLocals)
                        if (composerImpl.O || composerImpl.G() != innerKeyHash) {
                            ComposeHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.T(composerImpl, innerMaterialized, setModifier)
                        // BannerAdViewFactory receives the same adView kept above, so the view
                        // shown is the one the listeners and effects were given.
                        androidx.compose.ui.viewinterop.y_2.a(
                            BannerAdViewFactory(adView), fillMaxWidth, null, composerImpl, 48, 4
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // Display a placeholder while loading
                        composerImpl.Q(608095419)
                        t2_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // The restarter gets the effective modifier, size, view and callback. On a rerun
                // the defaults already filled in are passed as arguments.
                scope.d = AdBannerRestarter(
                    currentModifier, adUnitResId, analyticsTag, currentSize, currentView, currentCallback,
                    changed, defaults
                )
            }
        }

        /**
         * Dashboard ad content.
         * Shows a banner ad or a native ad depending on the remotely configured ad format.
         */
        @JvmStatic
        fun DashboardAd(changed: Int, composer: n_2) {
            val composerImpl = composer as r
            composerImpl.S(660111376)
            // With changed 0 and composerImpl.x() true, only composerImpl.L() is called and no ad
            // is built.
            if (changed == 0 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val adsManager = composerImpl.k(AdsLocals.LocalAdsManager) as AdsManager
                composerImpl.Q(1353992703)
                var formatSlot = composerImpl.G()
                // The remote ad format is read once and kept in the slot. A later change to
                // "dashboard_ad_format" is not seen while this slot holds its first value.
                if (formatSlot === androidx.compose.runtime.m_2.a) {
                    formatSlot = RemoteConfig.getString("dashboard_ad_format")
                    composerImpl.a0(formatSlot)
                }
                val adFormat = formatSlot as String?
                composerImpl.p(false)
                // "banner" gives a banner, "native" gives a native card, and any other value,
                // including null, emits an empty group and no ad.
                if (adFormat == "banner") {
                    composerImpl.Q(1353992871)
                    // Unlike the format, the size string is read and parsed on every run of this
                    // branch.
                    val adSizeValue = AdSizeParser.parse(RemoteConfig.getString("dashboard_ad_size"))
                    val fillMaxWidth = q0_2.a
                    val placement = AdPlacement.DASHBOARD
                    val slotId = placement.key()
                    // The manager from LocalAdsManager is cast to AdsManagerImpl, so any other
                    // AdsManager implementation fails here with ClassCastException. The banner is
                    // requested with the same resource id and slot key later passed to AdBanner.
                    val bannerAd = (adsManager as AdsManagerImpl).getBannerAd(2131820574, slotId)
                    // defaults 32 sets only the onVisibilityChanged bit, so the null callback
                    // becomes NoOpAdCallback.INSTANCE. adSize and the fetched view count as
                    // supplied even when getBannerAd returns null, and a null view makes AdBanner
                    // build its own.
                    AdBanner(
                        fillMaxWidth, 2131820574, placement.key(), adSizeValue, bannerAd, null,
                        composerImpl, 37302, 32
                    )
                    composerImpl.p(false)
                } else if (adFormat == "native") {
                    composerImpl.Q(1353993279)
                    // The native card gets a label from getStringResource and the same DASHBOARD
                    // placement key used for the banner.
                    NativeAd.NativeAdCard(
                        null, getStringResource(2131820581, composerImpl), AdPlacement.DASHBOARD.key(),
                        composerImpl, 384, 1
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(1353993441)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Only changed is captured, since this function takes no other arguments.
                scope.d = DashboardAdRestarter(changed)
            }
        }

        @JvmStatic
        fun DashboardScreen(
            dashboardVM: DashboardViewModel,
            onDeepCleanerPressed: s5.a_2,
            onSettingsPressed: s5.a_2,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-1317982647)
            val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
            // Four view model LiveData become states. quickCleanMedias and quickResults start from
            // false, so they have a value before their first emission.
            val state = dashboardVM.state.rememberLiveDataState(composerImpl)
            val displayedQuickCleanMedias =
                dashboardVM.quickCleanMedias.rememberLiveDataStateWithInitial(false, composerImpl, 56)
            val displayedQuickResults =
                dashboardVM.quickResults.rememberLiveDataStateWithInitial(false, composerImpl, 56)
            val resultsPageState = dashboardVM.resultsPage.rememberLiveDataState(composerImpl)
            composerImpl.Q(-734593152)
            // The action is rebuilt when onDeepCleanerPressed's field is 0x20, or when (field xor
            // 0x30) exceeds 32 and composerImpl.f reports a change. Example: field 0 gives 48, so
            // f decides; field 0x10 gives 16 and field 0x30 gives 0, so both keep the stored
            // action; field 0x20 rebuilds directly.
            val callbackChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.f(onDeepCleanerPressed)) ||
                    (changed and 0x30) == 32
            var actionSlot = composerImpl.G()
            if (callbackChanged || actionSlot === androidx.compose.runtime.m_2.a) {
                actionSlot = DeepCleanerPressedAction(onDeepCleanerPressed)
                composerImpl.a0(actionSlot)
            }
            val deepCleanerAction = actionSlot as s5.a_2
            composerImpl.p(false)
            // The stored action goes to d_2.P, and its result, named activityLauncher, reaches
            // DashboardContent. The callback itself is not passed to the content.
            val activityLauncher = androidx.compose.runtime.d_2.P(deepCleanerAction, composerImpl)
            kotlin.coroutines.i_2.a(0, composerImpl)
            // DashboardStartEffect runs with analytics, the view model and the quick-clean state,
            // keyed on h5.B_2.a; the same key is passed on every run.
            androidx.compose.runtime.d_2.f(
                composerImpl, h5.B_2.a,
                DashboardStartEffect(analytics, dashboardVM, displayedQuickCleanMedias, null)
            )
            val lifecycleOwner = composerImpl.k(P0.b_2.a) as D_2
            // The lifecycle effect is keyed on lifecycleOwner, so a different owner brings a new
            // DashboardLifecycleEffect built from that owner.
            androidx.compose.runtime.d_2.f(
                composerImpl, lifecycleOwner, DashboardLifecycleEffect(lifecycleOwner, dashboardVM, null)
            )
            val topBar = androidx.compose.runtime.internal.i_2.b(
                1523283469, DashboardTopBar(onSettingsPressed), composerImpl
            )
            // All states, the launcher, the view model and analytics are bundled into one
            // DashboardContent. The content reads them through that object, not through parameters
            // of this function.
            val content = androidx.compose.runtime.internal.i_2.b(
                182646040,
                DashboardContent(
                    state, displayedQuickCleanMedias, displayedQuickResults, activityLauncher,
                    resultsPageState, dashboardVM, analytics
                ),
                composerImpl
            )
            K2_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 509)
            val scope = composerImpl.r()
            if (scope != null) {
                // No defaults mask here: every parameter is required, so the restarter holds them
                // as passed.
                scope.d = DashboardScreenRestarter(dashboardVM, onDeepCleanerPressed, onSettingsPressed, changed)
            }
        }

        /**
         * Settings title row with a button that calls [onSettingsPressed].
         */
        @JvmStatic
        fun SettingsHeader(onSettingsPressed: s5.a_2, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-1809209648)
            // Only one parameter, so dirty has one field: 4 when composerImpl.h reports a change,
            // 2 when it does not, and changed as given when already filled.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(onSettingsPressed)) 4 else 2) or changed
            } else {
                changed
            }
            // Example: changed 0 with h false gives dirty 2, and 2 and 0xb is 2, so when x()
            // returns true only L() runs. With h true, dirty is 4, which masks to 0 and rebuilds
            // the row.
            if ((dirty and 0xb) == 2 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val insets = androidx.compose.foundation.layout.b_2.e(composerImpl)
                val density = composerImpl.k(N0_2.f) as W.b_2
                // The top value comes from the insets' f property, converted through the density
                // read from N0_2.f. It is passed to c_2.q together with 10f, and the result is
                // wrapped by c_2.p with 20f.
                val topInset = density.O(insets.f.a(density))
                val centerVertically = androidx.compose.ui.b_2.k
                val companion = androidx.compose.ui.o_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.q(companion, 0.0f, topInset, 0.0f, 10f, 5),
                    20f, 0.0f, 2
                )
                val arrangementStart = androidx.compose.foundation.layout.j_2.a
                val rowPolicy = androidx.compose.foundation.layout.l0_2.a(
                    arrangementStart, centerVertically, composerImpl, 48
                )
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = s_2.d(composerImpl, rowModifier)
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.d_2.T(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.d_2.T(composerImpl, rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(composerImpl, rowMaterialized, setModifier)
                // The title sits in its own inner row built with the same arrangement and
                // alignment values. The first p(true) after the text closes it before the button
                // is added to the outer row.
                val titleModifier = o0_2.a(companion)
                val titlePolicy = androidx.compose.foundation.layout.l0_2.a(
                    arrangementStart, centerVertically, composerImpl, 48
                )
                val titleKeyHash = composerImpl.P
                val titleLocals = composerImpl.m()
                val titleMaterialized = s_2.d(composerImpl, titleModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                androidx.compose.runtime.d_2.T(composerImpl, titlePolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.T(composerImpl, titleLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != titleKeyHash) {
                    ComposeHelpers.applyKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.T(composerImpl, titleMaterialized, setModifier)
                // The title text comes from getStringResource, and its style is the b property of
                // the value read through A3_2.a.
                p3.b(
                    getStringResource(2131820595, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, (composerImpl.k(A3_2.a) as z3_2).b, composerImpl, 0, 3120, 55294
                )
                composerImpl.p(true)
                // The flag argument combines (dirty and 0xe) with 0x30030, forwarding this
                // function's comparison result for onSettingsPressed. Example: dirty 4 gives
                // 0x30034. The icon is the shared settingsIcon and the size value is q0_2.k(40f).
                z2_2.e(
                    onSettingsPressed, q0_2.k(40f), false, null, null, DashboardComposableSingletons.settingsIcon,
                    composerImpl, (dirty and 0xe) or 0x30030, 28
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // The restarter keeps the original changed, not dirty, so a rerun redoes the
                // comparison.
                scope.d = SettingsHeaderRestarter(onSettingsPressed, changed)
            }
        }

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
                // When changed bit 1 is set and composerImpl.w() returns false, the passed
                // controller is kept even if defaults would build one.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    currentNavController = navController
                } else if (navControllerDefault != 0) {
                    // For a defaulted controller, an empty navigator array is copied as the
                    // inputs. A saver is built from A_2.d and B_2(context), and a factory
                    // C_2(context) is rebuilt whenever composerImpl.h reports a new context. All
                    // three go to i_2.T, whose result is cast to Y.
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
                // The repository is built from the application context, not the local one, and a
                // new SettingsRepository is constructed on every run of this branch rather than
                // kept in a slot.
                val applicationContext =
                    (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext!!
                val settingsRepository = SettingsRepository(applicationContext)
                var scopeSlot = composerImpl.G()
                // The coroutine scope is created once through d_2.A and wrapped in a C_2 holder.
                // Later runs unwrap the stored holder's a property, so the same scope reaches the
                // start-destination coroutine each time.
                if (scopeSlot === empty) {
                    val createdScope = androidx.compose.runtime.d_2.A(composerImpl)
                    val scopeHolder = androidx.compose.runtime.C_2(createdScope)
                    composerImpl.a0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val coroutineScope = (scopeSlot as androidx.compose.runtime.C_2).a
                composerImpl.Q(-1329172957)
                var destinationSlot = composerImpl.G()
                // The start destination holder starts at null. Only
                // LaunchStartDestinationCoroutine, which gets the holder with the scope and the
                // repository, is given a reference to write it.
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
                // Until the holder has a non-null string, t2_2.a is shown instead of the graph.
                // Once set, the controller, the start destination and AppNavGraphBuilder go to
                // z_2.h, and the !! holds because of the null check just made.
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
                // The effective controller is captured, so a rerun after a default was built gets
                // that controller as an argument.
                scope.d = AppNavHostRestarter(currentNavController, changed, defaults)
            }
        }

        /**
         * A full-width card with 12 dp rounded corners and a transparent container.
         */
        @JvmStatic
        fun StorageUsageCard(changed: Int, composer: n_2) {
            val composerImpl = composer as r
            composerImpl.S(1584399078)
            // With changed 0 and composerImpl.x() true, the card is not built and only L() runs.
            if (changed == 0 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val shape = p.e_2.a(12f)
                // Card colours are built from v_2.f and the a property of the value read through
                // t0_2.a. They go to z2_2.b with the shape, q0_2.a and the shared cardContent
                // lambda.
                val colors = z2_2.g(
                    androidx.compose.ui.graphics.v_2.f, (composerImpl.k(t0_2.a) as r0_2).a, composerImpl, 6
                )
                z2_2.b(q0_2.a, shape, colors, null, null, DashboardComposableSingletons.cardContent, composerImpl, 196614, 24)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = DividerRestarter(changed)
            }
        }

        /**
         * Shows the cleaner results screen and logs the navigation.
         *
         * @param navController The [Y] used to navigate between destinations.
         * @param amountCleaned The amount cleaned, optional.
         */
        @JvmStatic
        fun CleanerResultsDestination(navController: Y, amountCleaned: Long?, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1431837850)
            // amountCleaned is optional; when absent, the log line prints null and the null is
            // passed on to the results screen unchanged.
            Log.i("NavGraph", "Navigating to Cleaner Results, amountCleaned=$amountCleaned")
            // The lifecycle of the local lifecycle owner goes into CleanerResultsBackAction with
            // the controller, so the back action can check that lifecycle when it navigates.
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            // Shifting changed right by 3 moves amountCleaned's field (0x70) down to the first
            // field, masked with 0xe, because it is the screen's first parameter. Example: changed
            // 0x20 gives 4.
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
                // pendingActionState starts null and showPermissionDialog starts false. Each is
                // created once, and both are shared with the dialog callbacks and the request
                // action below.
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
            val pendingAction = pendingActionState.value as String?
            if (pendingAction == "cleaner") {
                if (!CleanerScreen.hasStoragePermission(context)) {
                    showPermissionDialog.value = true
                } else {
                    navigateIfStarted(navController, "cleaner", lifecycle)
                    pendingActionState.value = null
                }
            } else if (pendingAction == null) {
                Log.i("NavGraph", "No permission check in progress")
            }

            // --- Permission Dialog ---
            composerImpl.Q(-213297293)
            // The dialog is emitted only while the flag is true. Its confirm and dismiss actions
            // are created once and hold both holders, so the dialog can change both the flag and
            // the pending action.
            if (showPermissionDialog.value as Boolean) {
                composerImpl.Q(-213297186)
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
                // The request action holds only pendingActionState and is handed to
                // DashboardRoute. Whatever the route triggers through it reaches the check above
                // on a later run.
                requestSlot = PermissionRequestAction(pendingActionState)
                composerImpl.a0(requestSlot)
            }
            val onRequest = requestSlot as s5.a_2
            composerImpl.p(false)
            // The second callback wraps the controller and the current lifecycle for the route's
            // own navigation path, separate from the pending-action check.
            CleanerAppBars.DashboardRoute(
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
        fun CleanerDestination(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1762851282)
            Log.i("NavGraph", "NavGraph: navigating to Cleaner")
            // Analytics is given only to CleaningDoneNavigation. The back navigation gets just the
            // controller and lifecycle.
            val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            // Content takes its flag value first and the composer second, with the two navigation
            // objects after them. The 0 passed is not derived from this function's changed.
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
        fun SettingsDestination(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(381914909)
            Log.i("NavGraph", "Navigating to Settings")
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            // The settings screen receives one navigation object built from the controller and the
            // lifecycle of the local lifecycle owner.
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
            // A new NavigationEffectAction wrapping the controller is built on every run and
            // passed to i_2.i with flag 0.
            kotlin.coroutines.i_2.i(NavigationEffectAction(navController), composerImpl, 0)
            val scope = composerImpl.r()
            if (scope != null) {
                // The restarter captures the controller and changed, the only inputs this function
                // reads.
                scope.d = NavigationEffectRestarter(navController, changed)
            }
        }
