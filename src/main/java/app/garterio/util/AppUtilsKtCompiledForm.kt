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

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in AppUtilsKt.kt.

@Suppress("UNCHECKED_CAST")
fun SettingOptionRow(
    currentValue: SettingOption,
    onValueChange: (SettingOption) -> Unit,
    composer: n_2,
    changed: Int
) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(1186946384)
    val flags = if ((changed and 0xe) == 0) (if (r1.f(currentValue)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) flags or (if (r1.h(onValueChange)) 32 else 16) else flags
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        r1.Q(1436711686)
        var dialogHolder = r1.G()
        val empty = androidx.compose.runtime.m_2.a
        if (dialogHolder == empty) {
            dialogHolder = androidx.compose.runtime.d_2.M(false, d0_2.f)
            r1.a0(dialogHolder)
        }
        val showDialog = dialogHolder as l0_2
        r1.p(false)
        r1.Q(1436711800)
        // Items follow SettingOption.entries order and are keyed by name. currentValue.name is
        // passed as the selected key.
        val options = SettingOption.entries.toTypedArray()
        val items = ArrayList<ChoiceItem>(options.size)
        for (option in options) {
            items.add(
                ChoiceItem(
                    option.name,
                    StringResources.stringResource(option.titleRes, r1),
                    StringResources.stringResource(option.descriptionRes, r1)
                )
            )
        }
        r1.p(false)
        val title = StringResources.stringResource(2131821013, r1)
        val valueText = StringResources.stringResource(currentValue.titleRes, r1)
        r1.Q(1436712212)
        var openAction = r1.G()
        // Created once, since it captures only the remembered dialog state.
        if (openAction == empty) {
            openAction = ShowOptionsClick(showDialog)
            r1.a0(openAction)
        }
        val onOpen = openAction as () -> Unit
        r1.p(false)
        kotlin.jvm.internal.l_2.f(title, valueText, onOpen, null, r1, 384, 8)
        val expanded = showDialog.value as Boolean
        r1.Q(1436712335)
        var closeAction = r1.G()
        if (closeAction == empty) {
            closeAction = HideOptionsClick(showDialog)
            r1.a0(closeAction)
        }
        val onClose = closeAction as () -> Unit
        r1.p(false)
        val selectedName = currentValue.name
        r1.Q(1436712471)
        // Rebuilt when onValueChange's slot reports a change, because the wrapper captures it.
        val callbackChanged = (dirty and 0x70) == 32
        var selectAction = r1.G()
        if (callbackChanged || selectAction == empty) {
            selectAction = OptionSelected(showDialog, onValueChange)
            r1.a0(selectAction)
        }
        val onSelect = selectAction as (Any?) -> Unit
        r1.p(false)
        PickerDialogs.SingleChoiceDialog(
            expanded, onClose, items, selectedName, onSelect, StringResources.stringResource(2131820629, r1),
            StringResources.stringResource(2131820690, r1), r1, 560
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = SettingOptionRowRecompose(currentValue, onValueChange, changed)
    }
}
