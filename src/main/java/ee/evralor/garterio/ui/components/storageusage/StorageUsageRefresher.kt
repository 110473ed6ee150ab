/*
 * Reads total and free storage from the view model's context, turns the difference into a
 * percentage capped at 100 and readable size strings, then hands them to emitProgressSteps. Any
 * exception is logged and zero values are emitted instead.
 */
package ee.evralor.garterio.ui.components.storageusage

import android.util.Log

internal object StorageUsageRefresher {
    suspend fun refresh(viewModel: StorageViewModel) {
        try {
            val total = viewModel.context.getTotalStorage()
            val free = viewModel.context.getAvailableStorage()
            val usedSpace = total - free
            // Example: total 64 GB and free 16 GB give 48 GB used and 75 percent.
            val usedPercentage = (usedSpace.toDouble() / total * 100).toInt()
                .coerceAtMost(100)
            val formattedUsed = StorageUtils.formatFileSize(usedSpace.toDouble())
            val formattedTotal = StorageUtils.formatFileSize(total.toDouble())
            emitProgressSteps(viewModel, usedPercentage, formattedUsed, formattedTotal)
        } catch (e: Exception) {
            Log.e("StorageInfo", "Error fetching storage data", e)
            emitProgressSteps(viewModel, 0, "0 B", "0 B")
        }
    }
}
