package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.support.SharedHelpers
import ee.evralor.garterio.R

/**
 * The composable slots the app's dialog fills with fixed content: the bodies of
 * DialogContentLambda's close (10), favourite (0) and delete (1) icons.
 */
object DialogComposableSingletons {
    /** The close button's icon. */
    val closeIconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.content_description_close))
    }

    /** The icon over the favourites question. */
    val favoriteIconContent: @Composable () -> Unit = {
        SharedHelpers.ImageVectorIcon(Icons.Filled.Favorite, stringResource(R.string.content_description_info))
    }

    /** The icon over the deletion question. */
    val deleteIconContent: @Composable () -> Unit = {
        SharedHelpers.ImageVectorIcon(Icons.Filled.Delete, stringResource(R.string.title_confirm_deletion))
    }

}
