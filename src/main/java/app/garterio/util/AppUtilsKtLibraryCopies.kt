/*
 * Standalone helpers with no shared state, grouped here by calling pattern rather than by class.
 * Several of them pair up: writeGzipFile does the writing for copyStreamsToDir, parseCookieDate
 * splits its input with findDelimiter, and formatDateRange and formatSingleDate choose between
 * formatMonthDay and formatDateWithYear. toSpannable and toAnnotatedString write and read the same
 * tag-by-tag parcel format kept in Annotation spans. encodeResourcePath and decodeResourcePath are
 * inverses over a 0x01-escaped string format. The three compute* functions derive scrollbar
 * offset, position and range from two child views and the state and layout objects passed to them.
 */
package app.garterio.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.r
import androidx.compose.ui.text.font.E_2
import androidx.recyclerview.widget.N_2
import androidx.recyclerview.widget.a0_2
import bundles.BundleSizes
import bytes.SegmentedBytes
import com.google.android.material.datepicker.G_2
import com.google.common.collect.A_2
import com.google.common.collect.Q_2
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.util.Assert
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import errors.CheckFailedException
import geometry.Offsets
import okhttp3.q
import pairs.ValuePair
import parcels.ParcelEncoder
import platform.ApiLevel
import reflection.ThrowableMethods
import sessions.SessionFile
import strings.MessageFormatter
import taskqueue.QueuedTask
import taskqueue.WorkQueue
import taskqueue.WorkRunner
import textunits.TextSize
import textunits.TextSizeType
import timezones.TimeZones
import units.UnitPacking
import webviews.WebViewLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.SortedSet
import java.util.zip.GZIPOutputStream

// Copies of library internals, moved unchanged out of AppUtilsKt.kt. Not part of the build (see README).

fun formatDateWithYear(timestamp: Long, locale: Locale): String {
    // Builds a Date from the epoch-millisecond timestamp and formats it with the object G_2.b
    // returns for the "yMMMd" skeleton and the given locale, so the output depends on that locale.
    return G_2.b("yMMMd", locale).format(Date(timestamp))
}

/**
 * Copies the whole input stream into a new gzip file, overwriting any file already at that path.
 * The input stream is left open; copyStreamsToDir, the caller here, closes it.
 */
@Throws(IOException::class)
fun writeGzipFile(file: File, stream: InputStream) {
    // Reads and compresses in chunks of at most 8192 bytes, so memory use stays fixed whatever the
    // input length.
    val bytes = ByteArray(8192)
    var gzipOS: GZIPOutputStream? = null
    try {
        gzipOS = GZIPOutputStream(FileOutputStream(file))
        while (true) {
            val size = stream.read(bytes)
            // read returns -1 at end of stream, which ends the loop; a count of 0 also ends it.
            if (size <= 0) break
            gzipOS.write(bytes, 0, size)
        }
        // finish writes the gzip trailer. If it were skipped the file could be left without its
        // end marker.
        gzipOS.finish()
    } finally {
        // Runs even when reading or writing throws, so the file handle is released on every path.
        // Any IOException still propagates to the caller.
        CommonUtils.closeQuietly(gzipOS)
    }
}

/** Whether [comparator] equals the comparator by which [collection] is sorted. */
fun isSameComparator(
    comparator: Comparator<*>,
    collection: Collection<*>
): Boolean {
    // Holds the comparator that the collection reports, or a substitute when it reports none.
    val comparator2: Comparator<*>?
    if (collection is SortedSet<*>) {
        // A SortedSet that returns a null comparator is compared as if it used D_2.a.
        comparator2 = collection.comparator() ?: com.google.common.collect.D_2.a
    } else {
        // Any collection that is neither a SortedSet nor a Q_2 never matches, whatever comparator
        // is passed.
        if (collection !is Q_2<*>) {
            return false
        }
        // A Q_2 is read through its A_2 type to get its comparator from field d.
        comparator2 = (collection as A_2<*>).d
    }
    // Uses equals, so two distinct comparator objects that define themselves as equal also match.
    return comparator == comparator2
}

/** Parses a cookie date from the first [endIndex] characters of [value]. */
fun parseCookieDate(
    endIndex: Int,
    value: String,
): Long {
    // Skips leading delimiters so that i points at the first character of the first token. If none
    // exists, i equals endIndex and the loop below never runs.
    var i = findDelimiter(value, 0, endIndex, false)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    // One matcher is reused for every token. usePattern switches the pattern while keeping the
    // region that was set for the current token.
    val matcher = q.m.matcher(value)
    // Each pass handles one token, [i, j), where j is the next delimiter or endIndex.
    while (i < endIndex) {
        val j = findDelimiter(value, i + 1, endIndex, true)
        matcher.region(i, j)
        when {
            // Each field is taken from the first token that matches its pattern. Tests run in the
            // order time, day, month, year, so a token is used for at most one field and later
            // duplicates are ignored.
            hour == -1 && matcher.usePattern(q.m).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            // Only the first day-of-month match is kept. Whether the value is in range is checked
            // after the loop.
            dayOfMonth == -1 && matcher.usePattern(q.l).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(q.k).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                val monthAlphabet = q.k.pattern()
                month = monthAlphabet.indexOf(monthString) / 4
            }
            // The year is taken exactly as written, 2 or 4 digits. The two ifs after the loop
            // widen 2-digit years.
            year == -1 && matcher.usePattern(q.j).matches() -> {
                year = matcher.group(1).toInt()
            }
        }
        // Moves to the start of the next token by skipping the delimiters after j.
        i = findDelimiter(value, j + 1, endIndex, false)
    }
    // Years 70 to 99 are put in the 1900s, so 94 becomes 1994.
    if (70 <= year && year < 100) {
        year += 1900
    }
    // Years 0 to 69 are put in the 2000s, so 21 becomes 2021. A year that was never found stays
    // -1, which fails the require below.
    if (year >= 0 && year < 70) {
        year += 2000
    }
    // Each require throws IllegalArgumentException. A missing field or an out-of-range field
    // rejects the whole string, and no partial date is returned.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    // Builds the result in UTC with leniency off, so a day the month does not have, such as day 31
    // of a 30-day month, throws instead of rolling into the next month.
    val calendar = GregorianCalendar(TimeZones.utc).apply {
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }
    // Milliseconds since the epoch. The milliseconds field is zeroed above, so results are whole
    // seconds.
    return calendar.getTimeInMillis()
}

/**
 * Adds a PointerHoverIconModifierElement for the icon to this modifier through g, passing false as
 * its second argument.
 */
fun r.pointerHoverIcon(icon: androidx.compose.ui.input.pointer.a_2) = this.g(PointerHoverIconModifierElement(icon, false))

/**
 * Writes each session file as a gzip file inside the directory, named by its fileName().
 */
fun copyStreamsToDir(file: File, streams: ArrayList<SessionFile>) {
    // Files are handled one at a time, and a failure on one file does not stop the others.
    for (strem in streams) {
        var inputStream: InputStream? = null
        try {
            // openStream may return null. That file is then skipped and nothing is written for it.
            inputStream = strem.openStream()
            // The IOException catch below swallows read and write failures for this file, so no
            // error reaches the caller.
            if (inputStream != null) {
                writeGzipFile(
                    File(file, strem.fileName()),
                    inputStream
                )
            }
        } catch (unused: IOException) {
        } finally {
            // Closes the input stream that writeGzipFile leaves open, both on success and after a
            // swallowed failure.
            CommonUtils.closeQuietly(inputStream)
        }
    }
}

/**
 * Binary search for index + 1 among the offsets; returns the matching position or,
 * when there is none, the insertion point.
 */
fun binarySearchLine(
    segmented: SegmentedBytes,
    index: Int
): Int {
    // The search key is one past the given index. For index 4 it looks for the value 5.
    val i: Int = index + 1
    var m: Int
    var l = 0
    // Searches the first segments.size entries of directory, which must be sorted ascending for
    // the result to be valid.
    var h: Int = segmented.segments.size - 1
    val lineStartOffsets: IntArray = segmented.directory
    while (true) {
        if (l <= h) {
            // ushr binds looser than +, so this is (l + h) ushr 1. The unsigned shift keeps the
            // midpoint correct even when l + h overflows Int.
            m = l + h ushr 1
            val midiVal = lineStartOffsets[m]
            // When the midpoint value equals the key, neither branch continues, and m is returned
            // as the exact match.
            if (midiVal < i) {
                l = m + 1
                continue
            }
            if (midiVal > i) {
                h = m - 1
                continue
            }
        } else {
            // No exact match, so the usual negative insertion code is built from l.
            m = -l - 1
        }
        // inv() turns -l - 1 back into l. With entries [0, 10, 20] and key 15, the search ends
        // with l = 2, so it returns 2.
        return if (m < 0) m.inv() else m
    }
}

/**
 * Sets the image tint list on the view through f_2.c. A null list is passed through as it is.
 */
fun setImageTint(view: ImageView, tintList: ColorStateList?) {
    androidx.core.widget.f_2.c(view, tintList)
}

/**
 * Sets the image tint blending mode on the view through f_2.d. A null mode is passed through as it
 * is.
 */
fun setImageTintMode(view: ImageView, tintMode: PorterDuff.Mode?) {
    androidx.core.widget.f_2.d(view, tintMode)
}

/**
 * Parses a decimal string into a [UInt]. A single leading `+` is allowed; returns `null`
 * for empty input, invalid characters or overflow.
 */
fun parseUInt(s: String): UInt? {
    StorageUsageUtils.checkRadix(10)
    val length = s.length
    if (length == 0) return null
    var result = 0
    val first = s[0]
    val start: Int
    // Any first character below '0', such as '+' or '-', is treated as a sign. Only '+' is
    // accepted, and a lone "+" is rejected.
    if (first.compareTo('0') < 0) {
        start = 1
        if (length == 1 || first != '+') return null
    } else {
        start = 0
    }
    // Starts at the largest limit that is safe for any radix up to 36
    var limitBeforeMultiplication = 119304647
    // Characters above '0' that are not digits, such as letters, are caught by the digit < 0
    // check.
    for (i in start until length) {
        val digit = Character.digit(s[i].code, 10)
        if (digit < 0) return null
        // The first limit is small. Going past it only signals that the exact radix-10 limit must
        // now be computed and checked.
        if (Integer.compareUnsigned(result, limitBeforeMultiplication) > 0) {
            // The exact limit is computed only once. If result goes past it a second time, the
            // number has overflowed.
            if (limitBeforeMultiplication != 119304647) return null
            // The exact limit is 429496729, the largest value that can still be multiplied by 10
            // without going past the UInt maximum.
            limitBeforeMultiplication = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limitBeforeMultiplication) > 0) return null
        }
        // Unsigned arithmetic lives in a signed Int. Values above Int.MAX_VALUE are negative here,
        // but compareUnsigned orders them correctly.
        val prevResult = result * 10
        result = digit + prevResult
        // Catches overflow when the digit is added. For "4294967296" the result before the last
        // digit is 429496729, which passes the limit check. Then 4294967290 + 6 wraps to 0, which
        // is below prevResult, so the call returns null.
        if (Integer.compareUnsigned(result, prevResult) < 0) return null
    }
    // Reinterprets the 32 bits as unsigned, so an Int of -1 becomes 4294967295u.
    return result.toUInt()
}

/**
 * Parses a decimal string into a [ULong]. A single leading `+` is allowed; returns `null`
 * for empty input, invalid characters or overflow.
 */
fun parseULong(s: String): ULong? {
    StorageUsageUtils.checkRadix(10)
    val length = s.length
    if (length == 0) return null
    var start = 0
    val first = s[0]
    // The same sign rule as parseUInt: only a single leading '+' is accepted, and "-5" or "+"
    // alone return null.
    if (first.compareTo('0') < 0) {
        start = 1
        if (length == 1 || first != '+') return null
    }
    val radix = 10L
    var result = 0L
    // Starts at the largest limit that is safe for any radix up to 36
    var limitBeforeMultiplication = 512409557603043100L
    for (i in start until length) {
        val digit = Character.digit(s[i].code, 10)
        if (digit < 0) return null
        // Same two-stage limit as parseUInt. The first time result goes past the starting limit,
        // the exact limit, ULong max divided by 10, is computed and checked. A second time means
        // overflow.
        if (java.lang.Long.compareUnsigned(result, limitBeforeMultiplication) > 0) {
            if (limitBeforeMultiplication != 512409557603043100L) return null
            limitBeforeMultiplication = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limitBeforeMultiplication) > 0) return null
        }
        val prevResult = result * radix
        // digit is 0 to 9, so masking it to 32 bits leaves its value unchanged before the 64-bit
        // add. A sum that wraps below prevResult is caught on the next line.
        result = (digit.toLong() and 0xffffffffL) + prevResult
        if (java.lang.Long.compareUnsigned(result, prevResult) < 0) return null
    }
    return result.toULong()
}

/** Throws a [CheckFailedException] with the formatted message when [isFalse] is false. */
fun requireCondition(value: Any?, lazyMessage: String, isFalse: Boolean) {
    // Does nothing when isFalse is true. The message is formatted with value only when the
    // exception is about to be thrown.
    if (!isFalse) {
        throw CheckFailedException(MessageFormatter.format(lazyMessage, value), 0)
    }
}

fun logMessage(
    level: QueuedTask,
    componentName: WorkQueue,
    message: String
) {
    // Writes one line at FINE level: the queue name, then the message left-aligned and padded to
    // 22 characters, then the task's name. For example "io " + message + ": " + level.name.
    WorkRunner.logger.fine(componentName.name + " " + "%-22s".format(message) + ": " + level.name)
}

fun addBackHandler(
    dispatcher: androidx.activity.O_2,
    owner: androidx.activity.u_2,
    backAction: (Any) -> Unit
) {
    // Registers a P_2 built from backAction and true with the dispatcher for the given owner.
    dispatcher.a(owner, androidx.activity.P_2(backAction, true))
}

/** Adds [exception] as suppressed, through reflection on old platform versions. */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Adding a throwable to itself is skipped, because Throwable.addSuppressed throws
    // IllegalArgumentException for self-suppression.
    if (this !== exception) {
        val sdk = ApiLevel.value
        // Below API 19 the method is called by reflection. If ThrowableMethods.addSuppressed is
        // null there, the exception is quietly not recorded.
        if (sdk != null && sdk < 19) {
            ThrowableMethods.addSuppressed?.invoke(this, exception)
        } else {
            // Also runs when ApiLevel.value is null, so an unknown level is treated as a recent
            // platform.
            addSuppressed(exception)
        }
    }
}

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The Bundle is created with room for exactly the number of pairs. A duplicate key keeps the
    // value of the last pair.
    return Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            when (value) {
                null -> putString(key, null) // Any nullable type will suffice.

                // Scalars
                is Boolean -> putBoolean(key, value)

                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)

                // References
                is Bundle -> putBundle(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)

                // Scalar arrays
                is BooleanArray -> putBooleanArray(key, value)

                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)

                // Reference arrays
                is Array<*> -> {
                    // Looks at the array's runtime element type, not at the types of its elements.
                    // An Array<Any> holding only strings is still sorted by Any.
                    val componentType = value::class.java.componentType!!
                    @Suppress("UNCHECKED_CAST") // Checked by reflection.
                    when {
                        // Order matters here. String is checked before CharSequence so that a
                        // String array is stored as a string array and not as a CharSequence
                        // array.
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            putParcelableArray(key, value as Array<Parcelable>)
                        }
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        // Arrays of any other Serializable element type are stored whole as one
                        // Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, value as Serializable)
                        }
                        else -> {
                            // Arrays whose element type fits none of the branches, such as
                            // Array<Any>, throw here, naming the element type and key.
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\""
                            )
                        }
                    }
                }

                // Last resort. Also we must check this after Array<*> as all arrays are serializable.
                is Serializable -> putSerializable(key, value)

                is IBinder -> putBinder(key, value)
                is Size -> BundleSizes.putSize(this, key, value)
                is SizeF -> BundleSizes.putSizeF(this, key, value)

                else -> {
                    // Reached for values that are none of the supported types, for example a plain
                    // object that is neither Parcelable nor Serializable.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueType for key \"$key\""
                    )
                }
            }
        }
    }
}

fun <T> createProxy(c: Class<T>?, handler: InvocationHandler?): T? {
    // A null handler returns null without creating a proxy, and c is not checked in that case.
    if (handler == null) {
        return null
    }
    // With a non-null handler, c must be non-null, otherwise !! throws. The proxy implements only
    // c, and every call on it goes to handler.
    return c!!.cast(
        Proxy.newProxyInstance(
            // Class loader of this file's own classes
            object {}.javaClass.classLoader,
            arrayOf<Class<*>>(c),
            handler
        )
    )
}

/**
 * Number of laid out items, or when smooth scrolling their pixel extent capped at the
 * total available space.
 */
fun computeScrollOffset(state: a0_2,
                        orientationHelper: androidx.recyclerview.widget.x_2,
                        startChild: View?,
                        endChild: View?,
                        layoutManager: N_2,
                        smoothScrollbarEnabled: Boolean
): Int {
    // Returns 0 when there are no children, an empty state count, or a missing start or end child.
    if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    // Without smooth scrolling the offset is counted in items. H values 3 and 7 give |3 - 7| + 1 =
    // 5.
    if (!smoothScrollbarEnabled) {
        return Math.abs(
            N_2.H(
                startChild
            ) - N_2.H(
                endChild
            )
        ) + 1
    }
    // In smooth mode this is the pixel span from the start edge of startChild to the end edge of
    // endChild, capped by k(). With a span of 900 and k() of 600, the result is 600.
    val extend = orientationHelper.b(endChild) - orientationHelper.e(startChild)
    return Math.min(orientationHelper.k(), extend)
}

/**
 * Number of items before the visible ones (counted from the end when [mShouldReverseLayout]),
 * converted to pixels when [shouldMapOnConvertedScrollPosition] is set.
 */
fun computeScrollPosition(
    state: a0_2,
    orientationHelper: androidx.recyclerview.widget.x_2,
    firstVisibleChild: View?,
    lastVisibleChild: View?,
    layoutManager: N_2,
    shouldMapOnConvertedScrollPosition: Boolean,
    mShouldReverseLayout: Boolean
): Int {
    // The same empty and null guard as computeScrollOffset. Any missing input gives 0.
    if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null
    ) {
        return 0
    }
    // Min and max are taken, so the two children may be passed in either order.
    val minAdapterPosition = Math.min(
        N_2.H(firstVisibleChild),
        N_2.H(lastVisibleChild)
    )
    val maxAdapterPosition = Math.max(
        N_2.H(firstVisibleChild),
        N_2.H(lastVisibleChild)
    )
    // In reverse layout, items are counted from the end. With a count of 100 and positions 10 to
    // 15, this gives 100 - 15 - 1 = 84. Otherwise it gives 10. Both are clamped at 0.
    val itemsBefore = if (mShouldReverseLayout) {
        Math.max(0, state.b() - maxAdapterPosition - 1)
    } else {
        Math.max(0, minAdapterPosition)
    }
    // Without mapping, the result is a number of items, not pixels.
    return if (!shouldMapOnConvertedScrollPosition) {
        itemsBefore
    } else {
        // The pixel span covered by the visible children, used with laidOutRange to get an average
        // item size.
        val laidOutArea =
            Math.abs(orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild))
        // With 600 px over 6 items the average is 100 px. Then 10 items before gives 1000, plus
        // j() minus the start edge of the first child.
        val laidOutRange = Math.abs(
            N_2.H(
                firstVisibleChild
            ) - N_2.H(lastVisibleChild)
        ) + 1
        (itemsBefore * (laidOutArea.toFloat() / laidOutRange) + (orientationHelper.j() - orientationHelper.e(
            firstVisibleChild
        ))).roundToInt()
    }
}

/**
 * Item count, or when smooth scrolling the estimated pixel size of all items.
 */
fun computeScrollRange(state: a0_2,
                       orientationHelper: androidx.recyclerview.widget.x_2,
                       startChildView: View?,
                       endChildView: View?,
                       layoutManager: N_2,
                       smoothScrollbarEnabled: Boolean
): Int {
    // The same empty and null guard as the other two scroll functions. Any missing input gives 0.
    if (layoutManager.v() == 0 || state.b() == 0 || startChildView == null || endChildView == null
    ) {
        return 0
    }
    // Without smooth scrolling the range is the item count b(). With it, the average item size is
    // multiplied by the count. For example 600 px over 6 items with 100 items gives 10000,
    // truncated toward zero by toInt.
    return if (!smoothScrollbarEnabled) state.b() else ((orientationHelper
        .b(endChildView) - orientationHelper.e(startChildView))
        .toFloat() / (Math
        .abs(
            N_2.H(
                startChildView
            ) - N_2.H(endChildView)
        ) + 1) * state.b())
        .toInt()
}

/** Encodes every span style as a Base64 parcel inside an [Annotation] span. */
fun androidx.compose.ui.text.g_2.toSpannable(): CharSequence {
    // With no style ranges, the plain text a is returned as it is, without a SpannableString.
    val empty = b().isEmpty()
    val text = a
    if (empty) {
        return text
    }
    val spannableString = SpannableString(text)
    // A single encoder is reused for all ranges, and its parcel is replaced for each range.
    val writeParcel = ParcelEncoder(10)
    writeParcel.parcel = Parcel.obtain()
    b().forEach { itemRange ->
        val it = itemRange.a as androidx.compose.ui.text.F_2
        // Recycles the previous parcel and starts an empty one, so each Annotation holds only the
        // bytes of its own range.
        writeParcel.parcel.recycle()
        writeParcel.parcel = Parcel.obtain()
        // Each style field is written only when it differs from its unset value. Each field starts
        // with a one-byte tag from 0x01 to 0x0C, which toAnnotatedString reads back.
        if (!v_2.c(it.a.b(), v_2.j)) {
            writeParcel.encodeByte(0x01.toByte())
            writeParcel.parcel.writeLong(it.a.b())
        }
        if (!TextSize.isSame(it.b, TextSize.unspecified)) {
            writeParcel.encodeByte(0x02.toByte())
            writeParcel.encodeTextUnit(it.b)
        }
        // Nullable fields such as the weight, style and synthesis are written only when present.
        // The decoder keeps null for any tag that does not appear.
        it.c?.let {
            writeParcel.encodeByte(0x03.toByte())
            writeParcel.parcel.writeInt(it.a)
        }
        it.d?.let {
            writeParcel.encodeByte(0x04.toByte())
            writeParcel.encodeByte(
                when {
                    androidx.compose.ui.text.font.A_2.a(it.a, 0) -> 0x00.toByte()
                    androidx.compose.ui.text.font.A_2.a(it.a, 1) -> 0x01.toByte()
                    else -> 0x00.toByte()
                }
            )
        }
        it.e?.let {
            writeParcel.encodeByte(0x05.toByte())
            writeParcel.encodeByte(
                when {
                    androidx.compose.ui.text.font.B_2.a(it.a, 0) -> 0x00.toByte()
                    androidx.compose.ui.text.font.B_2.a(it.a, 1) -> 0x01.toByte()
                    androidx.compose.ui.text.font.B_2.a(it.a, 2) -> 0x02.toByte()
                    androidx.compose.ui.text.font.B_2.a(it.a, 3) -> 0x03.toByte()
                    else -> 0x00.toByte()
                }
            )
        }
        it.g?.let {
            writeParcel.encodeByte(0x06.toByte())
            writeParcel.parcel.writeString(it)
        }
        if (!TextSize.isSame(it.h, TextSize.unspecified)) {
            writeParcel.encodeByte(0x07.toByte())
            writeParcel.encodeTextUnit(it.h)
        }
        it.i?.let {
            writeParcel.encodeByte(0x08.toByte())
            writeParcel.encodeFloat(it.a)
        }
        it.j?.let {
            writeParcel.encodeByte(0x09.toByte())
            writeParcel.encodeFloat(it.a)
            writeParcel.encodeFloat(it.b)
        }
        if (!v_2.c(it.l, v_2.j)) {
            writeParcel.encodeByte(0x0A.toByte())
            writeParcel.parcel.writeLong(it.l)
        }
        it.m?.let {
            writeParcel.encodeByte(0x0B.toByte())
            writeParcel.parcel.writeInt(it.a)
        }
        it.n?.let {
            writeParcel.encodeByte(0x0C.toByte())
            writeParcel.parcel.writeLong(it.a)
            writeParcel.encodeFloat(Offsets.x(it.b))
            writeParcel.encodeFloat(Offsets.y(it.b))
            writeParcel.encodeFloat(it.c)
        }
        // Stores the Base64 text of the parcel bytes under the key that toAnnotatedString looks
        // for. The span covers the range's start b and end c.
        spannableString.setSpan(
            Annotation(
                "androidx.compose.text.SpanStyle",
                Base64.encodeToString(writeParcel.parcel.marshall(), Base64.DEFAULT)
            ),
            itemRange.b,
            itemRange.c,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/** Decodes the span styles written by [toSpannable] back into an annotated string. */
fun CharSequence?.toAnnotatedString(): androidx.compose.ui.text.g_2? = when (this) {
    // null in gives null out, with no empty string made up.
    null -> null
    // Text without spans becomes an annotated string with no style ranges.
    !is Spanned -> androidx.compose.ui.text.g_2(6, toString(), null)
    else -> {
        // Reads every Annotation span. Annotations with other keys are skipped below, so only
        // ranges written by toSpannable come back.
        val annotationSpans = getSpans(0, length, Annotation::class.java)
        val ranges = mutableListOf<androidx.compose.ui.text.e_2<androidx.compose.ui.text.F_2>>()
        for ((_, span) in annotationSpans.withIndex()) {
            // Each matching annotation gives one style range over the same start and end as the
            // annotation.
            if (span.key == "androidx.compose.text.SpanStyle") {
                val spanStart = getSpanStart(span)
                val spanEnd = getSpanEnd(span)
                val spanVal = span.value
                // The Base64 value is decoded and loaded into a new parcel, then read from
                // position 0.
                val parcel: Parcel = Parcel.obtain()
                val parcelUnmarshall = Base64.decode(spanVal, Base64.DEFAULT)
                parcel.unmarshall(parcelUnmarshall, 0x00, parcelUnmarshall.size)
                parcel.setDataPosition(0x00)
                // Defaults are the unset values, so any tag missing from the bytes leaves that
                // field unspecified or null.
                var color = v_2.j
                var fontSize = TextSize.unspecified
                var background = color
                var letterSpacing = fontSize
                var fontWeight: E_2? = null
                var fontStyle: androidx.compose.ui.text.font.A_2? = null
                var fontSynthesis: androidx.compose.ui.text.font.B_2? = null
                var fontFeatureSettings: String? = null
                var baselineShift: androidx.compose.ui.text.style.a_2? = null
                var textGeometricTransform: androidx.compose.ui.text.style.p_2? = null
                var textDecoration: androidx.compose.ui.text.style.j_2? = null
                var shadow: androidx.compose.ui.graphics.P_2? = null
                // Reads tag and value pairs until at most one byte is left. An unknown tag byte is
                // skipped, and reading goes on with the next byte.
                while (parcel.dataAvail() > 1) {
                    when (parcel.readByte()) {
                        0x01.toByte() -> {
                            // Each tag checks that enough bytes remain for its value. If too few
                            // remain, break ends the whole read loop, and the fields read so far
                            // are kept.
                            if (parcel.dataAvail() < 8) {
                                break
                            }
                            color = parcel.readLong()
                        }

                        0x02.toByte() -> {
                            if (parcel.dataAvail() < 5) {
                                break
                            }
                            // The byte after tag 0x02 selects the unit type. Bytes other than 1
                            // and 2 give type 0, and the size becomes unspecified.
                            val spType: Long = when (parcel.readByte()) {
                                0x01.toByte() -> 0x100000000L
                                0x02.toByte() -> 0x200000000L
                                else -> 0x00L
                            }
                            // A known unit type is combined with the following float by
                            // UnitPacking.pack into one value.
                            fontSize = if (TextSizeType.isSame(spType, 0L)) TextSize.unspecified else UnitPacking.pack(
                                parcel.readFloat(),
                                spType
                            )
                        }

                        0x03.toByte() -> {
                            if (parcel.dataAvail() < 4) {
                                break
                            }
                            fontWeight = E_2(parcel.readInt())
                        }

                        0x04.toByte() -> {
                            if (parcel.dataAvail() < 1) {
                                break
                            }
                            val fs = when (parcel.readByte()) {
                                0x00.toByte() -> 0x00
                                0x01.toByte() -> 0x01
                                else -> 0x00
                            }
                            fontStyle = androidx.compose.ui.text.font.A_2(fs)
                        }

                        0x05.toByte() -> {
                            if (parcel.dataAvail() < 1) {
                                break
                            }
                            val fs = when (parcel.readByte()) {
                                0x00.toByte() -> 0x00
                                0x01.toByte() -> 0x01
                                0x02.toByte() -> 0x02
                                0x03.toByte() -> 0x03
                                else -> 0x00
                            }
                            fontSynthesis = androidx.compose.ui.text.font.B_2(fs)

                        }

                        // String values have no length check before reading.
                        0x06.toByte() -> fontFeatureSettings = parcel.readString()

                        0x07.toByte() -> {
                            if (parcel.dataAvail() < 5) {
                                break
                            }
                            val spType: Long = when (parcel.readByte()) {
                                0x01.toByte() -> 0x100000000L
                                0x02.toByte() -> 0x200000000L
                                else -> 0x00L
                            }
                            letterSpacing = if (TextSizeType.isSame(spType, 0L)) TextSize.unspecified else UnitPacking.pack(
                                parcel.readFloat(),
                                spType
                            )
                        }

                        0x08.toByte() -> {
                            if (parcel.dataAvail() < 4) {
                                break
                            }
                            baselineShift = androidx.compose.ui.text.style.a_2(parcel.readFloat())
                        }

                        0x09.toByte() -> {
                            if (parcel.dataAvail() < 8) {
                                break
                            }
                            textGeometricTransform = androidx.compose.ui.text.style.p_2(
                                parcel.readFloat(),
                                parcel.readFloat(),
                            )
                        }

                        0x0A.toByte() -> {
                            if (parcel.dataAvail() < 8) {
                                break
                            }
                            background = parcel.readLong()
                        }

                        0x0B.toByte() -> {
                            if (parcel.dataAvail() < 4) {
                                break
                            }
                            // Bit 0x01 and bit 0x02 each mark one decoding. When both are set, the
                            // two constants are ORed into one combined value. When neither is set,
                            // the value is j_2.b.
                            val tdCode = parcel.readInt()
                            val l = 0x01 and tdCode != 0
                            val u = 0x02 and tdCode != 0
                            // Bit 0x01 maps to j_2.c and bit 0x02 to j_2.d. When both are set, the
                            // a values of d and c are ORed.
                            textDecoration = when {
                                l && u -> {
                                    val first = androidx.compose.ui.text.style.j_2.d
                                    val second = androidx.compose.ui.text.style.j_2.c
                                    val combined = listOf(first, second).fold(0x00) { acc, e ->
                                        acc or e.a
                                    }
                                    androidx.compose.ui.text.style.j_2(combined)
                                }

                                l -> androidx.compose.ui.text.style.j_2.c
                                u -> androidx.compose.ui.text.style.j_2.d
                                else -> androidx.compose.ui.text.style.j_2.b
                            }
                        }

                        // Needs 20 bytes: one long and three floats. The two middle floats are
                        // packed into one offset by UnitPacking.offset.
                        0x0C.toByte() -> {
                            if (parcel.dataAvail() < 20) {
                                break
                            }
                            val l = parcel.readLong()
                            val c = UnitPacking.offset(parcel.readFloat(), parcel.readFloat())
                            val x = parcel.readFloat()
                            shadow = androidx.compose.ui.graphics.P_2(l, c, x)
                        }
                    }
                }
                // Builds one style range from the decoded fields. The two null arguments and the
                // value 49152 are passed unchanged for every range.
                ranges += androidx.compose.ui.text.e_2(
                    androidx.compose.ui.text.F_2(
                        color,
                        fontSize,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        null,
                        fontFeatureSettings,
                        letterSpacing,
                        baselineShift,
                        textGeometricTransform,
                        null,
                        background,
                        textDecoration,
                        shadow,
                        49152
                    ),
                    spanStart,
                    spanEnd,
                )
            }
        }
        androidx.compose.ui.text.g_2(4, toString(), ranges)
    }
}

/**
 * Returns the first index in [offset, limit) holding a date character, or a delimiter
 * when [symbol] is true; [limit] if there is none.
 */
fun findDelimiter(data: String, offset: Int, limit: Int, symbol: Boolean): Int {
    // A linear scan with no allocation, called once or twice per token by parseCookieDate.
    var index = offset
    while (index < limit) {
        val codePoint = data[index]
        // Date characters are digits, ASCII letters, ':', control characters other than tab, and
        // anything from U+007F up. All other characters are delimiters.
        val dateCharacter = (codePoint < ' ' && codePoint != '\t') || codePoint >= '\u007F' ||
            ('0' <= codePoint && codePoint < ':') || ('a' <= codePoint && codePoint < '{') ||
            ('A' <= codePoint && codePoint < '[') || codePoint == ':'
        // symbol false finds the next date character, and symbol true finds the next delimiter. In
        // "Wed, 09", a search from 0 with false returns 0, and a search from 1 with true returns
        // 3, the comma.
        if (dateCharacter == !symbol) {
            return index
        }
        index++
    }
    // Returns limit when nothing is found, which tells the caller's loop to stop.
    return limit
}

fun decodeResourcePath(encodedPath: String): ResourcePath {
    // Every encoded path ends with the two-character terminator 0x01 0x01, so anything shorter
    // fails the assertion.
    val length = encodedPath.length
    Assert.hardAssert(length >= 2, "Invalid path \"%s\"", encodedPath)
    // A length of exactly 2 can only be the empty path, the form encodeResourcePath produces for
    // zero segments.
    if (length == 2) {
        Assert.hardAssert(
            encodedPath[0] == '\u0001' && encodedPath[1] == '\u0001',
            "Non-empty path \"%s\" had length 2",
            encodedPath
        )
        return ResourcePath.fromSegments(emptyList<String>())
    }
    // The last index where an escape can start and still have a following character. This keeps
    // terminator + 1 inside the string.
    val limit = encodedPath.length - 2
    val segments: MutableList<String> = ArrayList()
    val segmentBuilder = StringBuilder()
    var index = 0
    while (index < length) {
        // Each 0x01 starts a two-character escape. The character after it decides what happens to
        // the text since index.
        val terminator = encodedPath.indexOf('\u0001', index)
        // A missing escape, or a 0x01 in the last position, throws. The string must therefore end
        // on a complete escape.
        if (terminator >= 0 && terminator <= limit) {
            val nextChar = encodedPath[terminator + 1]
            when (nextChar.code) {
                // 0x01 0x01 ends a segment. The segments "a" and "b" are encoded as a, 0x01 0x01,
                // b, 0x01 0x01.
                0x01 -> {
                    val segment = encodedPath.substring(index, terminator)
                    val segmentString: String
                    // The builder is non-empty only if an escape earlier in this same segment was
                    // unwrapped. It is cleared after use, so it never carries over into the next
                    // segment.
                    segmentString = if (segmentBuilder.isEmpty()) {
                        // We can use the segment substring directly saving some work.
                        segment
                    } else {
                        // We have encoded characters which need to be unwrapped.
                        segmentBuilder.append(segment)
                        val reconstructedSegment = segmentBuilder.toString()
                        segmentBuilder.setLength(0)
                        reconstructedSegment
                    }
                    segments.add(segmentString)
                }

                // Text before the escape is saved in the builder, because the segment continues
                // after the escape.
                0x10 -> {
                    segmentBuilder.append(encodedPath.substring(index, terminator))
                    // <esc> 0x10 stands for a NUL character (U+0000).
                    segmentBuilder.append(0x00.toChar())
                }

                // 0x01 0x11 stands for a literal 0x01. The substring stops at terminator + 1, so
                // it ends with the 0x01 and leaves out the 0x11.
                0x11 -> segmentBuilder.append(encodedPath.substring(index, terminator + 1))
                else -> throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
            }
        } else {
            throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
        }
        // Skips both characters of the escape. After the final 0x01 0x01, index equals length and
        // the loop ends.
        index = terminator + 2
    }
    return ResourcePath.fromSegments(segments)
}

/** Encodes a resource path into a string, escaping NUL and 0x01 characters. */
fun encodeResourcePath(path: ResourcePath): String {
    // The output is always decodable by decodeResourcePath: escapes are written as 0x01 followed
    // by 0x01, 0x10 or 0x11.
    val builder = StringBuilder()
    val length = path.length()
    for (i in 0 until length) {
        // Adds the separator before each segment once the builder holds any text, and the trailing
        // terminator is appended after the loop.
        if (builder.length > 0) {
            builder.append((0x01).toChar())
            builder.append((0x01).toChar())
        }
        val segment = path.getSegment(i)
        var j = 0
        val slen = segment.length
        while (j < slen) {
            // NUL becomes 0x01 0x10, and 0x01 becomes 0x01 0x11. All other characters are copied
            // as they are.
            when (val ch = segment[j]) {
                0x00.toChar() -> {
                    builder.append((0x01).toChar())
                    builder.append((0x10).toChar())
                }

                0x01.toChar() -> {
                    builder.append((0x01).toChar())
                    builder.append((0x11).toChar())
                }

                else -> builder.append(ch)
            }
            j++
        }
    }
    // Every path ends with 0x01 0x01. An empty path encodes to just these two characters.
    builder.append((0x01).toChar())
    builder.append((0x01).toChar())
    return builder.toString()
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * Finds the class loader of the WebView provider, then calls the static
 * createWebViewProviderFactory by reflection and casts the result to InvocationHandler. A result
 * that is not an InvocationHandler throws ClassCastException.
 */
fun loadWebViewProviderFactory(): InvocationHandler {
    val appClassLoader: ClassLoader?
    if (Build.VERSION.SDK_INT >= 28) {
        // On API 28 and above the loader comes from WebViewLoader.classLoader(), with no
        // reflection on WebView.
        appClassLoader = WebViewLoader.classLoader()
    } else {
        val obj: Any?
        try {
            // Below API 28 the declared static method getFactory is found on WebView and made
            // accessible. invoke is called with null because the method is static.
            val method: Method = WebView::class.java.getDeclaredMethod("getFactory")
            method.setAccessible(true)
            obj = method.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        // The factory object's own class loader is used. A null factory makes !! throw
        // NullPointerException.
        appClassLoader = obj!!.javaClass.classLoader
    }
    // initialize is false, so the class's static initializers are not run by forName. The
    // exceptions declared in @Throws can come from this step.
    return Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false /* initialize */,
        appClassLoader
    ).getDeclaredMethod("createWebViewProviderFactory")
        .invoke(null) as InvocationHandler
}

/** Formats a nanosecond duration as rounded seconds, milliseconds or microseconds, padded to 6 chars. */
fun formatDuration(duration: Long): String {
    // Each bound sits at half a unit, so the value is rounded before the unit is chosen. 999_499
    // ns gives "999 µs", and 999_500 ns gives "1 ms", never "1000 µs".
    val formattedTime = when {
        // For negative values, half a unit is subtracted before integer division, which truncates
        // toward zero. Together this rounds halves away from zero: -1_500 ns gives -2 µs.
        duration <= -999_500_000 -> "${(duration - 500_000_000) / 1_000_000_000} s "
        duration <= -999_500 -> "${(duration - 500_000) / 1_000_000} ms"
        duration <= 0 -> "${(duration - 500) / 1_000} ${'\u00B5'}s"
        // For positive values, half a unit is added first. 1_499 ns gives (1_499 + 500) / 1_000 =
        // 1 µs. Zero falls in the branch above and gives "0 µs".
        duration < 999_500 -> "${(duration + 500) / 1_000} ${'\u00B5'}s"
        duration < 999_500_000 -> "${(duration + 500_000) / 1_000_000} ms"
        else -> "${(duration + 500_000_000) / 1_000_000_000} s "
    }
    // The seconds unit is written with a trailing space so every unit takes two characters. "%6s"
    // then right-aligns the result to at least 6 characters.
    return "%6s".format(formattedTime)
}

/**
 * Walks up the view tree, starting at the direct parent and ending at the first parent whose
 * parent is null. A view with no parent gives an empty sequence.
 */
fun View.parentSequence(): Sequence<ViewParent> {
    return generateSequence(parent) { it.parent }
}

/**
 * Returns a pair of formatted start and end texts. A null bound stays null, and the present one is
 * formatted alone by formatSingleDate.
 */
fun formatDateRange(startMillis: Long?, endMillis: Long?): ValuePair<String?, String?> {
    val result = when {
        // No bounds gives a pair of nulls, with no text made up.
        startMillis == null && endMillis == null -> ValuePair(null, null)
        // endMillis cannot be null here, because the both-null case matched first, so !! does not
        // throw.
        startMillis == null -> {
            val endText = formatSingleDate(endMillis!!)
            ValuePair(null, endText)
        }
        endMillis == null -> {
            val startText = formatSingleDate(startMillis)
            ValuePair(startText, null)
        }
        else -> {
            // Calendars from G_2 are used only to compare years. The formatting below uses the
            // default locale.
            val today = G_2.f()
            val startCalendar = G_2.g(null)
            startCalendar.timeInMillis = startMillis
            val endCalendar = G_2.g(null)
            endCalendar.timeInMillis = endMillis
            // When both dates share a year, the year is printed at most once, on the end date.
            if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                // When that year is also the year of the calendar held as today, it is left out of
                // both texts.
                if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                    val startText = formatMonthDay(startMillis, Locale.getDefault())
                    val endText = formatMonthDay(endMillis, Locale.getDefault())
                    ValuePair(startText, endText)
                } else {
                    val startText = formatMonthDay(startMillis, Locale.getDefault())
                    val endText = formatDateWithYear(endMillis, Locale.getDefault())
                    ValuePair(startText, endText)
                }
            } else {
                // When the years differ, both dates carry their year so the range cannot be
                // misread.
                val startText = formatDateWithYear(startMillis, Locale.getDefault())
                val endText = formatDateWithYear(endMillis, Locale.getDefault())
                ValuePair(startText, endText)
            }
        }
    }
    return result
}

/**
 * Leaves out the year only when millis falls in the year of the calendar from G_2.f(). Otherwise
 * it uses formatDateWithYear.
 */
fun formatSingleDate(millis: Long): String {
    val today = G_2.f()
    val singleFormatter = G_2.g(null)
    singleFormatter.timeInMillis = millis
    return if (today.get(Calendar.YEAR) == singleFormatter.get(Calendar.YEAR)) {
        formatMonthDay(millis, Locale.getDefault())
    } else {
        formatDateWithYear(millis, Locale.getDefault())
    }
}

/**
 * The same as formatDateWithYear, but with the "MMMd" skeleton, so no year appears in the output.
 */
fun formatMonthDay(millis: Long, locale: Locale): String {
    return G_2.b("MMMd", locale).format(Date(millis))
}
