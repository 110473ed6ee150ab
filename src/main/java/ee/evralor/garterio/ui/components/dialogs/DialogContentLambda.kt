/*
 * Draws one of several dialog icons or deletion messages chosen by variantIndex. Indices 0 to 9
 * each have a branch, and any other index draws an untinted close icon. Icon branches differ in
 * vector, content description, tint and background. Some go through SharedHelpers.ImageVectorIcon
 * and others call Icon directly. The companion objects hold one instance per index from 0 to 10,
 * so the same object can be passed on every use.
 */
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
 * One class serves eleven composable bodies; variantIndex picks which one invoke draws.
 */
class DialogContentLambda(@JvmField val variantIndex: Int) {
    @Composable
    operator fun invoke() {
        // material-icons' Filled.Close and Filled.Delete; the favourite icon is Filled.Favorite.
        val closeIcon = Icons.Filled.Close
        // Both vectors are read on every invoke, even for text branches. closeIcon serves branches
        // 2, 3, 4 and else, and deleteIcon serves branches 1 and 9.
        val deleteIcon = Icons.Filled.Delete
        when (variantIndex) {
            0 -> {
                    // Pairs the Favorite vector with the content_description_info string. No
                    // backgroundColor is passed, unlike branches 4 and 7.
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

            // Tinted with onSecondary from the current color scheme. Branches 9 and else instead
            // pass Color.Unspecified, which draws the vector in its own colors.
            2 -> {
                    Icon(
                        closeIcon,
                        stringResource(R.string.content_description_close),
                        tint = MaterialTheme.colorScheme.onSecondary,
                    )
            }

            3 -> {
                    // Centered box with a rounded primary background that holds the icon
                    // The box is 60 and the icon inside it is sized with iconSize 30, so the icon
                    // spans half the box in each direction.
                    val sizedModifier = Modifier.size(60.dp)
                    val background = MaterialTheme.colorScheme.primary
                    val iconSize = 30f
                    // A 30.dp corner radius on a 60.dp square is half the side, so the primary
                    // background is drawn as a full circle rather than a rounded square.
                    val boxModifier = sizedModifier.background(background, RoundedCornerShape(iconSize.dp))
                    Box(boxModifier, Alignment.Center) {
                    // Color.Unspecified is the positional tint argument here, so the close icon is
                    // not recolored over the primary circle.
                    Icon(
                        closeIcon,
                        stringResource(R.string.content_description_close),
                        Modifier.size(iconSize.dp),
                        Color.Unspecified,
                    )
                    }
            }

            4 -> {
                    // Uses the same close vector as branch 2, but with the literal "Review" as its
                    // content description and a primary backgroundColor passed to ImageVectorIcon.
                    SharedHelpers.ImageVectorIcon(
                        closeIcon,
                        "Review",
                        backgroundColor = MaterialTheme.colorScheme.primary,
                    )
            }

            5 -> {
                    // Branches 5, 6 and 8 are text only, with no icon. Only the message resource
                    // differs between them.
                    Text(stringResource(R.string.confirm_deletion_messageselectedpictures))
            }

            6 -> {
                    Text(stringResource(R.string.confirm_deletion_messageall))
            }

            7 -> {
                    // material-icons' Filled.ErrorOutline; the copy that built it is in
                    // DialogContentLambdaLibraryCopies.kt.
                    val errorIcon = Icons.Filled.ErrorOutline
                    // Passes a secondary background, where branch 4 passes primary.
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
                    // Uses the same delete vector and description as branch 1, but drawn directly
                    // with Icon and no tint instead of through SharedHelpers.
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
    }

    /**
     * Shared single instances. PlainCloseIconContent's index 10 has no branch of its own and reaches
     * the else case, as would any index above 9.
     */
    companion object {
        @JvmField
        val FavoriteIconContent = DialogContentLambda(0)

        @JvmField
        val DeleteIconContent = DialogContentLambda(1)

        @JvmField
        val CloseIconContent = DialogContentLambda(2)

        @JvmField
        val BoxedCloseIconContent = DialogContentLambda(3)

        @JvmField
        val ReviewCloseIconContent = DialogContentLambda(4)

        @JvmField
        val SelectedPicturesMessageContent = DialogContentLambda(5)

        @JvmField
        val AllPicturesMessageContent = DialogContentLambda(6)

        @JvmField
        val ErrorOutlineIconContent = DialogContentLambda(7)

        @JvmField
        val SelectedFoldersMessageContent = DialogContentLambda(8)

        @JvmField
        val PlainDeleteIconContent = DialogContentLambda(9)

        @JvmField
        val PlainCloseIconContent = DialogContentLambda(10)
    }
}
