package ee.evralor.garterio.ui.components.storageusage

import ads.AdManagerImpl
import ads.AdPlacement
import ads.LocalAdManager

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.A3_2
import androidx.compose.material3.Text
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import banner.AdBanner

import com.google.android.gms.ads.AdSize

import app.remoteconfig.RemoteConfigDefaults

import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreenUtils
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import ee.evralor.garterio.ui.screens.cleaner.components.LoadCleanerAdAction

import i0.y_2

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.absoluteValue

import nativead.AdNativeCardFullScreen

import scan.Running

import t.D_2

abstract class StorageUsageUtils {
    companion object {
        @Composable
        @JvmStatic
        fun renderStorageUsageText(
            usedStorage: String,
            totalStorage: String
        ) {
            Text(
                text = "storage used",
                style = A3_2.a.current.l,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Text(
                text = "$usedStorage/$totalStorage",
                style = A3_2.a.current.l
            )
        }

        @Composable
        @JvmStatic
        fun renderUsageIndicator(
            usedPercentage: Int,
            usedStorage: String?,
            totalStorage: String?
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .size(170.dp),
                contentAlignment = Alignment.Center
            ) {
                val color = t0_2.a.current.a
                // The track is a 270-degree arc starting at 135 degrees, so percent times 2.7 maps
                // 0-100 onto it. For example, 50 sweeps 135 degrees. The arc size is inset by half
                // the stroke so the stroke stays inside the canvas.
                Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw = {
                        val radius = size.minDimension / 2
                        val strokeWidth = 20.dp.toPx()
                        val startAngle = 135f
                        val sweepAngle =  (usedPercentage.toFloat() * 2.7f);

                        drawArc(
                            color = color.copy(alpha = 0.2f),
                            startAngle = startAngle,
                            sweepAngle = 270f,
                            useCenter = false,
                            style = Stroke(
                                width = strokeWidth,
                                cap = StrokeCap.Round,
                                pathEffect = PathEffect.cornerPathEffect(40f)
                            ),
                            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                            size = Size(radius * 2 - strokeWidth, radius * 2 - strokeWidth)
                        )

                        drawArc(
                            color = color,
                            startAngle = startAngle,
                            sweepAngle =sweepAngle,
                            useCenter = false,
                            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                            size = Size(radius * 2 - strokeWidth, radius * 2 - strokeWidth)
                        )
                    }
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "$usedPercentage%",
                        style = A3_2.a.current.e,
                   )

                    // The secondary text appears only when both strings are present.
                    if (usedStorage != null && totalStorage != null) {
                        renderStorageUsageText(
                            usedStorage = usedStorage,
                            totalStorage = totalStorage,
                          )
                    }

                }
            }
        }

        /**
         * Composable function to render the Cleaner screen content.
         *
         * @param cleanerViewModel The ViewModel for the Cleaner screen.
         * @param modifier The modifier for the composable, allowing customization of its appearance and behavior.
         */
        @Composable
        @JvmStatic
        fun renderCleanerScreen(
            cleanerViewModel: CleanerViewModel,
            modifier: Modifier = Modifier
        ) {
            // A pro flag that has not arrived yet counts as non-pro, so the ad shows until true is
            // observed.
            val isPro = cleanerViewModel.isProLiveData.observeAsState().value ?: false
            // Main container for the screen
            Column(
                modifier = modifier
            ) {
                // Render the content view when a result is available
                val result = cleanerViewModel.resultLiveData.observeAsState().value
                if (result != null) {
                    // The status is read through .value rather than observed, so a status change
                    // alone does not recompose this call.
                    CleanerUiHelpers.ContentView(
                        result,
                        cleanerViewModel.statusLiveData.value is Running,
                        { cleanerViewModel.clearResult() }
                    )
                }
                // The weighted spacer pushes the ad and the usage indicators to the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))
                // Load the ad if not a Pro version
                if (!isPro) {
                    renderCleanerAd()
                }
                // Load space usage indicators
                CleanerScreenUtils.LoadSpaceUsageIndicators()
            }
        }
        /**
         * Renders an advertisement in the Cleaner screen based on the configured format.
         * Supports banner or native ad formats.
         */

        @Composable
        @JvmStatic
        fun renderCleanerAd() {
            val adManager = LocalAdManager.current

            // Determine which ad format to load based on remote config
            val format = remember { RemoteConfigDefaults.fetchRemoteString("cleaner_ad_format") }

            // Any value other than banner or native renders no ad.
            when (format) {
                "banner" -> {
                    val unitId = AdPlacement.CLEANER_SCREEN
                    val adUnitId = unitId.id
                    // The banner path requires an AdManagerImpl, and any other implementation
                    // fails this cast.
                    val manager = adManager as AdManagerImpl

                    AdBanner(
                        titleRes = 2131820573,
                        placementId = adUnitId,
                        config = manager.bannerConfig(2131820573, unitId.id),
                        onLoaded = LoadCleanerAdAction(manager)
                    )
                }

                "native" -> {
                    // Load the native ad component
                    AdNativeCardFullScreen(
                        title = stringResource(2131820580),
                        placementId = AdPlacement.CLEANER_SCREEN.id
                    )
                }

                else -> { /* no-op for unknown/none  */
                }
            }
        }

        /**
         * Map a short string code ("banner", "medium_rectangle", etc.) to a concrete AdSize.
         */
        @JvmStatic
        fun adSizeFor(code: String): AdSize = when (code) {
            "banner" -> AdSize.BANNER
            "large_banner" -> AdSize.LARGE_BANNER
            "medium_rectangle" -> AdSize.MEDIUM_RECTANGLE
            "full_banner" -> AdSize.FULL_BANNER
            "leaderboard" -> AdSize.LEADERBOARD
            else -> AdSize.BANNER
        }

    }
}
