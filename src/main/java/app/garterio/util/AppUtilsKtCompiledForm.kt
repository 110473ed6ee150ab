/*
 * Compose UI for buttons, dialogs, a review sheet and a settings row, each called with the
 * composer and a changed bitmask. A function first folds its parameters into a dirty mask of
 * three-bit slots. It then runs its body unless every tested slot reads unchanged and x() also
 * holds, and finally sets scope.d to a holder of its arguments when r() returns non-null. Inside
 * the bodies, callback wrappers are read through G(), rebuilt only when the slots of what they
 * capture report a change, and written back with a0(). ReviewForm's rating and feedback state
 * decide which texts, field and submit state appear.
 */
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

fun TrackedIconButton(
    onClick: () -> Unit,
    modifier: r?,
    enabled: Boolean,
    colors: L0?,
    gaTag: String,
    content: (n_2, Int) -> Unit,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    // Wraps onClick in TrackedClick with the tracker and gaTag and hands it to z2_2.e, together
    // with the resolved modifier, enabled, colors and content. Like every function here, it casts
    // the composer to androidx.compose.runtime.r, which throws for another type, and then calls S
    // with a number distinct per function.
    val r2 = composer as androidx.compose.runtime.r
    r2.S(1876324551)
    var dirty: Int
    // A set bit in defaults marks the matching argument as omitted, and its slot is then filled
    // without comparing. An omitted modifier, enabled or colors gets o_2.a, true or z2_2.j(r2)
    // below.
    if ((defaults and 1) != 0) {
        // Or-ing 6 fills onClick's slot with its low and middle bits. The skip test further on
        // selects only the low and high bit of each slot, so 6 passes just as 2 (unchanged) does,
        // while 4 (changed) fails; an omitted argument therefore never forces the body to run by
        // itself.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // When changed leaves this slot at zero, h(onClick) picks 4 or 2; a nonzero slot from
        // changed is used as it is.
        dirty = (if (r2.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // defaults carries one bit per parameter in order: 1 onClick, 2 modifier, 4 enabled, 8 colors,
    // 0x10 gaTag and 0x20 content; composer, changed and defaults have none.
    val modifierDefault = defaults and 2
    var currentModifier: r? = modifier
    if (modifierDefault != 0) {
        // 0x30 is 6 shifted by 3 into slot 1 (bits 4 to 6), the same omitted marker as onClick's;
        // the 0x180 for enabled is 6 shifted by 6 into slot 2.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r2.f(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var isEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r2.g(isEnabled)) 256 else 128)
    }
    var currentColors: L0? = colors
    if ((changed and 0x1c00) == 0) {
        // When changed's slot is zero, an omitted colors is not compared and gets 1024 alone,
        // which is 2 shifted by 9, the unchanged value of slot 3, rather than the 6 marker the
        // other slots use. A passed colors goes through f as usual.
        dirty = dirty or (if ((defaults and 8) == 0 && r2.f(colors)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        // 0x6000 and 196608 (0x30000) are 6 in slots 4 and 5, marking an omitted gaTag or content.
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (r2.f(gaTag)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (r2.h(content)) 131072 else 65536)
    }
    // Same six-slot test as elsewhere: 74898 is 2 in every slot selected by 0x5b6db, and the body
    // is skipped only if r2.x() also holds.
    if ((0x5b6db and dirty) == 74898 && r2.x()) {
        r2.L()
    } else {
        r2.N()
        // With bit 1 of changed set and r2.w() false, the defaults are not recomputed and the
        // passed values are kept.
        if ((changed and 1) != 0 && !r2.w()) {
            r2.L()
            if ((defaults and 8) != 0) {
                // Whenever defaults bit 8 marks colors omitted, its slot (bits 10 to 12) is
                // cleared on either path, so z2_2.e receives 0 for colors instead of the 1024 set
                // earlier.
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.o_2.a
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 8) != 0) {
                currentColors = z2_2.j(r2)
                dirty = dirty and 0x1c00.inv()
            }
        }
        r2.q()
        // Presses reach onClick through TrackedClick, together with the tracker from
        // AnalyticsLocals.localTracker and gaTag.
        val tracker = r2.k(AnalyticsLocals.localTracker) as AnalyticsTracker
        // dirty and 0x71ff0 forwards the bits of modifier (0x70), enabled (0x380), colors (0x1c00)
        // and content (0x70000). It drops those of onClick and gaTag, which are not passed on
        // unchanged.
        z2_2.e(
            TrackedClick(tracker, gaTag, onClick), currentModifier, isEnabled, currentColors, null, content,
            r2, dirty and 0x71ff0, 16
        )
    }
    // r() can return null, and then no holder is stored; each function in this file ends with this
    // same step.
    val scope = r2.r()
    if (scope != null) {
        // The restart lambda receives the resolved modifier, enabled and colors, along with the
        // original changed and defaults.
        scope.d = TrackedIconButtonRecompose(
            onClick, currentModifier, isEnabled, currentColors, gaTag, content, changed, defaults
        )
    }
}

/**
 * Builds a settings repository and a view model creator, resolves CleanerResultsViewModel through
 * a factory from the current store owner, and passes the result, view model, repository and
 * callback to CleanerResultsScreen.
 */
fun CleanerResultsRoute(resultValue: Long?, onFinishClicked: () -> Unit, composer: n_2, changed: Int) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(1945742465)
    var dirty = if ((changed and 0xe) == 0) (if (r1.f(resultValue)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onFinishClicked)) 32 else 16)
    }
    // 0x5b covers the first two three-bit slots, and 18 = 2 + 16 means both parameters read
    // unchanged.
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        val localContext = AndroidCompositionLocals_androidKt.b
        // If applicationContext returns null, the !! on the repository line throws before any view
        // model is resolved.
        val applicationContext = (r1.k(localContext) as Context).applicationContext
        val context = r1.k(localContext) as Context
        // The repository gets the application context, while the view model creator gets the
        // composition's own context.
        val settingsRepository = SettingsRepository(applicationContext!!)
        val viewModelCreator = CleanerResultsViewModelCreator(settingsRepository, context)
        val factory = ViewModelCreatorFactory(viewModelCreator)
        // R(1729797275) is closed by p(false) once the view model has been resolved, so the owner
        // lookup and resolve sit inside that pair.
        r1.R(1729797275)
        // This throws when no store owner is provided. Extras come from the owner when it is a
        // p_2, and are empty otherwise.
        val owner = StoreOwners.current(r1)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is p_2) owner.getDefaultViewModelCreationExtras() else EmptyModelExtras.instance
        // The third argument is null and the factory built above is passed in; the result is cast
        // to CleanerResultsViewModel, so any other type throws ClassCastException.
        val viewModel = ViewModelResolver.resolve(CleanerResultsViewModel::class, owner, null, factory, extras, r1)
        r1.p(false)
        // Flags for CleanerResultsScreen: resultValue keeps slot 0, 0x240 sets the top bit of
        // slots 1 and 2 for the view model and repository, and shl 6 moves onFinishClicked from
        // slot 1 to slot 3, so a changed 32 becomes 2048 and an unchanged 16 becomes 1024.
        ScreenComposables.CleanerResultsScreen(
            resultValue, viewModel as CleanerResultsViewModel, settingsRepository, onFinishClicked, r1,
            (dirty and 0xe) or 0x240 or ((dirty shl 6) and 0x1c00)
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = CleanerResultsRouteRecompose(resultValue, onFinishClicked, changed)
    }
}

/**
 * Passes remembered wrappers around onConfirm and onDismiss, five resource strings and
 * ConfirmDeletionDialogLambdas.content to ScreenComposables.ConfirmationDialog.
 */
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
        // The five strings are looked up by fixed resource ids on every run of the body; none is
        // stored through a0().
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
        // G() returns an untyped value, so each wrapper is cast back to its function type; a value
        // of another type there makes the cast throw.
        val onConfirmAction = confirmAction as (Any?) -> Unit
        r1.p(false)
        r1.Q(-1645084875)
        // 32 is 4 shifted into slot 1, onDismiss's changed value, so the dismiss wrapper follows
        // the same rebuild rule as the confirm wrapper.
        val dismissChanged = (dirty and 0x70) == 32
        var dismissAction = r1.G()
        if (dismissChanged || dismissAction == empty) {
            dismissAction = ConfirmDeletionDismiss(onDismiss)
            r1.a0(dismissAction)
        }
        val onDismissAction = dismissAction as () -> Unit
        r1.p(false)
        // The dialog gets the wrappers, not onConfirm and onDismiss themselves, along with its own
        // name as a string argument.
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

/**
 * Shows the review through S1.a with a sheet state from S1.f; ReviewSheetBody becomes the sheet
 * content and ReviewSheetDismiss the dismiss action, both sharing one coroutine scope.
 */
fun ReviewBottomSheet(
    onDismiss: ReviewDismissCallback,
    onFeedback: ReviewFeedbackCallback,
    onRating: ReviewRatingCallback,
    submitButton: ((() -> Unit, String, Boolean, n_2, Int) -> Unit)?,
    buttonColor: Long,
    ratingThreshold: Int,
    composer: n_2,
    changed: Int
) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(-1842207563)
    var currentColor = buttonColor
    var currentThreshold = ratingThreshold
    // Only the four function-typed parameters are compared, all through h, in slots 0 to 3.
    var dirty = if ((changed and 0xe) == 0) (if (r1.h(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onFeedback)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r1.h(onRating)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (r1.h(submitButton)) 2048 else 1024)
    }
    // The slots for buttonColor and ratingThreshold are filled in place (0x2000, 0x30000) without
    // comparing the passed values before the test against 74898.
    if ((((if ((0xe000 and changed) == 0) dirty or 0x2000 else dirty) or 0x30000) and 0x5b6db) == 74898 && r1.x()) {
        r1.L()
    } else {
        r1.N()
        // Only with bit 0 of changed set and w() false do the passed buttonColor and
        // ratingThreshold survive. Otherwise the color becomes field a of the r0_2 read through
        // t0_2.a, and the threshold becomes 4, whatever was passed.
        if ((changed and 1) != 0 && !r1.w()) {
            r1.L()
        } else {
            currentColor = (r1.k(androidx.compose.material3.t0_2.a) as r0_2).a
            currentThreshold = 4
        }
        r1.q()
        var scopeHolder = r1.G()
        // The holder is created only when the slot is empty, so one coroutine scope serves every
        // recomposition.
        if (scopeHolder == androidx.compose.runtime.m_2.a) {
            val coroutineScope = androidx.compose.runtime.d_2.A(r1)
            val canceller = C_2(coroutineScope)
            r1.a0(canceller)
            scopeHolder = canceller
        }
        // The scope is read back out of C_2's field a, so the dismiss holder and the sheet body
        // capture the same scope object.
        val coroutineScope = (scopeHolder as C_2).a
        val sheetState = S1.f(true, r1, 6, 2)
        val containerColor = v_2.i
        // ReviewSheetBody also receives this coroutineScope, onDismiss and sheetState, plus the
        // resolved color and threshold, so both share one sheet state.
        val dismissAction = ReviewSheetDismiss(coroutineScope, onDismiss, sheetState, 0)
        val insets = ReviewSheetDefaults.windowInsets
        S1.a(
            dismissAction, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, insets, null,
            androidx.compose.runtime.internal.i_2.b(
                -479774792,
                ReviewSheetBody(
                    onFeedback, onRating, currentColor, currentThreshold, submitButton, coroutineScope, onDismiss,
                    sheetState
                ),
                r1
            ),
            r1, 805502976, 384, 2522
        )
    }
    val scope = r1.r()
    if (scope != null) {
        // The holder gets currentColor and currentThreshold, which on the else path are the theme
        // color and 4 rather than the passed values.
        scope.d = ReviewRecompose(onDismiss, onFeedback, onRating, submitButton, currentColor, currentThreshold, changed)
    }
}

/**
 * Lays out an emoji for the current rating above a card. The card holds a heading, an optional
 * prompt, five star buttons, an optional feedback field, an optional rating text, a close button
 * and a submit button. A remembered rating and feedback text decide which parts appear.
 */
@Suppress("UNCHECKED_CAST")
fun ReviewForm(
    dismissAction: ReviewSheetDismiss,
    onSubmit: (Int, String) -> Unit,
    onRated: (Int) -> Unit,
    buttonColor: Long,
    ratingThreshold: Int,
    submitButton: ((() -> Unit, String, Boolean, n_2, Int) -> Unit)?,
    composer: n_2,
    changed: Int
) {
    val r2 = composer as androidx.compose.runtime.r
    r2.S(2090762738)
    // Slots follow parameter order: dismissAction 0, onSubmit 1, onRated 2, buttonColor 3,
    // ratingThreshold 4 and submitButton 5. The Long and the Int go through e and d, the rest
    // through h.
    var dirty = if ((changed and 0xe) == 0) (if (r2.h(dismissAction)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r2.h(onSubmit)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r2.h(onRated)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (r2.e(buttonColor)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (r2.d(ratingThreshold)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (r2.h(submitButton)) 131072 else 65536)
    }
    // Each of the six parameters has a three-bit slot in dirty, and 2 in a slot means unchanged. 2
    // + 16 + 128 + 1024 + 8192 + 65536 = 74898, which is exactly what 0x5b6db selects. The body is
    // skipped only when all six slots read unchanged and r2.x() also holds.
    if ((dirty and 0x5b6db) == 74898 && r2.x()) {
        r2.L()
    } else {
        // Every Q(number) in this body is closed by one p(false) before the next sibling block;
        // nested opens, such as the star loop's inner Q or the two opens in each submit branch,
        // close innermost first.
        r2.Q(1790743524)
        var ratingHolder = r2.G()
        val empty = androidx.compose.runtime.m_2.a
        // Rating starts at 0, before any star is chosen, and feedback starts empty. Both are kept
        // in their slots across recompositions.
        if (ratingHolder == empty) {
            ratingHolder = androidx.compose.runtime.d_2.L(0)
            r2.a0(ratingHolder)
        }
        val rating = ratingHolder as j0_2
        r2.p(false)
        r2.Q(1790745250)
        var feedbackHolder = r2.G()
        if (feedbackHolder == empty) {
            // Feedback starts as the empty string, created together with d0_2.f; reads cast its
            // value to String.
            feedbackHolder = androidx.compose.runtime.d_2.M("", d0_2.f)
            r2.a0(feedbackHolder)
        }
        val feedback = feedbackHolder as l0_2
        r2.p(false)
        val scrollState = androidx.compose.foundation.q.k(r2)
        // The cast is to the nullable y1_2?, so keyboardController may be null. It is captured by
        // the done and submit wrappers, and f(keyboardController) is part of their rebuild checks.
        val keyboardController = r2.k(N0_2.n) as y1_2?
        val modifierCompanion = androidx.compose.ui.o_2.a
        // fillWidth is reused as the width of the feedback field and of the buttons, and
        // topArrangement with centered also builds the card column.
        val fillWidth = q0_2.a
        val centered = androidx.compose.ui.b_2.m
        val topArrangement = j_2.c

        // Outer column
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(topArrangement, centered, r2, 48)
        val columnHash = r2.P
        val columnLocals = r2.m()
        val columnModifier = androidx.compose.ui.s_2.d(r2, fillWidth)
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.d_2.T(r2, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.d_2.T(r2, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        if (r2.O || r2.G() != columnHash) {
            Outlined.updateCompositeKeyHash(columnHash, r2, columnHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.c
        androidx.compose.runtime.d_2.T(r2, columnModifier, setModifier)

        // Emoji box
        val emojiOffset = 25f
        // emojiOffset is reused in the card modifier below, so the emoji box and the card stay
        // tied to the same 25.
        val emojiBoxModifier = androidx.compose.foundation.layout.c_2.l(emojiOffset).g(ZIndexElement())
        val boxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.a, false)
        val boxHash = r2.P
        val boxLocals = r2.m()
        val boxModifier = androidx.compose.ui.s_2.d(r2, emojiBoxModifier)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, boxLocals, setLocals)
        if (r2.O || r2.G() != boxHash) {
            Outlined.updateCompositeKeyHash(boxHash, r2, boxHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, boxModifier, setModifier)
        // The rating holder is cast to ParcelableSnapshotMutableIntState, and every later rating
        // read in this form goes through this state's i().
        val state = rating as ParcelableSnapshotMutableIntState
        val selected = state.i()
        r2.Q(561821703)
        // Ratings 0 and 4 share the else branch.
        val emoji = when (selected) {
            1 -> "\ud83d\ude2d"
            2 -> "\ud83d\ude15"
            3 -> "\ud83d\ude10"
            5 -> "\ud83d\ude0d"
            else -> "\ud83d\ude0a"
        }
        r2.p(false)
        val typography = A3_2.a
        // The emoji uses the a style of the A3_2.a typography local, passed through O_2.a with 40
        // sp; the other texts use its b, k and j styles.
        p3.b(
            emoji, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            O_2.a((r2.k(typography) as z3_2).a, 0L, UnitPacking.sp(40), null, null, 0L, 0L, null, null, 16777213),
            r2, 0, 0, 65534
        )
        r2.p(true)

        // Card column
        val cornerRadius = 24f
        // The top corners are rounded by 24, and the bottom corners are left square.
        val flatCorner = 0f
        val cardModifier = androidx.compose.foundation.layout.c_2.q(
            androidx.compose.foundation.q.n(
                androidx.compose.foundation.q.d(
                    androidx.compose.ui.draw.i_2.a(
                        fillWidth,
                        RoundedCorners(
                            CornerDp(cornerRadius), CornerDp(cornerRadius), CornerDp(flatCorner), CornerDp(flatCorner)
                        )
                    ),
                    (r2.k(androidx.compose.material3.t0_2.a) as r0_2).p, D_2.a
                ),
                scrollState, false, 14
            ),
            0.0f, emojiOffset, 0.0f, 0.0f, 13
        )
        val spacing = 16f
        val animatedModifier = androidx.compose.animation.G_2.a(
            androidx.compose.ui.s_2.b(androidx.compose.foundation.layout.c_2.n(cardModifier, spacing), F0_2(3, 0))
        )
        val cardPolicy = androidx.compose.foundation.layout.A_2.a(topArrangement, centered, r2, 48)
        val cardHash = r2.P
        val cardLocals = r2.m()
        val cardNodeModifier = androidx.compose.ui.s_2.d(r2, animatedModifier)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, cardPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, cardLocals, setLocals)
        if (r2.O || r2.G() != cardHash) {
            Outlined.updateCompositeKeyHash(cardHash, r2, cardHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, cardNodeModifier, setModifier)
        p3.b(
            StringResources.stringResource(2131820963, r2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, (r2.k(typography) as z3_2).b, r2, 0, 0, 65534
        )
        // An 8 gap follows the heading; the other gaps in the card use spacing, 16.
        androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, 8f))
        r2.Q(1924761694)
        // The prompt shows while the rating is below ratingThreshold, and also at 0 whatever the
        // threshold is.
        if (state.i() < ratingThreshold || state.i() == 0) {
            p3.b(
                StringResources.stringResource(2131821030, r2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (r2.k(typography) as z3_2).k, r2, 0, 0, 65534
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)

        // Star row
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(j_2.e, androidx.compose.ui.b_2.j, r2, 6)
        val rowHash = r2.P
        val rowLocals = r2.m()
        val rowModifier = androidx.compose.ui.s_2.d(r2, fillWidth)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, rowLocals, setLocals)
        if (r2.O || r2.G() != rowHash) {
            Outlined.updateCompositeKeyHash(rowHash, r2, rowHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, rowModifier, setModifier)
        r2.Q(892256778)
        var star = 1
        // Five stars with values 1 to 5. Each star's click lambda is kept in its own slot and
        // rebuilt only when r2.d(star) reports a change.
        while (star < 6) {
            r2.Q(892258102)
            val starChanged = r2.d(star)
            var starClick = r2.G()
            if (starChanged || starClick == empty) {
                // RatingStarClick and RatingStarIcon both capture this iteration's star and the
                // shared rating holder, so every star is built around the same rating holder.
                starClick = RatingStarClick(star, rating)
                r2.a0(starClick)
            }
            val onStarClick = starClick as () -> Unit
            r2.p(false)
            // 196608 is 6 in slot 5, the value TrackedIconButton sets for an omitted content, and
            // it sits in the slot of the icon lambda, the sixth argument.
            z2_2.e(
                onStarClick, null, false, null, null,
                androidx.compose.runtime.internal.i_2.b(-2127473599, RatingStarIcon(star, rating), r2),
                r2, 196608, 30
            )
            star++
        }
        r2.p(false)
        r2.p(true)
        androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))

        // Feedback field for low ratings
        r2.Q(1924803100)
        // With ratingThreshold 4, rating 0 shows only the prompt, 2 shows the prompt and this
        // field, and 4 or 5 hide both and show the formatted text. With a threshold of 0 or less,
        // rating 0 shows the prompt and the formatted text together.
        val ratingValue = state.i()
        // The feedback field appears only for a chosen rating below the threshold; with a
        // threshold of 4, that means ratings 1 to 3.
        if (1 <= ratingValue && ratingValue < ratingThreshold) {
            // The holder was created with an empty string, so before any typing the field gets an
            // empty value.
            val value = feedback.value as String
            val fieldWidth = q0_2.a
            val defaultOptions = Q0_2.g
            val keyboardOptions = Q0_2(defaultOptions.a, defaultOptions.b, defaultOptions.c, 7, null, null)
            r2.Q(1924823541)
            // Rebuilt when the keyboard controller changes or onSubmit's slot (0x70) reports a
            // change.
            val doneChanged = r2.f(keyboardController) or ((dirty and 0x70) == 32)
            var doneAction = r2.G()
            if (doneChanged || doneAction == empty) {
                doneAction = FeedbackDoneAction(keyboardController, onSubmit, rating, feedback)
                r2.a0(doneAction)
            }
            val onDone = doneAction as (Any?) -> Unit
            r2.p(false)
            val keyboardActions = P0_2(62, onDone)
            r2.Q(1924807301)
            var changeAction = r2.G()
            // Built once, because it captures only the feedback holder, which itself is kept
            // across runs; no slot bit is checked.
            if (changeAction == empty) {
                changeAction = FeedbackTextChange(feedback, 0)
                r2.a0(changeAction)
            }
            val onValueChange = changeAction as (Any?) -> Unit
            r2.p(false)
            // The field gets the current text, the change wrapper, the keyboard options and
            // actions built above, and ReviewLambdas.feedbackPlaceholder.
            l2.a(
                value, onValueChange, fieldWidth, false, false, null, null, ReviewLambdas.feedbackPlaceholder, null,
                null, null, null, null, false, null, keyboardOptions, keyboardActions, false, 0, 0, null, null, null,
                r2, 12583344, 0, 0, 8290168
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)
        r2.Q(1924832476)
        // At or above the threshold, the rating is formatted into this text and no feedback field
        // is shown.
        if (state.i() >= ratingThreshold) {
            p3.b(
                StringResources.formattedStringResource(2131821011, arrayOf<Any?>(state.i()), r2), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (r2.k(A3_2.a) as z3_2).j, r2, 0, 0, 65534
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)

        // Button column
        val buttonSpacing = 4f
        // The 4 is used twice: as the spacing given to g_2 and as the fifth number of c_2.q for
        // the buttons' modifier.
        val buttonArrangement = androidx.compose.foundation.layout.g_2(
            buttonSpacing, true, androidx.compose.foundation.layout.i_2.e
        )
        val buttonWidth = q0_2.a
        val buttonsModifier = androidx.compose.foundation.layout.c_2.q(buttonWidth, 0.0f, 0.0f, 0.0f, buttonSpacing, 7)
        val buttonsPolicy = androidx.compose.foundation.layout.A_2.a(
            buttonArrangement, androidx.compose.ui.b_2.l, r2, 6
        )
        val buttonsHash = r2.P
        val buttonsLocals = r2.m()
        val buttonsNodeModifier = androidx.compose.ui.s_2.d(r2, buttonsModifier)
        val buttonsConstructor = androidx.compose.ui.node.l_2.b
        r2.U()
        if (r2.O) {
            r2.l(buttonsConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, buttonsPolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.d_2.T(r2, buttonsLocals, androidx.compose.ui.node.l_2.d)
        val buttonsKeyHash = androidx.compose.ui.node.l_2.f
        if (r2.O || r2.G() != buttonsHash) {
            Outlined.updateCompositeKeyHash(buttonsHash, r2, buttonsHash, buttonsKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, buttonsNodeModifier, androidx.compose.ui.node.l_2.c)
        r2.Q(892331384)
        // 4 in slot 0 is dismissAction's changed value; the close wrapper captures only
        // dismissAction, so that one bit decides its rebuild.
        val dismissChanged = (dirty and 0xe) == 4
        var closeAction = r2.G()
        if (dismissChanged || closeAction == empty) {
            closeAction = ReviewCloseClick(dismissAction)
            r2.a0(closeAction)
        }
        val onClose = closeAction as () -> Unit
        r2.p(false)
        // The close button is called before either submit path, so it comes first in the button
        // column whichever branch runs.
        z2_2.f(
            onClose, buttonWidth, false, null, null, null, null, null, null, ReviewLambdas.closeButtonLabel, r2,
            805306416, 508
        )
        // A null submitButton uses the built-in z2_2.a button; a non-null one is called directly
        // with the click wrapper, a label string and the enabled flag.
        if (submitButton == null) {
            r2.Q(1892857963)
            // buttonColor is read only here, through Q_2.a. No wrapper captures it, so neither
            // submit rebuild check looks at its slot 0x1c00.
            val colors = androidx.compose.material3.Q_2.a(buttonColor, r2)
            val current = state.i()
            // Submit stays disabled until a star from 1 to 5 is picked.
            val enabled = 1 <= current && current < 6
            r2.Q(892345317)
            // Rebuilt when the keyboard controller changes, or when the slots of ratingThreshold
            // (0xe000), onSubmit (0x70) or onRated (0x380) report a change.
            val submitChanged = r2.f(keyboardController) or ((dirty and 0xe000) == 16384) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var submitAction = r2.G()
            if (submitChanged || submitAction == empty) {
                val click = ReviewSubmitClick(keyboardController, ratingThreshold, onSubmit, onRated, rating, feedback, 0)
                r2.a0(click)
                submitAction = click
            }
            val onSubmitClick = submitAction as () -> Unit
            r2.p(false)
            // The label lambda captures ratingThreshold and rating, and i_2.b wraps it under the
            // fixed number 163820767.
            z2_2.a(
                onSubmitClick, buttonWidth, enabled, null, colors, null, null, null, null,
                androidx.compose.runtime.internal.i_2.b(163820767, ReviewSubmitLabel(ratingThreshold, rating), r2),
                r2, 805306416, 488
            )
            r2.p(false)
        } else {
            r2.Q(1893889922)
            r2.Q(892378885)
            // Same rebuild rule as the built-in branch, under its own two Q numbers.
            val submitChanged = r2.f(keyboardController) or ((0xe000 and dirty) == 16384) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var submitAction = r2.G()
            if (submitChanged || submitAction == empty) {
                // The last argument is 1 here and 0 in the built-in button branch.
                val click = ReviewSubmitClick(keyboardController, ratingThreshold, onSubmit, onRated, rating, feedback, 1)
                r2.a0(click)
                submitAction = click
            }
            val onSubmitClick = submitAction as () -> Unit
            r2.p(false)
            val label = StringResources.stringResource(
                if (state.i() >= ratingThreshold) 2131820937 else 2131821003, r2
            )
            val current = state.i()
            // (dirty shr 6) and 0x1c00 moves submitButton's own bits down from 0x70000 to 0x1c00.
            submitButton(onSubmitClick, label, 1 <= current && current < 6, r2, (dirty shr 6) and 0x1c00)
            r2.p(false)
        }
        // The last child of the button column is a spacer built from field g of the insets from
        // b_2.e, wrapped in J_2.
        val insets = androidx.compose.foundation.layout.b_2.e(r2)
        androidx.compose.foundation.layout.c_2.d(r2, androidx.compose.foundation.layout.J_2(insets.g))
        // These three p(true) calls, with the ones after the box and the star row, match the five
        // U() calls; here they close the button column, the card column and the outer column,
        // innermost first.
        r2.p(true)
        r2.p(true)
        r2.p(true)
    }
    val scope = r2.r()
    if (scope != null) {
        // Unlike ReviewBottomSheet, this holder gets the arguments exactly as passed, since
        // nothing in this function replaces them.
        scope.d = ReviewRecompose(dismissAction, onSubmit, onRated, buttonColor, ratingThreshold, submitButton, changed)
    }
}

/**
 * Shows a settings row with the current option's title and a single-choice dialog over all
 * SettingOption entries, whose visibility lives in a remembered Boolean state.
 */
@Suppress("UNCHECKED_CAST")
fun SettingOptionRow(
    currentValue: SettingOption,
    onValueChange: (SettingOption) -> Unit,
    composer: n_2,
    changed: Int
) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(1186946384)
    // currentValue uses f and onValueChange uses h for slots 0 and 1; the same 0x5b and 18 test as
    // in CleanerResultsRoute decides whether the body runs.
    val flags = if ((changed and 0xe) == 0) (if (r1.f(currentValue)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) flags or (if (r1.h(onValueChange)) 32 else 16) else flags
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        r1.Q(1436711686)
        var dialogHolder = r1.G()
        val empty = androidx.compose.runtime.m_2.a
        if (dialogHolder == empty) {
            // Visibility starts false and is captured by the open, close and select wrappers, so
            // all three act on one state.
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
        // The row's value text comes from currentValue's title resource, not from the dialog, so
        // the text changes only when a new currentValue is passed in.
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
        // 384 is 6 in slot 2, the slot of onOpen.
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
        // selectedName matches the ChoiceItem keys, which were built from option.name as well.
        val selectedName = currentValue.name
        r1.Q(1436712471)
        // Rebuilt when onValueChange's slot reports a change, because the wrapper captures it.
        val callbackChanged = (dirty and 0x70) == 32
        var selectAction = r1.G()
        if (callbackChanged || selectAction == empty) {
            // OptionSelected captures showDialog along with onValueChange.
            selectAction = OptionSelected(showDialog, onValueChange)
            r1.a0(selectAction)
        }
        val onSelect = selectAction as (Any?) -> Unit
        r1.p(false)
        // The dialog gets the visibility read from showDialog, the close and select wrappers, the
        // items, the selected key and two more resource strings.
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
