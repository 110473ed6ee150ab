/*
 * Provides stateless static helpers. They rethrow failures carried by an m_2 wrapper, read back a
 * serialized set of (selected, uri) entries, and shift stored integer codes up by one with a range
 * check. Others map a content URI into memory read-only, pick a random long from a closed range,
 * and validate HTTP header names and values before building v_2. copyResourceToFile opens the raw
 * resource and passes the stream to copyStreamToFile. Both close their streams through
 * closeQuietly, and createTempFontFile supplies a fresh destination file under the cache
 * directory.
 */
package ee.evralor.garterio.ui.components.storageusage

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.util.Log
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
import java.util.LinkedHashSet
import okhttp3.v_2

// Copies of library internals, moved unchanged out of StorageUtils.kt. Not part of the build (see README).
abstract class StorageUtilsLibraryCopies {
    companion object {
        @JvmStatic
        fun throwIfFailed(result: Any?) {
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is m_2 -> throw result.exception
            }
        }

        @JvmStatic
        fun deserializeUris(deleteSet: ByteArray): LinkedHashSet<androidx.work.d_2> {
            val uris = linkedSetOf<androidx.work.d_2>()
            // An empty array returns an empty set without opening any stream.
            if (deleteSet.isEmpty()) return uris

            val byteStream = ByteArrayInputStream(deleteSet)
            byteStream.use {
                try {
                    val objectStream = java.io.ObjectInputStream(byteStream)
                    objectStream.use {
                        // The expected layout is an int count, then a UTF string and a boolean for
                        // each entry. The set keeps insertion order and skips entries equal to
                        // ones already added.
                        val count = objectStream.readInt()
                        for (i in 0 until count) {
                            val uriString = objectStream.readUTF()
                            val uri = uriString.toUri()
                            val isSelected = objectStream.readBoolean()
                            uris.add(androidx.work.d_2(isSelected, uri))
                        }
                    }
                } catch (e: IOException) {
                    // On a truncated or malformed stream, reading stops. Entries read before the
                    // failure stay in the returned set.
                    e.printStackTrace()
                }
            }
            return uris
        }

        @JvmStatic
        fun toBackoffPolicy(policy: Int): Int {
            return when (policy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $policy to BackoffPolicy")
            }
        }

        @JvmStatic
        fun toNetworkType(networkType: Int): Int {
            // Codes 0..4 become 1..5. Code 5 becomes 6 only on API 30 and above; older devices
            // throw for it, as they do for any other code.
            return when (networkType) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> {
                    if (Build.VERSION.SDK_INT >= 30 && networkType == 5) {
                        6
                    } else {
                        throw IllegalArgumentException("Could not convert $networkType to NetworkType")
                    }
                }
            }
        }

        @JvmStatic
        fun toOutOfQuotaPolicy(policy: Int): Int {
            return when (policy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $policy to OutOfQuotaPolicy")
            }
        }

        @JvmStatic
        fun toWorkState(rawState: Int): Int {
            // Shifts each stored state 0..5 up by one. Anything outside that range throws.
            return when (rawState) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $rawState to State")
            }
        }

        @JvmStatic
        fun isWhitespaceOrSpace(char: Char): Boolean {
            // Either test is enough, so no-break space U+00A0 counts even though isWhitespace
            // rejects it.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                // A null descriptor or any IOException gives null. The mapping covers the whole
                // file and stays usable after the stream and descriptor are closed.
                val pfd = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                pfd.use {
                    FileInputStream(pfd.fileDescriptor).use { fis ->
                        val channel = fis.channel
                        channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        public fun nextLongInRange(
            random: w5.d_2,
            range: y5.f_2,
        ): Long {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
            // The bound passed to e is exclusive, so 5..7 calls e(5, 8). When b is Long.MAX_VALUE,
            // the range is shifted down by one and the result shifted back up. A range covering
            // every long uses d() instead.
            return if (range.b < Long.MAX_VALUE) {
                w5.e_2.b.e(range.a, range.b + 1)
            } else {
                if (range.a > Long.MIN_VALUE) {
                    w5.e_2.b.e(range.a - 1, range.b) + 1
                } else w5.e_2.b.d()
            }
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): v_2 {
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // Make a defensive copy and check each string.
            @Suppress("UNCHECKED_CAST")
            val namesAndValuesCopy = namesAndValues.clone() as Array<String>
            for (i in namesAndValuesCopy.indices) {
                val s = namesAndValuesCopy[i]
                requireNotNull(s) { "Headers cannot be null" }
                // Strings are trimmed before validation, so a name like " Host" passes as "Host",
                // and the stored headers are the trimmed copies.
                namesAndValuesCopy[i] = s.trim()
            }

            // Check for forbidden characters in each name and value
            for (i in namesAndValuesCopy.indices step 2) {
                val name = namesAndValuesCopy[i]
                val value = namesAndValuesCopy[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            return v_2(namesAndValuesCopy)
        }

        @JvmStatic
        fun checkHeaderName(name: String): Unit = when {
            name.isNotEmpty() -> {
                for (i in name.indices) {
                    val c = name[i]
                    // Names allow only visible ASCII 0x21..0x7E. A space, tab, control character
                    // or non-ASCII letter throws with its code and index, and an empty name throws
                    // too.
                    if (c !in '\u0021'..'\u007e') {
                        throw IllegalArgumentException(
                            I5.b_2.g("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("name is empty")
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String): Unit {
            for (i in value.indices) {
                val c = value[i]
                // Values also allow space and tab, but other control characters and non-ASCII
                // still throw. The value text is added to the message only when I5.b_2.o(name)
                // returns false.
                if (c != '\u0009' && c !in '\u0020'..'\u007e') {
                    throw IllegalArgumentException(
                        buildString {
                            append(
                                I5.b_2.g("Unexpected char %#04x at %d in %s value", c.code, i, name)
                            )
                            if (!I5.b_2.o(name)) {
                                append(": ").append(value)
                            }
                        }
                    )
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radixes 2 through 36 inclusive.
            require(radix in 2..36) { "radix ${radix} was not in valid range ${+2..36}" }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                // A null closeable is skipped. An IOException from close is swallowed, while other
                // exceptions propagate.
                closeable?.close()
            } catch (rethrown: IOException) {
            }
        }

        @JvmStatic
        fun copyResourceToFile(dstFile: File, res: Resources, id: Int): Boolean {
            var `in`: InputStream? = null
            try {
                `in` = res.openRawResource(id)
                return copyStreamToFile(dstFile, `in`)
            } finally {
                // Runs whether the copy succeeds, returns false or throws.
                closeQuietly(`in`)
            }
        }

        @JvmStatic
        fun copyStreamToFile(dstFile: File, `in`: InputStream): Boolean {
            var out: FileOutputStream? = null
            // Disk writes are allowed on this thread during the copy, and the saved policy is
            // restored in finally on every exit.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            try {
                // Passing false overwrites any existing content of dstFile from the start.
                out = FileOutputStream(dstFile, false /* append */)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies in 1024-byte chunks until read returns -1. A 2500-byte stream takes
                // writes of 1024, 1024 and 452 bytes.
                while (`in`.read(buffer).also { bytesRead = it } != -1) {
                    out.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil", "Error copying resource contents to temp file: "
                            + e.message
                )
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The prefix includes the pid and thread id. For example, pid 1200 and tid 1305 give
            // .font1200-1305-0 on the first try.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Tries suffixes 0..99. createNewFile returns false for an existing name and I/O
            // errors are skipped, so null comes back only after all 100 attempts fail.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                    // Continue
                }
            }
            return null
        }

        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        fun Char.charEquals(other: Char, ignoreCase: Boolean): Boolean {
            // Comparing both the uppercase forms and their lowercase forms also matches characters
            // that agree in only one case.
            if (this == other) return true
            if (!ignoreCase) return false

            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()

            return (thisUpper == otherUpper) || (thisUpper.lowercaseChar() == otherUpper.lowercaseChar())
        }

        @JvmStatic
        fun createFailure(exception: Throwable): m_2 = m_2(exception)

        @JvmStatic
        fun Closeable?.closeSuppressed(cause: Throwable?) {
            // A null receiver does nothing. Without a cause, a close failure propagates. With a
            // cause, the close failure goes to U5.b_2.i along with the cause instead of being
            // thrown.
            if (this == null) return
            if (cause == null) {
                close()
            } else {
                try {
                    close()
                } catch (closeException: Throwable) {
                    U5.b_2.i(cause, closeException)
                }
            }
        }
    }
}
