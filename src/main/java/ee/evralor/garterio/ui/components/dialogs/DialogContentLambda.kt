package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R
import app.support.SharedHelpers

/**
 * One class serves eleven composable bodies. variantIndex picks which one invoke draws, and arity
 * 2 matches the composer and flags pair that invoke receives.
 */
class DialogContentLambda(arity: Int, @JvmField val variantIndex: Int) {
    @Composable
    operator fun invoke() {
        // material-icons' Filled.Close and Filled.Delete; the favourite icon is Filled.Favorite.
        val closeIcon = Icons.Filled.Close
        val deleteIcon = Icons.Filled.Delete
        when (variantIndex) {
            0 -> {
                    SharedHelpers.ImageVectorIcon(
                        Icons.Filled.Favorite,
                        stringResource(R.string.content_description_info),
                    )
            }

            1 -> {
                    SharedHelpers.ImageVectorIcon(
                        deleteIcon,
                        stringResource(R.string.title_confirm_deletion),
                    )
            }

            2 -> {
                    Icon(
                        closeIcon,
                        stringResource(R.string.content_description_close),
                        tint = MaterialTheme.colorScheme.onSecondary,
                    )
            }

            3 -> {
                    // Centered box with a rounded primary background that holds the icon
                    val alignment = Alignment.Center
                    val modifier = Modifier
                    // The box is 60 and the icon inside it is sized with iconSize 30, so the icon
                    // spans half the box in each direction.
                    val sizedModifier = modifier.size(60.dp)
                    val background = MaterialTheme.colorScheme.primary
                    val iconSize = 30f
                    // iconSize feeds both the background's shape argument and the icon's size, so
                    // changing it alters both together.
                    val boxModifier = sizedModifier.background(background, RoundedCornerShape(iconSize.dp))
                    Box(boxModifier, alignment) {
                    Icon(
                        closeIcon,
                        stringResource(R.string.content_description_close),
                        modifier.size(iconSize.dp),
                        Color.Unspecified,
                    )
                    }
            }

            4 -> {
                    // The content description is the fixed literal "Review". Unlike the other
                    // variants, it is not looked up through R.string.
                    SharedHelpers.ImageVectorIcon(
                        closeIcon,
                        "Review",
                        backgroundColor = MaterialTheme.colorScheme.primary,
                    )
            }

            5 -> {
                    Text(stringResource(R.string.confirm_deletion_messageselectedpictures))
            }

            6 -> {
                    Text(stringResource(R.string.confirm_deletion_messageall))
            }

            7 -> {
                    // material-icons' Filled.ErrorOutline; the copy that built it is in
                    // DialogContentLambdaLibraryCopies.kt.
                    val errorIcon = Icons.Filled.ErrorOutline
                    SharedHelpers.ImageVectorIcon(
                        errorIcon,
                        stringResource(R.string.content_description_unknown_media_type),
                        backgroundColor = MaterialTheme.colorScheme.secondary,
                    )
            }

            8 -> {
                    Text(stringResource(R.string.confirm_deletion_messageselectedfolders))
            }

            9 -> {
                    Icon(
                        deleteIcon,
                        stringResource(R.string.title_confirm_deletion),
                        tint = Color.Unspecified,
                    )
            }

            else -> {
                    Icon(
                        closeIcon,
                        stringResource(R.string.content_description_close),
                        tint = Color.Unspecified,
                    )
            }
        }
        // Every branch, including the else case, returns Unit, so the Any? result is always Unit.
    }

    /**
     * Shared single instances, all with arity 2. PlainCloseIconContent's index 10 has no branch of
     * its own and reaches the else case, as would any index above 9.
     */
    companion object {
        @JvmField
        val FavoriteIconContent = DialogContentLambda(2, 0)

        @JvmField
        val DeleteIconContent = DialogContentLambda(2, 1)

        @JvmField
        val CloseIconContent = DialogContentLambda(2, 2)

        @JvmField
        val BoxedCloseIconContent = DialogContentLambda(2, 3)

        @JvmField
        val ReviewCloseIconContent = DialogContentLambda(2, 4)

        @JvmField
        val SelectedPicturesMessageContent = DialogContentLambda(2, 5)

        @JvmField
        val AllPicturesMessageContent = DialogContentLambda(2, 6)

        @JvmField
        val ErrorOutlineIconContent = DialogContentLambda(2, 7)

        @JvmField
        val SelectedFoldersMessageContent = DialogContentLambda(2, 8)

        @JvmField
        val PlainDeleteIconContent = DialogContentLambda(2, 9)

        @JvmField
        val PlainCloseIconContent = DialogContentLambda(2, 10)
    }
}
