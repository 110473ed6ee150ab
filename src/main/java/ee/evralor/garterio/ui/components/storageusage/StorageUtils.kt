package ee.evralor.garterio.ui.components.storageusage

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import ee.evralor.garterio.R
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.util.LinkedHashSet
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
            val storageData = storageViewModel.storageData.observeAsState(StorageUsageData("0 B", "0 B", 0))
            StorageUsageUtils.renderUsageIndicator(storageData.value.usedPercentage, storageData.value.usedSpace, storageData.value.totalSpace)
        }

        @JvmStatic
        fun formatFileSize(size: Double): String {
            // Zero or negative sizes return "0" with no unit.
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Worked example: 1536.0 gives log10(1536) / log10(1024) ≈ 1.06, so digitGroups is 1
            // and the result is 1536 / 1024 = 1.5, shown as "1.5 KB". The format keeps at most one
            // decimal and adds grouping commas.
            val digitGroups = (log10(size) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups))
                .plus(" " + units[digitGroups])
        }
    }
}
