package app.util2
import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerKt
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.compose.material3.z2_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o1_2
import androidx.compose.ui.graphics.vector.J_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.p_2
import app.config.ExitDialogs
import app.support.SharedHelpers
import app.ui.helpers.UiHelpers
import arrays.ArrayWrapper
import callbacks.NoArgCallback
import callbacks.OneArgCallback
import com.google.common.collect.v_2
import composehelpers.ComposeHelpersKt
import app.garterio.util.AppUtilsKt
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.widget.CurrentValueSettingLambda
import ee.evralor.garterio.features.settings.widget.ModeSelectedHandler
import ee.evralor.garterio.features.settings.widget.ShowDialogOffAlt
import ee.evralor.garterio.features.settings.widget.ShowDialogOnAlt
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.components.IapPaywallComposables
import ee.evralor.garterio.iap.components.PurchaseActionClickHandler
import ee.evralor.garterio.iap.components.PurchaseSheetWrapper
import ee.evralor.garterio.ui.components.dialogs.ConfirmDialogComposables
import ee.evralor.garterio.ui.components.dialogs.ConfirmDialogLambda
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.NoOpAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewDialogComposables
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewDialogRestarter
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction
import encoding.ValueEncoder
import filesystem.FileMetadata
import filesystem.MetadataSource
import filesystem.Path
import futures.CancellationFuture
import futures.FutureResolver
import futures.OutputFuture
import httputil.SocketUtils
import imagesize.ImageScale
import imagesize.ImageSize
import kotlinx.coroutines.L
import selection.SelectionOption
import settingsui.SwitchRowKt
import toggle.ToggleState
import vectorpath.PathNodeBuilder
import viewconfig.ViewConfigurationApi26
import viewconfig.ViewConfigurationApi28
import viewmodelextras.EmptyViewModelExtras
import viewmodelowner.ViewModelStoreOwnerLocal
import viewmodels.ViewModelLookup
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.text.BreakIterator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Compiler output kept unchanged: the compiled form of members written in plain form in UiUtils.kt.

        @JvmStatic
        fun AddToFavoritesDialog(
            changed: Int,
            composer: n_2,
            onDismiss: NoArgCallback,
            onConfirm: OneArgCallback
        ) {
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.S(-973326500)
            // onConfirm occupies the first slot and onDismiss the second, matching their argument
            // order below.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(onConfirm)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                SharedHelpers.ConfirmationDialog(
                    onConfirm,
                    onDismiss,
                    null,
                    UiHelpers.getStringResource(2131820586, composerImpl),
                    UiHelpers.getStringResource(2131820965, composerImpl),
                    UiHelpers.getStringResource(2131821026, composerImpl),
                    null,
                    UiHelpers.getStringResource(2131820914, composerImpl),
                    null,
                    ConfirmDialogComposables.dialogContent,
                    null,
                    "AddToFavoritesDialog",
                    composerImpl,
                    0x30000000 or (dirty and 0xe) or (dirty and 0x70),
                    48,
                    1348
                )
            }
            val endRestartGroup = composerImpl.r()
            if (endRestartGroup != null) {
                endRestartGroup.d = ConfirmDialogLambda(changed, onDismiss, onConfirm)
            }
        }

