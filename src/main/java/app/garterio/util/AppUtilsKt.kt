/*
 * Holds app-level Compose helpers: a lazily built and cached vector icon, a route that wires a
 * settings repository and view-model factory into the cleaner results screen, a deletion
 * confirmation dialog, a review bottom sheet, a rating form, and a settings row that opens an
 * option dialog. ReviewForm keeps the rating and feedback state that its star, text field and
 * submit handlers read and write. Click and input handlers are wrapper objects kept with remember
 * and keyed on the callbacks they capture, so they are rebuilt only when those callbacks change.
 * The settings row and its dialog share one remembered visibility flag.
 */
package app.garterio.util

import ee.evralor.components.reviewmodule.FeedbackKeyboardAction
import ee.evralor.components.reviewmodule.FeedbackInputHandler
import ee.evralor.components.reviewmodule.RatingChangeAction
import ee.evralor.components.reviewmodule.RatingStarIcon
import ee.evralor.components.reviewmodule.CancelClickHandler
import ee.evralor.components.reviewmodule.ReviewSheetContent
import ee.evralor.components.reviewmodule.ReviewDialogDismissCallback
import ee.evralor.components.reviewmodule.ReviewSubmitAction
import ee.evralor.components.reviewmodule.ReviewButtonLabel
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.features.settings.widget.ColorMatchSelectedHandler
import ee.evralor.garterio.features.settings.widget.ShowDialogOff
import ee.evralor.garterio.features.settings.widget.ShowDialogOn
import ee.evralor.garterio.features.settings.widget.rows.ClickableSettingRow
import model.SelectionOption
import optiondialog.optionDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction
import ee.evralor.garterio.ui.components.dialogs.CheckboxChangeLogger
import ee.evralor.garterio.ui.components.dialogs.DialogComposableSingletons
import ee.evralor.garterio.ui.components.dialogs.DismissAction
import dialog.AppCustomDialogs
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModelFactory
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import ee.evralor.components.reviewmodule.TextButtonLabel
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsScreen

/**
 * Holds the icon built by the Uninstall getter. It is null until the first read, and after that
 * each read returns this same instance. Setting it back to null makes the next read build a new
 * icon.
 */
@JvmField
var uninstallIconCache: ImageVector? = null

@JvmField
var vectorCache: ImageVector? = null

/**
 * The first read builds the icon and stores it in uninstallIconCache, and later reads return the
 * cached value. The icon has two layers: a filled circle as the background, then the glyph painted
 * over it with a second fill.
 */
val Uninstall: ImageVector
    get() {
        val cached = uninstallIconCache
        if (cached != null) return cached
        // The same size sets both the dp width and height, and the viewport is fixed at 40 by 40.
        // One viewport unit therefore maps to one dp, and changing size alone scales the whole
        // drawing.
        val size = 40.0f
        val builder = ImageVector.Builder("UninstallIcon", size.dp, size.dp, 40f, 40f)
        val circleFill = SolidColor(Color(4290637527L))
        // Starts at the center (20, 20) and moves 20 left to (0, 20). It then draws two
        // half-circle arcs of radius 20: the first moves +40 in x to (40, 20), and the second
        // moves −40 back to (0, 20). Together they give a full circle filling the viewport. Two
        // arcs are needed because an arc whose end point equals its start point draws nothing.
        val circle = arrayListOf(
            PathNode.MoveTo(20f, 20f),
            PathNode.RelativeMoveTo(-20f, 0f),
            PathNode.RelativeArcTo(20f, 20f, 0f, true, true, 40f, 0f),
            PathNode.RelativeArcTo(20f, 20f, 0f, true, true, -40f, 0f)
        )
        // The circle is added first so that it is painted beneath the glyph.
        builder.addPath(circle, fill = circleFill)
        val iconFill = SolidColor(Color(4278783763L))
        // The glyph has five subpaths, each opened by moveTo and ended by close(). Rounded corners
        // are cubic curves of radius 0.75. For example, the corner from (28.25, 12.5) to (29.0,
        // 13.25) moves 0.75 on each axis and is split into two cubic segments. Whether an inner
        // subpath shows as a cutout depends on the path's fill type and on the winding direction
        // of that subpath.
        val path = PathBuilder().apply {
            moveTo(28.25f, 12.5f)
            horizontalLineTo(24.5f)
            verticalLineTo(11.75f)
            curveTo(24.5f, 11.1533f, 24.2629f, 10.581f, 23.841f, 10.159f)
            curveTo(23.419f, 9.7371f, 22.8467f, 9.5f, 22.25f, 9.5f)
            horizontalLineTo(17.75f)
            curveTo(17.1533f, 9.5f, 16.581f, 9.7371f, 16.159f, 10.159f)
            curveTo(15.7371f, 10.581f, 15.5f, 11.1533f, 15.5f, 11.75f)
            verticalLineTo(12.5f)
            horizontalLineTo(11.75f)
            curveTo(11.5511f, 12.5f, 11.3603f, 12.579f, 11.2197f, 12.7197f)
            curveTo(11.079f, 12.8603f, 11.0f, 13.0511f, 11.0f, 13.25f)
            curveTo(11.0f, 13.4489f, 11.079f, 13.6397f, 11.2197f, 13.7803f)
            curveTo(11.3603f, 13.921f, 11.5511f, 14.0f, 11.75f, 14.0f)
            horizontalLineTo(12.5f)
            verticalLineTo(27.5f)
            curveTo(12.5f, 27.8978f, 12.658f, 28.2794f, 12.9393f, 28.5607f)
            curveTo(13.2206f, 28.842f, 13.6022f, 29.0f, 14.0f, 29.0f)
            horizontalLineTo(26.0f)
            curveTo(26.3978f, 29.0f, 26.7794f, 28.842f, 27.0607f, 28.5607f)
            curveTo(27.342f, 28.2794f, 27.5f, 27.8978f, 27.5f, 27.5f)
            verticalLineTo(14.0f)
            horizontalLineTo(28.25f)
            curveTo(28.4489f, 14.0f, 28.6397f, 13.921f, 28.7803f, 13.7803f)
            curveTo(28.921f, 13.6397f, 29.0f, 13.4489f, 29.0f, 13.25f)
            curveTo(29.0f, 13.0511f, 28.921f, 12.8603f, 28.7803f, 12.7197f)
            curveTo(28.6397f, 12.579f, 28.4489f, 12.5f, 28.25f, 12.5f)
            close()
            moveTo(17.0f, 11.75f)
            curveTo(17.0f, 11.5511f, 17.079f, 11.3603f, 17.2197f, 11.2197f)
            curveTo(17.3603f, 11.079f, 17.5511f, 11.0f, 17.75f, 11.0f)
            horizontalLineTo(22.25f)
            curveTo(22.4489f, 11.0f, 22.6397f, 11.079f, 22.7803f, 11.2197f)
            curveTo(22.921f, 11.3603f, 23.0f, 11.5511f, 23.0f, 11.75f)
            verticalLineTo(12.5f)
            horizontalLineTo(17.0f)
            verticalLineTo(11.75f)
            close()
            moveTo(26.0f, 27.5f)
            horizontalLineTo(14.0f)
            verticalLineTo(14.0f)
            horizontalLineTo(26.0f)
            verticalLineTo(27.5f)
            close()
            moveTo(18.5f, 17.75f)
            verticalLineTo(23.75f)
            curveTo(18.5f, 23.9489f, 18.421f, 24.1397f, 18.2803f, 24.2803f)
            curveTo(18.1397f, 24.421f, 17.9489f, 24.5f, 17.75f, 24.5f)
            curveTo(17.5511f, 24.5f, 17.3603f, 24.421f, 17.2197f, 24.2803f)
            curveTo(17.079f, 24.1397f, 17.0f, 23.9489f, 17.0f, 23.75f)
            verticalLineTo(17.75f)
            curveTo(17.0f, 17.5511f, 17.079f, 17.3603f, 17.2197f, 17.2197f)
            curveTo(17.3603f, 17.079f, 17.5511f, 17.0f, 17.75f, 17.0f)
            curveTo(17.9489f, 17.0f, 18.1397f, 17.079f, 18.2803f, 17.2197f)
            curveTo(18.421f, 17.3603f, 18.5f, 17.5511f, 18.5f, 17.75f)
            close()
            moveTo(23.0f, 17.75f)
            verticalLineTo(23.75f)
            curveTo(23.0f, 23.9489f, 22.921f, 24.1397f, 22.7803f, 24.2803f)
            curveTo(22.6397f, 24.421f, 22.4489f, 24.5f, 22.25f, 24.5f)
            curveTo(22.0511f, 24.5f, 21.8603f, 24.421f, 21.7197f, 24.2803f)
            curveTo(21.579f, 24.1397f, 21.5f, 23.9489f, 21.5f, 23.75f)
            verticalLineTo(17.75f)
            curveTo(21.5f, 17.5511f, 21.579f, 17.3603f, 21.7197f, 17.2197f)
            curveTo(21.8603f, 17.079f, 22.0511f, 17.0f, 22.25f, 17.0f)
            curveTo(22.4489f, 17.0f, 22.6397f, 17.079f, 22.7803f, 17.2197f)
            curveTo(22.921f, 17.3603f, 23.0f, 17.5511f, 23.0f, 17.75f)
            close()
        }
        // path.nodes hands over every node accumulated by the PathBuilder above. Only a fill is
        // given, so the glyph is filled, not stroked.
        builder.addPath(path.nodes, fill = iconFill)
        val icon = builder.build()
        // The cache is written only after build() returns, so a read never sees an unfinished
        // icon.
        uninstallIconCache = icon
        return icon
    }


/**
 * Creates a SettingsRepoImpl from the application context and passes the same instance to both the
 * view-model factory and CleanerResultsScreen. A new repository and factory are created on every
 * recomposition. The factory is called only when the view-model store does not yet hold a
 * CleanerResultViewModel, so an existing view model keeps the repository it was first given.
 * amountCleaned is passed on unchanged, null included.
 */
@Composable
fun CleanerResultsRoute(amountCleaned: Long?, onFinishClicked: () -> Unit) {
    val applicationContext = LocalContext.current.applicationContext
    val context = LocalContext.current
    // The !! throws if the application context is null.
    val settingsRepository = SettingsRepoImpl(applicationContext!!)
    val viewModelCreator = CleanerResultViewModelFactory(settingsRepository, context)
    // This throws when no store owner is provided. Extras come from the owner when it is a
    // HasDefaultViewModelProviderFactory, and are empty otherwise.
    val viewModel = viewModel<CleanerResultViewModel> { viewModelCreator() }
    CleanerResultsScreen(amountCleaned, viewModel, settingsRepository, onFinishClicked)
}

/**
 * Resolves five strings and passes them, along with remembered confirm and dismiss wrappers, to
 * AppCustomDialog. All arguments are positional, so what each null, each string and the icon
 * content stand for follows AppCustomDialog's parameter order. The last argument is a fixed
 * string.
 */
@Composable
fun ConfirmDeletionDialog(onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
        val title = stringResource(2131820678)
        val message = stringResource(2131821027)
        val details = stringResource(2131820683)
        val confirmLabel = stringResource(2131820624)
        val dismissLabel = stringResource(2131820695)
        // The remembered wrapper is rebuilt only when onConfirm changes.
        val onConfirmAction = remember(onConfirm) { CheckboxChangeLogger(onConfirm) }
        // Like the confirm wrapper, this one is rebuilt only when onDismiss changes.
        val onDismissAction = remember(onDismiss) { DismissAction(onDismiss) }
        AppCustomDialogs.AppCustomDialog(
            onConfirmAction, onDismissAction, null, title, message, details, null, confirmLabel, dismissLabel,
            DialogComposableSingletons.deleteIconContent, null, "ConfirmDeletionDialog"
        )
}

/**
 * Shows a modal bottom sheet whose state is created with skipPartiallyExpanded set to true. The
 * sheet therefore has no half-expanded stop. Its own container is transparent, and it has no drag
 * handle and zero content window insets, so all drawing and inset handling is left to its content.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ReviewBottomSheet(
    onDismiss: DismissReviewAction,
    onFeedback: SubmitFeedbackAction,
    onRating: RatingSelectedAction,
    submitButton: (@Composable (() -> Unit, String, Boolean) -> Unit)?,
    buttonColor: Long,
    ratingThreshold: Int,
) {
    // The passed color and threshold are not used: the sheet always takes the theme's primary
    // color and a threshold of 4.
    val currentColor = MaterialTheme.colorScheme.primary.value.toLong()
    val currentThreshold = 4
    // One coroutine scope serves every recomposition.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(true)
    val containerColor = Color.Transparent
    // The dismiss request and the sheet content are built from the same coroutine scope, onDismiss
    // and sheetState, so both work against one sheet.
    val dismissAction = ReviewDialogDismissCallback(coroutineScope, onDismiss, sheetState, 0)
    ModalBottomSheet(
        dismissAction, sheetState = sheetState, containerColor = containerColor, dragHandle = null,
        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        content = ReviewSheetContent(
            onFeedback, onRating, currentColor, currentThreshold, submitButton, coroutineScope, onDismiss,
            sheetState
        ),
    )
}

/**
 * Stacks a header box over a scrollable card. The box is shifted down 25 dp and drawn above the
 * card, and the card adds 25 dp of top padding so that its own text starts below that overlap.
 * Which prompt, field and label appear depends on how the current rating compares with
 * ratingThreshold.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ReviewForm(
    dismissAction: ReviewDialogDismissCallback,
    onSubmit: (Int, String) -> Unit,
    onRated: (Int) -> Unit,
    buttonColor: Long,
    ratingThreshold: Int,
    submitButton: (@Composable (() -> Unit, String, Boolean) -> Unit)?,
) {
    // Rating starts at 0, before any star is chosen, and feedback starts empty. Both are kept
    // across recompositions.
    val rating = remember { mutableIntStateOf(0) }
    val feedback = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val fillWidth = Modifier.fillMaxWidth()
    val centered = Alignment.CenterHorizontally
    val topArrangement = Arrangement.Top

    // Outer column
    Column(fillWidth, topArrangement, centered) {
        // Emoji box
        val emojiOffset = 25f
        // zIndex 1 draws the box over the top edge of the card that follows it, which the 25 dp
        // offset makes them share.
        Box(Modifier.offset(y = emojiOffset.dp).zIndex(1f)) {
            val selected = rating.intValue
            // Ratings 4 and 0 both fall to the else branch, so the starting state and a four-star
            // rating show the same glyph.
            val emoji = when (selected) {
                1 -> "\ud83d\ude2d"
                2 -> "\ud83d\ude15"
                3 -> "\ud83d\ude10"
                5 -> "\ud83d\ude0d"
                else -> "\ud83d\ude0a"
            }
            Text(
                emoji,
                style = MaterialTheme.typography.displayLarge.copy(fontSize = 40.sp),
            )
        }

        // Card column
        val cornerRadius = 24f
        val flatCorner = 0f
        // Only the top corners are rounded, to 24 dp, and the bottom corners stay square. clip
        // comes before background so the fill follows the rounded shape. The top padding comes
        // after verticalScroll, so it sits inside the scrolled content and scrolls with it.
        val cardModifier = fillWidth
            .clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, flatCorner.dp, flatCorner.dp))
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .verticalScroll(scrollState)
            .padding(top = emojiOffset.dp)
        val spacing = 16f
        // imePadding lifts the content above the soft keyboard. animateContentSize animates height
        // changes when the prompt, the feedback field or the rating text appear or disappear.
        val animatedModifier = cardModifier.padding(spacing.dp).imePadding().animateContentSize()
        Column(animatedModifier, topArrangement, centered) {
            Text(
                stringResource(2131820963),
                style = MaterialTheme.typography.displayMedium,
            )
            Spacer(Modifier.height(8.dp))
            // Shown while no star is chosen or while the rating is below the threshold. With a
            // threshold of 4 that is ratings 0 to 3. The == 0 check only changes the result when
            // ratingThreshold is 0 or less.
            if (rating.intValue < ratingThreshold || rating.intValue == 0) {
                Text(
                    stringResource(2131821030),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(spacing.dp))
            }

            // Star row
            Row(fillWidth, Arrangement.Center, Alignment.CenterVertically) {
                var star = 1
                // Five stars with values 1 to 5. Each star's click lambda is remembered per star.
                while (star < 6) {
                    val onStarClick = remember(star) { RatingChangeAction(star, rating) }
                    IconButton(
                        onStarClick,
                        content = RatingStarIcon(star, rating),
                    )
                    star++
                }
            }
            Spacer(Modifier.height(spacing.dp))

            // Feedback field for low ratings
            val ratingValue = rating.intValue
            // The field appears only for ratings from 1 up to ratingThreshold − 1, which is 1, 2
            // or 3 with a threshold of 4. At rating 0 it is hidden, so no text can be typed before
            // a star is chosen. Text typed earlier stays in feedback after the field is hidden.
            if (1 <= ratingValue && ratingValue < ratingThreshold) {
                val value = feedback.value
                val fieldWidth = Modifier.fillMaxWidth()
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                // Rebuilt when the keyboard controller or onSubmit changes.
                val onDone = remember(keyboardController, onSubmit) {
                    FeedbackKeyboardAction(keyboardController, onSubmit, rating, feedback)
                }
                val keyboardActions = KeyboardActions(onDone = onDone)
                // Built once with no keys, because the only thing it captures is the remembered
                // feedback state.
                val onValueChange = remember { FeedbackInputHandler(feedback) }
                TextField(
                    value, onValueChange, fieldWidth, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                    placeholder = {
                        Text(stringResource(R.string.review_dialog_rating_explanation_text), color = MaterialTheme.colorScheme.onSecondary)
                    },
                )
                Spacer(Modifier.height(spacing.dp))
            }
            // Shows a string formatted with the rating. With a threshold of 4 this covers ratings
            // 4 and 5. When the threshold is 0 or less, rating 0 also qualifies, and then this
            // text and the earlier prompt both show.
            if (rating.intValue >= ratingThreshold) {
                Text(
                    stringResource(2131821011, rating.intValue),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(Modifier.height(spacing.dp))
            }

            // Button column
            val buttonSpacing = 4f
            val buttonWidth = Modifier.fillMaxWidth()
            // The buttons are 4 dp apart, with another 4 dp of padding below the last one.
            Column(buttonWidth.padding(bottom = buttonSpacing.dp), Arrangement.spacedBy(buttonSpacing.dp), centered) {
                // The close button's handler is rebuilt only if dismissAction changes.
                val onClose = remember(dismissAction) { CancelClickHandler(dismissAction) }
                TextButton(
                    onClose,
                    buttonWidth,
                    content = TextButtonLabel(),
                )
                // Both branches submit through this action, rebuilt when the keyboard controller,
                // ratingThreshold, onSubmit or onRated changes.
                val onSubmitClick = remember(keyboardController, ratingThreshold, onSubmit, onRated) {
                    ReviewSubmitAction(keyboardController, ratingThreshold, onSubmit, onRated, rating, feedback)
                }
                // Without a custom submitButton, a default Button is used. buttonColor goes
                // through toULong() into Color(ULong), which reads it as an already packed Compose
                // color, not as an ARGB number. A value taken from Color.value.toLong(), as
                // ReviewBottomSheet computes, therefore round-trips exactly.
                if (submitButton == null) {
                    val colors = ButtonDefaults.buttonColors(Color(buttonColor.toULong()))
                    val current = rating.intValue
                    // Enabled only for ratings 1 to 5, so submitting is blocked until a star is
                    // chosen.
                    val enabled = 1 <= current && current < 6
                    Button(
                        onSubmitClick,
                        buttonWidth,
                        enabled,
                        colors = colors,
                        content = ReviewButtonLabel(ratingThreshold, rating),
                    )
                } else {
                    // The custom button gets the same handler and the same enabled rule, plus a
                    // label chosen by whether the rating has reached the threshold.
                    val label = stringResource(
                        if (rating.intValue >= ratingThreshold) 2131820937 else 2131821003
                    )
                    val current = rating.intValue
                    submitButton(onSubmitClick, label, 1 <= current && current < 6)
                }
                // Adds space the height of the navigation bar so the buttons stay above it. Apart
                // from imePadding, this is the form's only bottom inset handling.
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }
}

/**
 * Shows a clickable row with the title of the current option. A click sets the remembered
 * showDialog flag, which opens optionDialog with one item for every ColorMatchOption. Closing the
 * dialog or picking an item goes through wrappers that hold the same flag.
 */
@Composable
fun SettingOptionRow(
    currentValue: ColorMatchOption,
    onValueChange: (ColorMatchOption) -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    // Items follow ColorMatchOption.entries order and are keyed by name. currentValue.name is
    // passed as the selected key.
    val options = ColorMatchOption.entries.toTypedArray()
    val items = ArrayList<SelectionOption>(options.size)
    for (option in options) {
        items.add(
            SelectionOption(
                option.name,
                stringResource(option.titleRes),
                stringResource(option.descriptionRes)
            )
        )
    }
    val title = stringResource(2131821013)
    val valueText = stringResource(currentValue.titleRes)
    // Built once with no keys, because the only thing it captures is the stable showDialog state.
    // The close wrapper below works the same way.
    val onOpen = remember { ShowDialogOn(showDialog) }
    ClickableSettingRow(title, valueText, onOpen)
    // The flag is read here, during composition, so changing it recomposes this row and shows or
    // hides the dialog.
    val expanded = showDialog.value
    val onClose = remember { ShowDialogOff(showDialog) }
    val selectedName = currentValue.name
    // Rebuilt when onValueChange changes, because the wrapper captures it.
    val onSelect = remember(onValueChange) { ColorMatchSelectedHandler(showDialog, onValueChange) }
    optionDialog(
        expanded, onClose, items, selectedName, onSelect, stringResource(2131820629),
        stringResource(2131820690)
    )
}

fun isNine(value: Int): Boolean {
    return 9 == value
}
