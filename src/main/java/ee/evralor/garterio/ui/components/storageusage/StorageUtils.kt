/*
 * The companion's StorageUsageContent gets the Hilt view model, observes its storageData and
 * passes the percentage and size strings to renderUsageIndicator. formatFileSize produces those
 * size strings. The abstract members declare status, loading, visibility and refresh hooks for
 * subclasses.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import app.ui.helpers.observeAsState

abstract class StorageUtils {

    abstract fun setStatus(status: Int)

    abstract fun setLoading(isLoading: Boolean)

    abstract  fun setVisible(refreshUi: Boolean)

    abstract fun refresh()
    companion object{
        @JvmStatic
        @Composable
        fun StorageUsageContent(
        ) {
            val storageViewModel: StorageViewModel = hiltViewModel()
            // The zero-filled default is shown until storageData has a value.
            val storageData = storageViewModel.storageData.observeAsState(StorageUsageData("0 B", "0 B", 0))
            StorageUsageUtils.renderUsageIndicator(storageData.value.usedPercentage, storageData.value.usedSpace, storageData.value.totalSpace)
        }

        @JvmStatic
        fun formatFileSize(size: Double): String {
            // Zero or negative sizes return "0" with no unit.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Picks the power of 1024. Example: 1,572,864 bytes gives a ratio near 2.06, truncated
            // to 2, so 1.5 MB.
            val digitGroups = (log10(size) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups))
                .plus(" " + units[digitGroups])
        }
    }
}
