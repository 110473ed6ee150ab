/*
 * Polls the device's external storage volumes and publishes LiveData holding the used size, the
 * total size and a used percentage. A coroutine started at construction runs on the IO dispatcher
 * and repeats one cycle. It reads free and total bytes, formats them, posts a ramp of percentages
 * from 0 up to the final value, then waits five seconds.
 */
package ee.evralor.garterio.ui.components.storageusage

import android.content.Context
import android.os.StatFs
import android.text.format.Formatter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StorageViewModel(private val context: Context) : ViewModel() {

    private val mutableStorageData = MutableLiveData<StorageUsageData>()
    val storageData: MutableLiveData<StorageUsageData> = mutableStorageData


    /**
     * Sums block size times available blocks over the external files directories. For example, two
     * volumes with 4096-byte blocks and 1,000 free blocks each give 8,192,000.
     */
    private fun getAvailableStorage(context: Context): Long {
        return try {
            var total = 0L
            val externalDirs = context.getExternalFilesDirs(null)

            externalDirs.forEach { file ->
                file?.let {
                    try {
                        val stats = StatFs(it.path)
                        total += stats.blockSizeLong * stats.availableBlocksLong
                    } catch (e: IllegalArgumentException) {
                        // A path that StatFs rejects is logged and skipped, so the other volumes
                        // still count.
                        Log.e("StorageUtil", "Error accessing storage at ${it.path}", e)
                    }
                }
            }
            if (total == 0L) {
                Log.e("StorageUtil", "No accessible external storage for available space found")
                // error throws IllegalStateException, and the outer catch turns it into a logged
                // 0.
                error("No accessible external storage for available space found")
            } else {
                total
            }
        } catch (e: Exception) {
            Log.e("StorageUtil", "Error getting available memory", e)
            0L
        }
    }

    /**
     * Walks the volumes the same way as getAvailableStorage but counts all blocks, so it gives
     * capacity. It returns 0 on failure or when nothing is readable.
     */
    private fun getTotalStorage(context: Context): Long {
        return try {
            var total = 0L
            val externalDirs = context.getExternalFilesDirs(null)

            externalDirs.forEach { file ->
                file?.let {
                    try {
                        val stats = android.os.StatFs(it.path)
                        val blockSize = stats.blockSizeLong
                        val totalBlocks = stats.blockCountLong
                        total += blockSize * totalBlocks
                    } catch (e: IllegalArgumentException) {
                        Log.e("StorageUtil", "Error accessing storage at ${it.path}", e)
                    }
                }
            }
            if (total == 0L) {
                Log.e("StorageUtil", "No accessible external storage found")
                error("No accessible external storage found")
            } else {
                total
            }
        } catch (e: Exception) {
            Log.e("StorageUtil", "Error getting total memory", e)
            0L
        }
    }

    // Publishes the used percentage step by step from zero up to its final value.
    private suspend fun emitProgressSteps(
        usedPercent: Int,
        used: String,
        total: String
    ) {
        // usedPercent / 100 is 0 below 100, so the step is 1 for any percentage up to 199. For 75,
        // the loop posts 0, 1, and so on up to 75.
        val stepSize = maxOf(1, usedPercent / 100)
        for (percent in 0..usedPercent step stepSize) {
            // postValue hands only the latest pending value to the main thread, so steps posted
            // faster than it runs are merged.
            mutableStorageData.postValue(
                StorageUsageData(
                    usedSpace = used,
                    totalSpace = total,
                    usedPercentage = percent
                )
            )
            delay(2)
        }
        // With a step of 1 the remainder is 0, so nothing extra is posted. A negative percentage
        // posts nothing at all.
        if (usedPercent % stepSize != 0) {
            mutableStorageData.postValue(
                StorageUsageData(
                    usedSpace = used,
                    totalSpace = total,
                    usedPercentage = usedPercent
                )
            )
        }
    }

    init {
        Log.d("StorageInfo", "fetchStorageData")
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            // Stops once viewModelScope is cancelled when the view model is cleared.
            while (isActive) {
                val availableBytes = getAvailableStorage(context)
                val totalBytes = getTotalStorage(context)
                // A failed free-space read gives 0, so used equals total and the percentage is
                // 100.
                val usedBytes = totalBytes - availableBytes
                // The ring shows used of total, so the total goes out beside the used figure.
                val total = Formatter.formatShortFileSize(context, totalBytes)
                val used = Formatter.formatShortFileSize(context, usedBytes)
                // Used share of used plus free. For example, 48 GB used and 16 GB free gives 48 /
                // 64 * 100 = 75. No readable volume (both 0) gives 0 rather than NaN, which
                // roundToInt rejects.
                val usedPercent = if (totalBytes == 0L) 0 else (usedBytes.toDouble() / totalBytes.toDouble() * 100).roundToInt()
                // Suspends until the whole ramp is posted, so each cycle takes the ramp time plus
                // five seconds.
                emitProgressSteps(usedPercent = usedPercent, used = used, total = total)
                delay(5.seconds)
            }
        }
    }

}
