package app.garterio.util
import analytics.AnalyticsLocals
import analytics.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.text.P0_2
import androidx.compose.foundation.text.Q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.L0
import androidx.compose.material3.S1
import androidx.compose.material3.l2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.z2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.o_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.w_2
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.N0_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.r
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.font.E_2
import androidx.lifecycle.p_2
import androidx.recyclerview.widget.N_2
import androidx.recyclerview.widget.a0_2
import bundles.BundleSizes
import bytes.SegmentedBytes
import choices.ChoiceItem
import com.google.android.material.datepicker.G_2
import com.google.common.collect.A_2
import com.google.common.collect.Q_2
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.util.Assert
import ee.evralor.components.reviewmodule.FeedbackDoneAction
import ee.evralor.components.reviewmodule.FeedbackTextChange
import ee.evralor.components.reviewmodule.RatingStarClick
import ee.evralor.components.reviewmodule.RatingStarIcon
import ee.evralor.components.reviewmodule.ReviewCloseClick
import ee.evralor.components.reviewmodule.ReviewLambdas
import ee.evralor.components.reviewmodule.ReviewRecompose
import ee.evralor.components.reviewmodule.ReviewSheetBody
import ee.evralor.components.reviewmodule.ReviewSheetDefaults
import ee.evralor.components.reviewmodule.ReviewSheetDismiss
import ee.evralor.components.reviewmodule.ReviewSubmitClick
import ee.evralor.components.reviewmodule.ReviewSubmitLabel
import ee.evralor.garterio.features.settings.data.SettingOption
import ee.evralor.garterio.features.settings.repo.SettingsRepository
import ee.evralor.garterio.features.settings.widget.HideOptionsClick
import ee.evralor.garterio.features.settings.widget.OptionSelected
import ee.evralor.garterio.features.settings.widget.SettingOptionRowRecompose
import ee.evralor.garterio.features.settings.widget.ShowOptionsClick
import ee.evralor.garterio.ui.components.TrackedClick
import ee.evralor.garterio.ui.components.TrackedIconButtonRecompose
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionConfirm
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDialogLambdas
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDialogRecompose
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDismiss
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewDismissCallback
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewFeedbackCallback
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewRatingCallback
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsRouteRecompose
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsViewModel
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsViewModelCreator
import errors.CheckFailedException
import extras.EmptyModelExtras
import factory.ViewModelCreatorFactory
import geometry.Offsets
import okhttp3.q
import owners.StoreOwners
import pairs.ValuePair
import parcels.ParcelEncoder
import pickers.PickerDialogs
import platform.ApiLevel
import reflection.ThrowableMethods
import resources.StringResources
import screens.ScreenComposables
import sessions.SessionFile
import shapes.CornerDp
import shapes.RoundedCorners
import strings.MessageFormatter
import taskqueue.QueuedTask
import taskqueue.WorkQueue
import taskqueue.WorkRunner
import textunits.TextSize
import textunits.TextSizeType
import timezones.TimeZones
import units.UnitPacking
import unnamed.Outlined
import vectors.PathNodeBuilder
import viewmodels.ViewModelResolver
import webviews.WebViewLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.SortedSet
import java.util.zip.GZIPOutputStream
import kotlin.math.roundToInt

// Compiler output kept unchanged: the compiled form of members written in plain form in AppUtilsKt.kt.

@Suppress("UNCHECKED_CAST")
fun ConfirmDeletionDialog(changed: Int, composer: n_2, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(-461978928)
    // onConfirm owns the first change slot and onDismiss the second, which is the reverse of the
    // parameter order.
    var dirty = if ((changed and 0xe) == 0) (if (r1.h(onConfirm)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onDismiss)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        val title = StringResources.stringResource(2131820678, r1)
        val message = StringResources.stringResource(2131821027, r1)
        val details = StringResources.stringResource(2131820683, r1)
        val confirmLabel = StringResources.stringResource(2131820624, r1)
        val dismissLabel = StringResources.stringResource(2131820695, r1)
        r1.Q(-1645085046)
        // The remembered wrapper is rebuilt only when onConfirm's slot reports a change (4) or
        // nothing is stored yet. Otherwise the earlier wrapper is reused.
        val confirmChanged = (dirty and 0xe) == 4
        var confirmAction = r1.G()
        val empty = androidx.compose.runtime.m_2.a
        if (confirmChanged || confirmAction == empty) {
            confirmAction = ConfirmDeletionConfirm(onConfirm)
            r1.a0(confirmAction)
        }
        val onConfirmAction = confirmAction as (Any?) -> Unit
        r1.p(false)
        r1.Q(-1645084875)
        val dismissChanged = (dirty and 0x70) == 32
        var dismissAction = r1.G()
        if (dismissChanged || dismissAction == empty) {
            dismissAction = ConfirmDeletionDismiss(onDismiss)
            r1.a0(dismissAction)
        }
        val onDismissAction = dismissAction as () -> Unit
        r1.p(false)
        ScreenComposables.ConfirmationDialog(
            onConfirmAction, onDismissAction, null, title, message, details, null, confirmLabel, dismissLabel,
            ConfirmDeletionDialogLambdas.content, null, "ConfirmDeletionDialog", r1, 805306368, 48, 1092
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = ConfirmDeletionDialogRecompose(changed, onDismiss, onConfirm)
    }
}

