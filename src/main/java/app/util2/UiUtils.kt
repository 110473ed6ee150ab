/*
 * Holds a base class whose hash and string form depend on a type code, plus companion helpers: a
 * Serializable-to-LongArray conversion and composables for a review bottom sheet, a match
 * precision setting with its option dialog, a restore purchases button and an add-to-favorites
 * dialog. The composables read composition locals such as the context, analytics and purchase
 * state, and hand them to action objects, so they must run inside a composition that provides
 * those locals. In the precision setting, one remembered boolean is shared by the row that opens
 * the dialog and the handlers that close it.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.features.settings.widget.rows.ClickableSettingRow
import ee.evralor.garterio.iap.components.OfferButtonContent
import model.SelectionOption
import optiondialog.optionDialog
import analytics.LocalAnalyticsUtil
import androidx.hilt.navigation.compose.hiltViewModel
import app.garterio.util.ReviewBottomSheet
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSubmitButtonContent
import androidx.compose.ui.graphics.vector.ImageVector
import app.config.ExitDialogs
import callbacks.NoArgCallback
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.widget.MatchPrecisionSelectedHandler
import ee.evralor.garterio.features.settings.widget.ShowDialogOffAlt
import ee.evralor.garterio.features.settings.widget.ShowDialogOnAlt
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.components.RestorePurchasesClickHandler
import ee.evralor.garterio.ui.components.dialogs.DialogComposableSingletons
import dialog.AppCustomDialogs
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.NoOpAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction
import java.io.Serializable

/**
 * Only type 22 changes behavior: toString becomes the simple class name and hashCode is derived
 * from it, so instances of the same subclass with type 22 share a hash; every other type keeps the
 * default identity-based results.
 */
abstract class UiUtils(
    @JvmField val type: Int
) {
    override fun hashCode(): Int {
        return when (type) {
            // For example, a subclass named Foo with type 22 hashes as "Foo".hashCode().
            22 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (type) {
            // The non-null assertion throws NullPointerException when simpleName is null, as it is
            // for an anonymous object.
            22 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /**
         * These icons are mutable statics shared by every instance and stay null until assigned.
         */
        @JvmField
        var fallbackIcon: ImageVector? = null

        @JvmField
        var extraIcon: ImageVector? = null

        /**
         * A LongArray is returned as the same instance; an IntArray is widened element by element,
         * so intArrayOf(1, 2) becomes longArrayOf(1L, 2L); null or any other type gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?) = when (value) {
            is LongArray -> value
            is IntArray -> LongArray(value.size) { value[it].toLong() }
            else -> null
        }

        @Composable
        @JvmStatic
        fun ReviewDialogContent(
            gaTag: String,
            onDismiss: () -> Unit = NoOpAction,
            // A defaulted view model needs a ViewModelStoreOwner in composition and
            // throws IllegalStateException without one.
            // Creation extras come from the owner when it is a
            // HasDefaultViewModelProviderFactory, and are empty otherwise.
            reviewViewModel: AppReviewViewModel = hiltViewModel(),
        ) {
            val context = LocalContext.current
            val analyticsTracker = LocalAnalyticsUtil.current
            // The tag passed here is built from gaTag, so each caller's tag produces its own name.
            ExitDialogs.TrackScreenView("AppReviewDialog - $gaTag")
            // All three actions share the same view model and onDismiss; the trailing 0L and 0 are
            // fixed positional arguments.
            ReviewBottomSheet(
                DismissReviewAction(reviewViewModel, onDismiss),
                SubmitFeedbackAction(reviewViewModel, context, onDismiss),
                RatingSelectedAction(context, reviewViewModel, analyticsTracker, onDismiss),
                RatingSubmitButtonContent,
                0L,
                0
            )
        }

        @Composable
        fun MatchPrecisionSetting(
            currentValue: MatchPrecision,
            onValueChanged: (MatchPrecision) -> Unit,
        ) {
            val showDialog = remember { mutableStateOf(false) }
            // The option id is the enum name, which is why selectedId below is currentValue.name;
            // the list and its strings are rebuilt on every recomposition.
            val options = MatchPrecision.entries.toTypedArray().map { entry ->
                SelectionOption(
                    entry.name,
                    stringResource(entry.titleRes),
                    stringResource(entry.descriptionRes)
                )
            }
            // Resource ids here and below are passed as literal integers rather than R references.
            val title = stringResource(2131820735)
            val currentLabel = stringResource(currentValue.titleRes)
            // No remember keys are needed because showDialog is itself remembered, so the same
            // state object is captured for the composable's lifetime.
            val onOpen = remember { ShowDialogOnAlt(showDialog) }
            ClickableSettingRow(title, currentLabel, onOpen)
            // Reading showDialog.value here subscribes this composable, so toggling it recomposes
            // and shows or hides the dialog.
            val isDialogShown: Boolean = showDialog.value
            val onClose = remember { ShowDialogOffAlt(showDialog) }
            val selectedId = currentValue.name
            // A changed onValueChanged rebuilds the select handler to capture the new one.
            val onSelect = remember(onValueChanged) { MatchPrecisionSelectedHandler(showDialog, onValueChanged) }
            optionDialog(
                isDialogShown,
                onClose,
                options,
                selectedId,
                onSelect,
                stringResource(2131820629),
                "Sets the match precision for the image comparison.\nPrecision affects how similar the found images should be."
            )
        }

        @Composable
        fun IapSection(
            modifier: Modifier = Modifier,
            onPurchaseSuccess: (Boolean) -> Unit,
        ) {
            // The cast throws ClassCastException if the provided purchase state is not a
            // PurchaseManager.
            val purchaseManager = PurchaseHelper.purchaseState.current as PurchaseManager
            val context = LocalContext.current
            // activity is null when the context chain holds no Activity, and it is passed on as
            // is.
            val activity = context.findActivity()
            // The coroutine scope is remembered, so the same scope outlives recompositions.
            val scope = rememberCoroutineScope()
            TextButton(
                RestorePurchasesClickHandler(scope, activity, context, purchaseManager, onPurchaseSuccess),
                modifier,
                content = OfferButtonContent
            )
        }

        /** The activity a context stands for, unwrapping ContextWrappers; null when there is none. */
        private tailrec fun Context.findActivity(): Activity? = when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }

        @JvmStatic
        @Composable
        fun AddToFavoritesDialog(
            onDismiss: NoArgCallback,
            onConfirm: (Boolean) -> Unit
        ) {
                // Arguments are positional: onConfirm comes before onDismiss, and the null slots
                // are passed unset.
                AppCustomDialogs.AppCustomDialog(
                    onConfirm,
                    onDismiss,
                    null,
                    stringResource(2131820586),
                    stringResource(2131820965),
                    stringResource(2131821026),
                    null,
                    stringResource(2131820914),
                    null,
                    DialogComposableSingletons.favoriteIconContent,
                    null,
                    "AddToFavoritesDialog",
                )
        }
    }
}
