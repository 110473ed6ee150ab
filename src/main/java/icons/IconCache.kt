package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the app builds once and keeps. */
object IconCache {
    var listSimilarPics: ImageVector? = null
}
