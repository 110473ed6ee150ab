/*
 * Wraps onImageClick as a no-argument callback; every call passes the uri of the captured file
 * entry.
 */
package ee.evralor.garterio.ui.screens.review.components

import android.net.Uri
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry

internal class ImageClickLambda(
    private val onImageClick: (Uri) -> Unit,
    private val file: GroupEntry,
) : () -> Unit {
    override fun invoke() {
        onImageClick.invoke(file.uri)
    }
}
