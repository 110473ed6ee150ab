package ee.evralor.garterio.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * Opens the "URL" annotation found at the clicked offset of [annotatedText], if any.
 */
class UrlClickHandler(
    private val annotatedText: AnnotatedString,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Only the first match is used. When there is none, the click has no effect.
        annotatedText.c(offset, offset, "URL").firstOrNull()?.let { annotation ->
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(annotation.a))
            )
        }
    }
}
