package ee.evralor.garterio.ui.components.storageusage

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.animation.core.k_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import ee.evralor.garterio.R
import h5.m_2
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
import okhttp3.v_2

abstract class StorageUtils {

    abstract fun setStatus(cameraX: Int)

    abstract fun setLoading(isLoading: Boolean)

    abstract  fun setVisible(refreshUi: Boolean)

    abstract fun refresh()
    companion object{
        @JvmStatic
        fun mapStateIndex(state: Int): Int = when (k_2.b(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        @Composable
        fun NextButton(
            currentState: P4.g_2,
            itemsProcessed: Boolean? = false,
            totalItems: Long? = null,
            onActionClick: () -> Unit
        ) {
            val text: String = when (currentState) {
                is P4.d_2, is P4.c_2 -> stringResource(id = R.string.action_next)
                is P4.e_2 -> {
                    // The processed size is shown only for a positive totalItems. A null or zero
                    // total shows the cancel label.
                    if (totalItems != null && totalItems > 0) {
                        stringResource(id = R.string.action_processing, formatFileSize(totalItems.toDouble()))
                    } else {
                        stringResource(id = R.string.action_cancel)
                    }
                }

                is P4.f_2 -> {
                    stringResource(if (itemsProcessed == true) R.string.action_deleted else R.string.action_done)
                }
            }
            // If the resolved label is empty, no button is drawn.
            if (text.isEmpty()) return
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 20.dp)
            ) {
                u5.a_2.a(
                    text,
                    onActionClick,
                    testTag = "NextButton"
                )
            }
        }

        @JvmStatic
        @Composable
        fun StorageUsageContent(
        ) {
            val storageViewModel: StorageViewModel = hiltViewModel()
            val percentage = u5.a_2.J(storageViewModel.storageData, StorageUsageData("0 B", "0 B", 0))
            StorageUsageRenderer.renderCleanerScreen(percentage.value.usedPercentage, percentage.value.usedSpace, percentage.value.totalSpace)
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
