/*
 * Holds four composables that drive the runtime composer by hand: a review dialog, a match
 * precision picker, a restore purchases button and an add to favorites confirmation. Each folds
 * its arguments into a dirty mask of three bits per parameter, seeded from `changed` and, where
 * present, `defaults`. It skips its body only when every slot reads unchanged and `x()` returns
 * true. When the body runs, it resolves defaults, reads composition locals, keeps state and
 * callbacks in remembered slots, and hands a mask derived from dirty to the dialog or button it
 * draws. On both paths, a non-null result of `r()` is given a restarter built from the arguments
 * and the caller's `changed` value.
 */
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
import ee.evralor.garterio.features.settings.widget.MatchPrecisionSelectedHandler
import ee.evralor.garterio.features.settings.widget.ShowDialogOffAlt
import ee.evralor.garterio.features.settings.widget.ShowDialogOnAlt
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.components.IapPaywallComposables
import ee.evralor.garterio.iap.components.RestorePurchasesClickHandler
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

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in UiUtils.kt.

        @JvmStatic
        fun ReviewDialogContent(
            gaTag: String,
            onDismiss: NoArgCallback?,
            reviewViewModel: AppReviewViewModel?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            // Every call in these functions goes through this cast, so passing a composer that is
            // not an `androidx.compose.runtime.r` throws `ClassCastException` before anything else
            // runs.
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.S(535996544)
            // Each parameter owns a 3-bit slot in changed. 4 means changed, 2 means same, and a
            // defaulted parameter is marked 6.
            var dirty = if ((defaults and 1) != 0) {
                // For example, `defaults` 1 with `changed` 0 sets dirty to 6 without looking at
                // `gaTag`.
                changed or 6
            } else if ((changed and 0xe) == 0) {
                // Only a slot the caller left at zero is compared: with `changed` 0, `f(gaTag)`
                // true gives 4 and false gives 2, and any nonzero slot is kept as passed.
                changed or (if (composerImpl.f(gaTag)) 4 else 2)
            } else {
                changed
            }
            val onDismissDefault = defaults and 2
            // `dismissAction` starts as the passed `onDismiss` and is replaced only on the path
            // that resolves defaults.
            var dismissAction = onDismiss
            if (onDismissDefault != 0) {
                // `0x30` carries the 16 bit but not the 64 bit, so under the `0x2db` mask below a
                // defaulted dismiss still reads as unchanged.
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            val viewModelDefault = defaults and 4
            // The body can be skipped only when the view model is defaulted, and its slot is then
            // forced to `0x80`. The `0x2db` mask keeps bit 0 and the 2 and 8 bits of each slot,
            // and 146 = 2 + 16 + 128 demands every slot at its unchanged value. For example, dirty
            // `0x12` plus `0x80` gives 146 and can skip, while `0x14` plus `0x80` masks to 144 and
            // runs the body.
            val viewModel: AppReviewViewModel?
            if (viewModelDefault == 4 &&
                ((if (viewModelDefault != 0) dirty or 0x80 else dirty) and 0x2db) == 146 &&
                composerImpl.x()
            ) {
                composerImpl.L()
                // On a skip neither default is resolved: `viewModel` and `dismissAction` keep the
                // passed values, and the restarter at the end captures those.
                viewModel = reviewViewModel
            } else {
                composerImpl.N()
                // With bit 0 of `changed` set and `w()` false, the body still draws the dialog,
                // but with the passed view model and `onDismiss` rather than resolved defaults.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    viewModel = reviewViewModel
                } else {
                    if (onDismissDefault != 0) {
                        // A defaulted dismiss becomes a no-op action.
                        dismissAction = NoOpAction.instance
                    }
                    // A view model is fetched only when `defaults` has bit 4 set; otherwise the
                    // passed one is used, even if it is null.
                    if (viewModelDefault != 0) {
                        composerImpl.R(1890788296)
                        // A defaulted view model needs a ViewModelStoreOwner in composition and
                        // throws IllegalStateException without one.
                        val owner = ViewModelStoreOwnerLocal.current(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory = ComposeHelpersKt.viewModelFactory(owner, composerImpl)
                        composerImpl.R(1729797275)
                        // Creation extras come from the owner when it is a p_2, and are empty
                        // otherwise.
                        val extras = if (owner is p_2) owner.defaultViewModelCreationExtras else EmptyViewModelExtras.INSTANCE
                        // The lookup is by class `AppReviewViewModel` against this owner, factory
                        // and extras, and the result is cast, so any other returned type throws
                        // `ClassCastException`.
                        val model = ViewModelLookup.getViewModel(
                            AppReviewViewModel::class.java, owner, factory, extras, composerImpl
                        )
                        composerImpl.p(false)
                        composerImpl.p(false)
                        viewModel = model as AppReviewViewModel
                    } else {
                        viewModel = reviewViewModel
                    }
                }
                composerImpl.q()
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // The context and tracker are read on each body run and handed straight into the
                // submit and rating actions built below.
                val analyticsTracker = composerImpl.k(AnalyticsTrackerKt.LocalAnalyticsTracker) as AnalyticsTracker
                // The screen name carries the caller's tag, for example "AppReviewDialog -
                // settings".
                ExitDialogs.trackScreen("AppReviewDialog - $gaTag", null, composerImpl, 0, 2)
                // All three actions share the one resolved `viewModel` and `dismissAction`, so
                // dismissing, submitting feedback and picking a rating each work on the same model
                // and receive the same dismiss callback.
                AppUtilsKt.ActionDialog(
                    DismissReviewAction(viewModel, dismissAction),
                    SubmitFeedbackAction(viewModel, context, dismissAction),
                    RatingSelectedAction(context, viewModel, analyticsTracker, dismissAction),
                    ReviewDialogComposables.dialogContent,
                    0L,
                    0,
                    composerImpl,
                    3072
                )
            }
            // This is checked after both branches, so the restarter is attached whether the body
            // ran or was skipped.
            val endRestartGroup = composerImpl.r()
            if (endRestartGroup != null) {
                // The restart lambda captures the resolved dismiss action and view model, so a
                // recomposition reuses them instead of resolving again.
                endRestartGroup.d = ReviewDialogRestarter(gaTag, dismissAction, viewModel, changed, defaults)
            }
        }

        @JvmStatic
        fun MatchPrecisionSetting(
            currentValue: MatchPrecision,
            onValueChanged: OneArgCallback,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.S(-604448268)
            // `currentValue` goes through `f` and `onValueChanged` goes through `h` below: with
            // `changed` 0, `f` true adds 4 and false adds 2.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.f(currentValue)) 4 else 2) or changed
            } else {
                changed
            }
            // The callback slot follows the same rule with `h`, adding 32 if it returns true and
            // 16 if not, so `changed` 0 with both checks false yields dirty 18.
            dirty = if ((changed and 0x70) == 0) {
                dirty or (if (composerImpl.h(onValueChanged)) 32 else 16)
            } else {
                dirty
            }
            // 0x5b keeps the low "same" bit of both parameter slots plus the forced-recompose bit.
            // 18 means both parameters are unchanged, so the body can be skipped.
            if ((dirty and 0x5b) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // Four values are remembered below, in order: dialog state, open callback, close
                // callback and select handler. Each `G()` read is paired with an `a0` write that
                // happens only when the slot is empty, or for the handler also when the callback
                // changed, so the rest are created once and then reused.
                composerImpl.Q(-1020372428)
                // G returns the stored slot value. On first composition that is the empty
                // sentinel, and a new value is then stored with a0.
                var rememberedDialogState = composerImpl.G()
                val empty = androidx.compose.runtime.m_2.a
                if (rememberedDialogState == empty) {
                    // The dialog starts closed, and its open state survives recomposition.
                    rememberedDialogState = androidx.compose.runtime.d_2.M(false, d0_2.f)
                    composerImpl.a0(rememberedDialogState)
                }
                // The cast back to `l0_2<Boolean>` relies on the slot holding the state stored
                // above, and this single object is passed to `ShowDialogOnAlt`, `ShowDialogOffAlt`
                // and `MatchPrecisionSelectedHandler`.
                val showDialog = rememberedDialogState as l0_2<Boolean>
                composerImpl.p(false)
                composerImpl.Q(-1020372319)
                // Option ids are the entry names, which is what lets selectedId match the current
                // entry.
                val options = MatchPrecision.entries.toTypedArray().map { entry ->
                    SelectionOption(
                        entry.name,
                        UiHelpers.getStringResource(entry.titleRes, composerImpl),
                        UiHelpers.getStringResource(entry.descriptionRes, composerImpl)
                    )
                }
                composerImpl.p(false)
                val title = UiHelpers.getStringResource(2131820735, composerImpl)
                // `currentLabel` comes from `currentValue.titleRes`, the same resource the
                // matching option uses for its title, so the row and the dialog show the same text
                // for the current entry.
                val currentLabel = UiHelpers.getStringResource(currentValue.titleRes, composerImpl)
                composerImpl.Q(-1020371920)
                var rememberedOpen = composerImpl.G()
                if (rememberedOpen == empty) {
                    // The open and close callbacks depend only on the remembered state, so they
                    // are created once.
                    rememberedOpen = ShowDialogOnAlt(showDialog)
                    composerImpl.a0(rememberedOpen)
                }
                val onOpen = rememberedOpen as NoArgCallback
                composerImpl.p(false)
                kotlin.jvm.internal.l_2.f(title, currentLabel, onOpen, null, composerImpl, 384, 8)
                // Visibility is read after the row call and passed on as a plain Boolean taken on
                // this run.
                val isDialogShown: Boolean = showDialog.value
                composerImpl.Q(-1020371808)
                var rememberedClose = composerImpl.G()
                if (rememberedClose == empty) {
                    rememberedClose = ShowDialogOffAlt(showDialog)
                    composerImpl.a0(rememberedClose)
                }
                val onClose = rememberedClose as NoArgCallback
                composerImpl.p(false)
                val selectedId = currentValue.name
                composerImpl.Q(-1020371684)
                // 32 in the onValueChanged slot means the callback changed, so the select handler
                // is rebuilt to capture the new one.
                val onValueChangedChanged = (dirty and 0x70) == 32
                var rememberedSelect = composerImpl.G()
                // Otherwise the handler is reused: a slot reading 16 keeps the handler built
                // earlier, which still holds the earlier `onValueChanged` object.
                if (onValueChangedChanged || rememberedSelect == empty) {
                    rememberedSelect = MatchPrecisionSelectedHandler(showDialog, onValueChanged)
                    composerImpl.a0(rememberedSelect)
                }
                val onSelect = rememberedSelect as OneArgCallback
                composerImpl.p(false)
                // `onClose` and `onSelect` come from remembered slots, while the options,
                // `selectedId` and strings are new on each run, and the description is a fixed
                // literal rather than a resource lookup.
                SwitchRowKt.SelectionDialog(
                    isDialogShown,
                    onClose,
                    options,
                    selectedId,
                    onSelect,
                    UiHelpers.getStringResource(2131820629, composerImpl),
                    "Sets the match precision for the image comparison.\nPrecision affects how similar the found images should be.",
                    composerImpl,
                    1573424
                )
            }
            val endRestartGroup = composerImpl.r()
            if (endRestartGroup != null) {
                // All four restarters in this file are built from the caller's `changed` (and
                // `defaults` where present), never from the computed dirty.
                endRestartGroup.d = CurrentValueSettingLambda(currentValue, onValueChanged, changed)
            }
        }

        @JvmStatic
        fun IapSection(
            modifier: androidx.compose.ui.r?,
            onPurchaseSuccess: OneArgCallback,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.S(117691946)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // A defaulted modifier is marked 6 so it is never compared.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                // `0x30` holds the 16 bit, so a defaulted `onPurchaseSuccess` passes the `0x5b`
                // test as unchanged.
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onPurchaseSuccess)) 32 else 16)
            }
            // For example, with both parameters defaulted dirty is 6 | `0x30` = 54, and 54 &
            // `0x5b` = 18, so such a call can skip when `x()` returns true.
            if ((dirty and 0x5b) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                if (modifierDefault != 0) {
                    // The default modifier is substituted only when the body actually runs.
                    currentModifier = androidx.compose.ui.o_2.a
                }
                // This hard cast throws `ClassCastException` when `LocalPurchaseManager` holds a
                // value of another type.
                val purchaseManager = composerImpl.k(PurchaseHelper.LocalPurchaseManager) as PurchaseManager
                val localContext: o1_2 = AndroidCompositionLocals_androidKt.b
                val activity = kotlin.coroutines.i_2.z(composerImpl.k(localContext) as Context)
                var rememberedScope = composerImpl.G()
                if (rememberedScope == androidx.compose.runtime.m_2.a) {
                    // The coroutine scope is remembered through C_2, so the same scope outlives
                    // recompositions.
                    val coroutineScope = androidx.compose.runtime.d_2.A(composerImpl)
                    val scopeCanceller = androidx.compose.runtime.C_2(coroutineScope)
                    // The `C_2` wrapper is what the slot holds, so the read below must cast to
                    // `C_2` and unwrap its `a` field to get the scope.
                    composerImpl.a0(scopeCanceller)
                    rememberedScope = scopeCanceller
                }
                val scope = (rememberedScope as androidx.compose.runtime.C_2).a
                // The same local is read again here, so the handler receives both the `Activity`
                // derived above and the raw `Context`.
                val context = composerImpl.k(localContext) as Context
                // `(dirty shl 3) and 0x70` moves the modifier's slot from bits 1 to 3 into the
                // second slot of this call, where `currentModifier` sits; for example, 4 becomes
                // 32 and 2 becomes 16. The click handler bundles the scope, activity, context,
                // purchase manager and `onPurchaseSuccess`.
                z2_2.f(
                    RestorePurchasesClickHandler(scope, activity, context, purchaseManager, onPurchaseSuccess),
                    currentModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    IapPaywallComposables.buttonContent,
                    composerImpl,
                    ((dirty shl 3) and 0x70) or 0x30000000,
                    508
                )
            }
            val endRestartGroup = composerImpl.r()
            if (endRestartGroup != null) {
                // After a body run `currentModifier` holds the substituted default, so the
                // restarter receives that rather than the value passed in.
                endRestartGroup.d = PurchaseSheetWrapper(currentModifier, onPurchaseSuccess, changed, defaults)
            }
        }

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
            // `onDismiss` takes the second slot, which gets 32 if `h(onDismiss)` is true and 16 if
            // not.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 32 else 16)
            }
            // For example, `changed` 0 with `h` false for both callbacks yields 2 | 16 = 18, which
            // passes the test when `x()` also returns true.
            if ((dirty and 0x5b) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // `onConfirm` and `onDismiss` are also the first two arguments here, so their
                // slots pass through unshifted as `dirty and 0xe` plus `dirty and 0x70`. The four
                // strings come from resource ids, next to a fixed tag string.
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
                // The restarter takes `changed`, `onDismiss` and `onConfirm` in the function's own
                // parameter order, which differs from the order the dialog call above uses.
                endRestartGroup.d = ConfirmDialogLambda(changed, onDismiss, onConfirm)
            }
        }
