/*
 * Counts device images with ImageFileReader; evaluateBannerVisibility runs it on the IO
 * dispatcher.
 */
package unnamed

import imagereader.ImageFileReader

internal fun DashboardViewModel.countMediaStore(): Int {
    val reader = ImageFileReader(dashboardProvider(), 3)
    return reader.countImages()
}
