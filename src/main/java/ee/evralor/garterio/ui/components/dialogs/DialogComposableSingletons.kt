package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The composable slots the dialogs fill with fixed content (the holder their compiled form named
 * DialogComposableSingletons and ComposableSingletons_DeletionDialogKt): DialogContentLambda's
 * icons and DialogButtonContent's labels.
 */
object DialogComposableSingletons {
    /** The close button's icon. */
    val closeIconContent: @Composable () -> Unit = { DialogContentLambda.PlainCloseIconContent() }

    /** The icon over the favourites question. */
    val favoriteIconContent: @Composable () -> Unit = { DialogContentLambda.FavoriteIconContent() }

    /** The icon over the deletion question. */
    val deleteIconContent: @Composable () -> Unit = { DialogContentLambda.DeleteIconContent() }

    /** The deletion dialog's confirm label. */
    val confirmButtonContent: @Composable RowScope.() -> Unit = { DialogButtonContent.ConfirmButtonContent(this) }

    /** The deletion dialog's cancel label. */
    val cancelButtonContent: @Composable RowScope.() -> Unit = { DialogButtonContent.DismissButtonContent(this) }
}
