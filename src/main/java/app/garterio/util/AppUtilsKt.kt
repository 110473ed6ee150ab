package app.garterio.util

import analytics.AnalyticsLocals
import analytics.AnalyticsTracker
import android.content.Context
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
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.text.P0_2
import androidx.compose.foundation.text.Q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.L0
import androidx.compose.material3.S1
import androidx.compose.material3.l2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.z2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.o_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.w_2
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.N0_2
import androidx.compose.ui.platform.y1_2
import androidx.compose.ui.r
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.font.E_2
import androidx.lifecycle.p_2
import androidx.recyclerview.widget.N_2
import androidx.recyclerview.widget.a0_2
import bundles.BundleSizes
import bytes.SegmentedBytes
import choices.ChoiceItem
import com.google.android.material.datepicker.G_2
import com.google.common.collect.A_2
import com.google.common.collect.Q_2
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.util.Assert
import ee.evralor.components.reviewmodule.FeedbackDoneAction
import ee.evralor.components.reviewmodule.FeedbackTextChange
import ee.evralor.components.reviewmodule.RatingStarClick
import ee.evralor.components.reviewmodule.RatingStarIcon
import ee.evralor.components.reviewmodule.ReviewCloseClick
import ee.evralor.components.reviewmodule.ReviewLambdas
import ee.evralor.components.reviewmodule.ReviewRecompose
import ee.evralor.components.reviewmodule.ReviewSheetBody
import ee.evralor.components.reviewmodule.ReviewSheetDefaults
import ee.evralor.components.reviewmodule.ReviewSheetDismiss
import ee.evralor.components.reviewmodule.ReviewSubmitClick
import ee.evralor.components.reviewmodule.ReviewSubmitLabel
import ee.evralor.garterio.features.settings.data.SettingOption
import ee.evralor.garterio.features.settings.repo.SettingsRepository
import ee.evralor.garterio.features.settings.widget.HideOptionsClick
import ee.evralor.garterio.features.settings.widget.OptionSelected
import ee.evralor.garterio.features.settings.widget.SettingOptionRowRecompose
import ee.evralor.garterio.features.settings.widget.ShowOptionsClick
import ee.evralor.garterio.ui.components.TrackedClick
import ee.evralor.garterio.ui.components.TrackedIconButtonRecompose
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionConfirm
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDialogLambdas
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDialogRecompose
import ee.evralor.garterio.ui.components.dialogs.ConfirmDeletionDismiss
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewDismissCallback
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewFeedbackCallback
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.ReviewRatingCallback
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsRouteRecompose
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsViewModel
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultsViewModelCreator
import errors.CheckFailedException
import extras.EmptyModelExtras
import factory.ViewModelCreatorFactory
import geometry.Offsets
import okhttp3.q
import owners.StoreOwners
import pairs.ValuePair
import parcels.ParcelEncoder
import pickers.PickerDialogs
import platform.ApiLevel
import reflection.ThrowableMethods
import resources.StringResources
import screens.ScreenComposables
import sessions.SessionFile
import shapes.CornerDp
import shapes.RoundedCorners
import strings.MessageFormatter
import taskqueue.QueuedTask
import taskqueue.WorkQueue
import taskqueue.WorkRunner
import textunits.TextSize
import textunits.TextSizeType
import timezones.TimeZones
import units.UnitPacking
import unnamed.Outlined
import vectors.PathNodeBuilder
import viewmodels.ViewModelResolver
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
import kotlin.math.roundToInt

@JvmField
var uninstallIconCache: g_2? = null

@JvmField
var vectorCache: g_2? = null

val Uninstall: g_2
    get() {
        // The icon is built on first access and kept in uninstallIconCache, so later reads return
        // that same instance.
        val cached = uninstallIconCache
        if (cached != null) return cached
        val size = 40.0f
        val builder = f_2("UninstallIcon", size, size, 40f, 40f, 0L, 0, false, 224)
        val circleFill = V_2(D_2.d(4290637527L))
        val circle = arrayListOf(
            o_2(20f, 20f),
            w_2(-20f, 0f),
            s_2(20f, 20f, 0f, true, true, 40f, 0f),
            s_2(20f, 20f, 0f, true, true, -40f, 0f)
        )
        f_2.a(builder, circle, circleFill, 0f, 0, 4f)
        val iconFill = V_2(D_2.d(4278783763L))
        // Path coordinates use the same 40-unit viewport; the first outline spans x 11 to 29 and y
        // 9.5 to 29.
        val path = PathNodeBuilder(4).apply {
            moveTo(28.25f, 12.5f)
            horizontalLineTo(24.5f)
            verticalLineTo(11.75f)
            curveTo(24.5f, 11.1533f, 24.2629f, 10.581f, 23.841f, 10.159f)
            curveTo(23.419f, 9.7371f, 22.8467f, 9.5f, 22.25f, 9.5f)
            horizontalLineTo(17.75f)
            curveTo(17.1533f, 9.5f, 16.581f, 9.7371f, 16.159f, 10.159f)
            curveTo(15.7371f, 10.581f, 15.5f, 11.1533f, 15.5f, 11.75f)
            verticalLineTo(12.5f)
            horizontalLineTo(11.75f)
            curveTo(11.5511f, 12.5f, 11.3603f, 12.579f, 11.2197f, 12.7197f)
            curveTo(11.079f, 12.8603f, 11.0f, 13.0511f, 11.0f, 13.25f)
            curveTo(11.0f, 13.4489f, 11.079f, 13.6397f, 11.2197f, 13.7803f)
            curveTo(11.3603f, 13.921f, 11.5511f, 14.0f, 11.75f, 14.0f)
            horizontalLineTo(12.5f)
            verticalLineTo(27.5f)
            curveTo(12.5f, 27.8978f, 12.658f, 28.2794f, 12.9393f, 28.5607f)
            curveTo(13.2206f, 28.842f, 13.6022f, 29.0f, 14.0f, 29.0f)
            horizontalLineTo(26.0f)
            curveTo(26.3978f, 29.0f, 26.7794f, 28.842f, 27.0607f, 28.5607f)
            curveTo(27.342f, 28.2794f, 27.5f, 27.8978f, 27.5f, 27.5f)
            verticalLineTo(14.0f)
            horizontalLineTo(28.25f)
            curveTo(28.4489f, 14.0f, 28.6397f, 13.921f, 28.7803f, 13.7803f)
            curveTo(28.921f, 13.6397f, 29.0f, 13.4489f, 29.0f, 13.25f)
            curveTo(29.0f, 13.0511f, 28.921f, 12.8603f, 28.7803f, 12.7197f)
            curveTo(28.6397f, 12.579f, 28.4489f, 12.5f, 28.25f, 12.5f)
            close()
            moveTo(17.0f, 11.75f)
            curveTo(17.0f, 11.5511f, 17.079f, 11.3603f, 17.2197f, 11.2197f)
            curveTo(17.3603f, 11.079f, 17.5511f, 11.0f, 17.75f, 11.0f)
            horizontalLineTo(22.25f)
            curveTo(22.4489f, 11.0f, 22.6397f, 11.079f, 22.7803f, 11.2197f)
            curveTo(22.921f, 11.3603f, 23.0f, 11.5511f, 23.0f, 11.75f)
            verticalLineTo(12.5f)
            horizontalLineTo(17.0f)
            verticalLineTo(11.75f)
            close()
            moveTo(26.0f, 27.5f)
            horizontalLineTo(14.0f)
            verticalLineTo(14.0f)
            horizontalLineTo(26.0f)
            verticalLineTo(27.5f)
            close()
            moveTo(18.5f, 17.75f)
            verticalLineTo(23.75f)
            curveTo(18.5f, 23.9489f, 18.421f, 24.1397f, 18.2803f, 24.2803f)
            curveTo(18.1397f, 24.421f, 17.9489f, 24.5f, 17.75f, 24.5f)
            curveTo(17.5511f, 24.5f, 17.3603f, 24.421f, 17.2197f, 24.2803f)
            curveTo(17.079f, 24.1397f, 17.0f, 23.9489f, 17.0f, 23.75f)
            verticalLineTo(17.75f)
            curveTo(17.0f, 17.5511f, 17.079f, 17.3603f, 17.2197f, 17.2197f)
            curveTo(17.3603f, 17.079f, 17.5511f, 17.0f, 17.75f, 17.0f)
            curveTo(17.9489f, 17.0f, 18.1397f, 17.079f, 18.2803f, 17.2197f)
            curveTo(18.421f, 17.3603f, 18.5f, 17.5511f, 18.5f, 17.75f)
            close()
            moveTo(23.0f, 17.75f)
            verticalLineTo(23.75f)
            curveTo(23.0f, 23.9489f, 22.921f, 24.1397f, 22.7803f, 24.2803f)
            curveTo(22.6397f, 24.421f, 22.4489f, 24.5f, 22.25f, 24.5f)
            curveTo(22.0511f, 24.5f, 21.8603f, 24.421f, 21.7197f, 24.2803f)
            curveTo(21.579f, 24.1397f, 21.5f, 23.9489f, 21.5f, 23.75f)
            verticalLineTo(17.75f)
            curveTo(21.5f, 17.5511f, 21.579f, 17.3603f, 21.7197f, 17.2197f)
            curveTo(21.8603f, 17.079f, 22.0511f, 17.0f, 22.25f, 17.0f)
            curveTo(22.4489f, 17.0f, 22.6397f, 17.079f, 22.7803f, 17.2197f)
            curveTo(22.921f, 17.3603f, 23.0f, 17.5511f, 23.0f, 17.75f)
            close()
        }
        f_2.a(builder, path.nodes, iconFill, 0f, 0, 4f)
        val icon = builder.b()
        uninstallIconCache = icon
        return icon
    }

fun formatDateWithYear(timestamp: Long, locale: Locale): String {
    return G_2.b("yMMMd", locale).format(Date(timestamp))
}

@Throws(IOException::class)
fun writeGzipFile(file: File, stream: InputStream) {
    val bytes = ByteArray(8192)
    var gzipOS: GZIPOutputStream? = null
    try {
        gzipOS = GZIPOutputStream(FileOutputStream(file))
        while (true) {
            // read returns -1 at the end of the stream; 0 is treated the same way and also ends
            // the copy.
            val size = stream.read(bytes)
            if (size <= 0) break
            gzipOS.write(bytes, 0, size)
        }
        // finish() writes the gzip trailer. closeQuietly then closes the file even when reading
        // fails, and ignores errors from closing.
        gzipOS.finish()
    } finally {
        CommonUtils.closeQuietly(gzipOS)
    }
}

/** Whether [comparator] equals the comparator by which [collection] is sorted. */
fun isSameComparator(
    comparator: Comparator<*>,
    collection: Collection<*>
): Boolean {
    val comparator2: Comparator<*>?
    if (collection is SortedSet<*>) {
        comparator2 = collection.comparator() ?: com.google.common.collect.D_2.a
    } else {
        if (collection !is Q_2<*>) {
            return false
        }
        comparator2 = (collection as A_2<*>).d
    }
    // Comparators are compared with equals, so distinct comparator objects count as different
    // unless their class defines equality.
    return comparator == comparator2
}

/** Parses a cookie date from the first [endIndex] characters of [value]. */
fun parseCookieDate(
    endIndex: Int,
    value: String,
): Long {
    // Tokens are runs of date characters separated by delimiters, as classified by findDelimiter.
    // i is the start of the current token and j its end.
    var i = findDelimiter(value, 0, endIndex, false)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    // A single matcher is reused: usePattern switches the pattern per check, and region limits
    // matching to the current token.
    val matcher = q.m.matcher(value)
    while (i < endIndex) {
        val j = findDelimiter(value, i + 1, endIndex, true)
        matcher.region(i, j)
        // Each field takes only the first token that fits, and the order of the checks matters.
        // Once hour is set, a later time-like token falls through to the other patterns. The first
        // bare number matching q.l becomes the day before any later one can be taken as the year.
        when {
            hour == -1 && matcher.usePattern(q.m).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            dayOfMonth == -1 && matcher.usePattern(q.l).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(q.k).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                val monthAlphabet = q.k.pattern()
                // The month is the offset of the lowercased match within q.k's own pattern text,
                // divided by 4. Calendar.MONTH is zero-based, hence month - 1 below.
                month = monthAlphabet.indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(q.j).matches() -> {
                year = matcher.group(1).toInt()
            }
        }
        i = findDelimiter(value, j + 1, endIndex, false)
    }
    // Two-digit years map as follows: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
    // 2069. For example, 99 becomes 1999 and 5 becomes 2005.
    if (70 <= year && year < 100) {
        year += 1900
    }
    if (year >= 0 && year < 70) {
        year += 2000
    }
    // A field that was never found stays -1 and fails its check here. Incomplete input therefore
    // throws IllegalArgumentException instead of returning a time.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(TimeZones.utc).apply {
        // The calendar is non-lenient, so an impossible combination such as day 31 in a 30-day
        // month throws when the time is read, instead of rolling over.
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.getTimeInMillis()
}

fun r.pointerHoverIcon(icon: androidx.compose.ui.input.pointer.a_2) = this.g(PointerHoverIconModifierElement(icon, false))

fun copyStreamsToDir(file: File, streams: ArrayList<SessionFile>) {
    for (strem in streams) {
        var inputStream: InputStream? = null
        try {
            inputStream = strem.openStream()
            // A stream that opens as null is skipped. An IOException on one stream is swallowed,
            // so the remaining files are still written.
            if (inputStream != null) {
                writeGzipFile(
                    File(file, strem.fileName()),
                    inputStream
                )
            }
        } catch (unused: IOException) {
        } finally {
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
    val i: Int = index + 1
    var m: Int
    var l = 0
    // Only the first segments.size entries of directory are searched.
    var h: Int = segmented.segments.size - 1
    val lineStartOffsets: IntArray = segmented.directory
    while (true) {
        if (l <= h) {
            // + binds tighter than ushr, so this is (l + h) ushr 1. The unsigned shift keeps the
            // midpoint right even if the sum overflows.
            m = l + h ushr 1
            val midiVal = lineStartOffsets[m]
            if (midiVal < i) {
                l = m + 1
                continue
            }
            if (midiVal > i) {
                h = m - 1
                continue
            }
        } else {
            m = -l - 1
        }
        // A miss ends with m = -l - 1, and inv() turns it back into l. The result is the index of
        // the first entry >= index + 1. For entries [3, 7, 10], index 6 gives 1 (a hit on 7), and
        // index 5 also gives 1 (the insertion point before 7).
        return if (m < 0) m.inv() else m
    }
}

fun setImageTint(view: ImageView, tintList: ColorStateList?) {
    androidx.core.widget.f_2.c(view, tintList)
}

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
    // Any first character below '0' is taken as a sign. Only '+' followed by at least one more
    // character gets through, so "-1" and "+" both return null.
    if (first.compareTo('0') < 0) {
        start = 1
        if (length == 1 || first != '+') return null
    } else {
        start = 0
    }
    // Starts at the largest limit that is safe for any radix up to 36
    var limitBeforeMultiplication = 119304647
    for (i in start until length) {
        // Character.digit also accepts decimal digits from other scripts, not only '0' to '9'.
        val digit = Character.digit(s[i].code, 10)
        if (digit < 0) return null
        if (Integer.compareUnsigned(result, limitBeforeMultiplication) > 0) {
            if (limitBeforeMultiplication != 119304647) return null
            limitBeforeMultiplication = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limitBeforeMultiplication) > 0) return null
        }
        val prevResult = result * 10
        result = digit + prevResult
        // Adding the digit can still wrap past 2^32 - 1, and the unsigned compare catches it.
        // "4294967295" parses, while "4294967296" gives 4294967290 + 6, which wraps to 0, so null
        // is returned.
        if (Integer.compareUnsigned(result, prevResult) < 0) return null
    }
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
        if (java.lang.Long.compareUnsigned(result, limitBeforeMultiplication) > 0) {
            if (limitBeforeMultiplication != 512409557603043100L) return null
            limitBeforeMultiplication = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limitBeforeMultiplication) > 0) return null
        }
        val prevResult = result * radix
        // The mask keeps the digit as an unsigned value, and the check below catches a wrap in the
        // final addition.
        result = (digit.toLong() and 0xffffffffL) + prevResult
        if (java.lang.Long.compareUnsigned(result, prevResult) < 0) return null
    }
    return result.toULong()
}

/** Throws a [CheckFailedException] with the formatted message when [isFalse] is false. */
fun requireCondition(value: Any?, lazyMessage: String, isFalse: Boolean) {
    if (!isFalse) {
        throw CheckFailedException(MessageFormatter.format(lazyMessage, value), 0)
    }
}

fun TrackedIconButton(
    onClick: () -> Unit,
    modifier: r?,
    enabled: Boolean,
    colors: L0?,
    gaTag: String,
    content: (n_2, Int) -> Unit,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    val r2 = composer as androidx.compose.runtime.r
    r2.S(1876324551)
    var dirty: Int
    // A set bit in defaults marks the matching argument as omitted, and its slot is then filled
    // without comparing. An omitted modifier, enabled or colors gets o_2.a, true or z2_2.j(r2)
    // below.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (r2.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: r? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r2.f(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var isEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r2.g(isEnabled)) 256 else 128)
    }
    var currentColors: L0? = colors
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && r2.f(colors)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (r2.f(gaTag)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (r2.h(content)) 131072 else 65536)
    }
    // Same six-slot test as elsewhere: 74898 is 2 in every slot selected by 0x5b6db, and the body
    // is skipped only if r2.x() also holds.
    if ((0x5b6db and dirty) == 74898 && r2.x()) {
        r2.L()
    } else {
        r2.N()
        // With bit 1 of changed set and r2.w() false, the defaults are not recomputed and the
        // passed values are kept.
        if ((changed and 1) != 0 && !r2.w()) {
            r2.L()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.o_2.a
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 8) != 0) {
                currentColors = z2_2.j(r2)
                dirty = dirty and 0x1c00.inv()
            }
        }
        r2.q()
        // Presses reach onClick through TrackedClick, together with the tracker from
        // AnalyticsLocals.localTracker and gaTag.
        val tracker = r2.k(AnalyticsLocals.localTracker) as AnalyticsTracker
        // dirty and 0x71ff0 forwards the bits of modifier (0x70), enabled (0x380), colors (0x1c00)
        // and content (0x70000). It drops those of onClick and gaTag, which are not passed on
        // unchanged.
        z2_2.e(
            TrackedClick(tracker, gaTag, onClick), currentModifier, isEnabled, currentColors, null, content,
            r2, dirty and 0x71ff0, 16
        )
    }
    val scope = r2.r()
    if (scope != null) {
        // The restart lambda receives the resolved modifier, enabled and colors, along with the
        // original changed and defaults.
        scope.d = TrackedIconButtonRecompose(
            onClick, currentModifier, isEnabled, currentColors, gaTag, content, changed, defaults
        )
    }
}

fun CleanerResultsRoute(resultValue: Long?, onFinishClicked: () -> Unit, composer: n_2, changed: Int) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(1945742465)
    var dirty = if ((changed and 0xe) == 0) (if (r1.f(resultValue)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onFinishClicked)) 32 else 16)
    }
    // 0x5b covers the first two three-bit slots, and 18 = 2 + 16 means both parameters read
    // unchanged.
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        val localContext = AndroidCompositionLocals_androidKt.b
        val applicationContext = (r1.k(localContext) as Context).applicationContext
        val context = r1.k(localContext) as Context
        // The repository gets the application context, while the view model creator gets the
        // composition's own context.
        val settingsRepository = SettingsRepository(applicationContext!!)
        val viewModelCreator = CleanerResultsViewModelCreator(settingsRepository, context)
        val factory = ViewModelCreatorFactory(viewModelCreator)
        r1.R(1729797275)
        // This throws when no store owner is provided. Extras come from the owner when it is a
        // p_2, and are empty otherwise.
        val owner = StoreOwners.current(r1)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is p_2) owner.getDefaultViewModelCreationExtras() else EmptyModelExtras.instance
        val viewModel = ViewModelResolver.resolve(CleanerResultsViewModel::class, owner, null, factory, extras, r1)
        r1.p(false)
        ScreenComposables.CleanerResultsScreen(
            resultValue, viewModel as CleanerResultsViewModel, settingsRepository, onFinishClicked, r1,
            (dirty and 0xe) or 0x240 or ((dirty shl 6) and 0x1c00)
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = CleanerResultsRouteRecompose(resultValue, onFinishClicked, changed)
    }
}

@Suppress("UNCHECKED_CAST")
fun ConfirmDeletionDialog(changed: Int, composer: n_2, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(-461978928)
    // onConfirm owns the first change slot and onDismiss the second, which is the reverse of the
    // parameter order.
    var dirty = if ((changed and 0xe) == 0) (if (r1.h(onConfirm)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onDismiss)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        val title = StringResources.stringResource(2131820678, r1)
        val message = StringResources.stringResource(2131821027, r1)
        val details = StringResources.stringResource(2131820683, r1)
        val confirmLabel = StringResources.stringResource(2131820624, r1)
        val dismissLabel = StringResources.stringResource(2131820695, r1)
        r1.Q(-1645085046)
        // The remembered wrapper is rebuilt only when onConfirm's slot reports a change (4) or
        // nothing is stored yet. Otherwise the earlier wrapper is reused.
        val confirmChanged = (dirty and 0xe) == 4
        var confirmAction = r1.G()
        val empty = androidx.compose.runtime.m_2.a
        if (confirmChanged || confirmAction == empty) {
            confirmAction = ConfirmDeletionConfirm(onConfirm)
            r1.a0(confirmAction)
        }
        val onConfirmAction = confirmAction as (Any?) -> Unit
        r1.p(false)
        r1.Q(-1645084875)
        val dismissChanged = (dirty and 0x70) == 32
        var dismissAction = r1.G()
        if (dismissChanged || dismissAction == empty) {
            dismissAction = ConfirmDeletionDismiss(onDismiss)
            r1.a0(dismissAction)
        }
        val onDismissAction = dismissAction as () -> Unit
        r1.p(false)
        ScreenComposables.ConfirmationDialog(
            onConfirmAction, onDismissAction, null, title, message, details, null, confirmLabel, dismissLabel,
            ConfirmDeletionDialogLambdas.content, null, "ConfirmDeletionDialog", r1, 805306368, 48, 1092
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = ConfirmDeletionDialogRecompose(changed, onDismiss, onConfirm)
    }
}

fun ReviewBottomSheet(
    onDismiss: ReviewDismissCallback,
    onFeedback: ReviewFeedbackCallback,
    onRating: ReviewRatingCallback,
    submitButton: ((() -> Unit, String, Boolean, n_2, Int) -> Unit)?,
    buttonColor: Long,
    ratingThreshold: Int,
    composer: n_2,
    changed: Int
) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(-1842207563)
    var currentColor = buttonColor
    var currentThreshold = ratingThreshold
    var dirty = if ((changed and 0xe) == 0) (if (r1.h(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r1.h(onFeedback)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r1.h(onRating)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (r1.h(submitButton)) 2048 else 1024)
    }
    // The slots for buttonColor and ratingThreshold are filled in place (0x2000, 0x30000) without
    // comparing the passed values before the test against 74898.
    if ((((if ((0xe000 and changed) == 0) dirty or 0x2000 else dirty) or 0x30000) and 0x5b6db) == 74898 && r1.x()) {
        r1.L()
    } else {
        r1.N()
        if ((changed and 1) != 0 && !r1.w()) {
            r1.L()
        } else {
            currentColor = (r1.k(androidx.compose.material3.t0_2.a) as r0_2).a
            currentThreshold = 4
        }
        r1.q()
        var scopeHolder = r1.G()
        // The holder is created only when the slot is empty, so one coroutine scope serves every
        // recomposition.
        if (scopeHolder == androidx.compose.runtime.m_2.a) {
            val coroutineScope = androidx.compose.runtime.d_2.A(r1)
            val canceller = C_2(coroutineScope)
            r1.a0(canceller)
            scopeHolder = canceller
        }
        val coroutineScope = (scopeHolder as C_2).a
        val sheetState = S1.f(true, r1, 6, 2)
        val containerColor = v_2.i
        val dismissAction = ReviewSheetDismiss(coroutineScope, onDismiss, sheetState, 0)
        val insets = ReviewSheetDefaults.windowInsets
        S1.a(
            dismissAction, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, insets, null,
            androidx.compose.runtime.internal.i_2.b(
                -479774792,
                ReviewSheetBody(
                    onFeedback, onRating, currentColor, currentThreshold, submitButton, coroutineScope, onDismiss,
                    sheetState
                ),
                r1
            ),
            r1, 805502976, 384, 2522
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = ReviewRecompose(onDismiss, onFeedback, onRating, submitButton, currentColor, currentThreshold, changed)
    }
}

@Suppress("UNCHECKED_CAST")
fun ReviewForm(
    dismissAction: ReviewSheetDismiss,
    onSubmit: (Int, String) -> Unit,
    onRated: (Int) -> Unit,
    buttonColor: Long,
    ratingThreshold: Int,
    submitButton: ((() -> Unit, String, Boolean, n_2, Int) -> Unit)?,
    composer: n_2,
    changed: Int
) {
    val r2 = composer as androidx.compose.runtime.r
    r2.S(2090762738)
    var dirty = if ((changed and 0xe) == 0) (if (r2.h(dismissAction)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (r2.h(onSubmit)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (r2.h(onRated)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (r2.e(buttonColor)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (r2.d(ratingThreshold)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (r2.h(submitButton)) 131072 else 65536)
    }
    // Each of the six parameters has a three-bit slot in dirty, and 2 in a slot means unchanged. 2
    // + 16 + 128 + 1024 + 8192 + 65536 = 74898, which is exactly what 0x5b6db selects. The body is
    // skipped only when all six slots read unchanged and r2.x() also holds.
    if ((dirty and 0x5b6db) == 74898 && r2.x()) {
        r2.L()
    } else {
        r2.Q(1790743524)
        var ratingHolder = r2.G()
        val empty = androidx.compose.runtime.m_2.a
        // Rating starts at 0, before any star is chosen, and feedback starts empty. Both are kept
        // in their slots across recompositions.
        if (ratingHolder == empty) {
            ratingHolder = androidx.compose.runtime.d_2.L(0)
            r2.a0(ratingHolder)
        }
        val rating = ratingHolder as j0_2
        r2.p(false)
        r2.Q(1790745250)
        var feedbackHolder = r2.G()
        if (feedbackHolder == empty) {
            feedbackHolder = androidx.compose.runtime.d_2.M("", d0_2.f)
            r2.a0(feedbackHolder)
        }
        val feedback = feedbackHolder as l0_2
        r2.p(false)
        val scrollState = androidx.compose.foundation.q.k(r2)
        val keyboardController = r2.k(N0_2.n) as y1_2?
        val modifierCompanion = androidx.compose.ui.o_2.a
        val fillWidth = q0_2.a
        val centered = androidx.compose.ui.b_2.m
        val topArrangement = j_2.c

        // Outer column
        val columnPolicy = androidx.compose.foundation.layout.A_2.a(topArrangement, centered, r2, 48)
        val columnHash = r2.P
        val columnLocals = r2.m()
        val columnModifier = androidx.compose.ui.s_2.d(r2, fillWidth)
        val nodeConstructor = androidx.compose.ui.node.l_2.b
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.d_2.T(r2, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.d_2.T(r2, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        if (r2.O || r2.G() != columnHash) {
            Outlined.updateCompositeKeyHash(columnHash, r2, columnHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.c
        androidx.compose.runtime.d_2.T(r2, columnModifier, setModifier)

        // Emoji box
        val emojiOffset = 25f
        // emojiOffset is reused in the card modifier below, so the emoji box and the card stay
        // tied to the same 25.
        val emojiBoxModifier = androidx.compose.foundation.layout.c_2.l(emojiOffset).g(ZIndexElement())
        val boxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.a, false)
        val boxHash = r2.P
        val boxLocals = r2.m()
        val boxModifier = androidx.compose.ui.s_2.d(r2, emojiBoxModifier)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, boxLocals, setLocals)
        if (r2.O || r2.G() != boxHash) {
            Outlined.updateCompositeKeyHash(boxHash, r2, boxHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, boxModifier, setModifier)
        val state = rating as ParcelableSnapshotMutableIntState
        val selected = state.i()
        r2.Q(561821703)
        // Ratings 0 and 4 share the else branch.
        val emoji = when (selected) {
            1 -> "\ud83d\ude2d"
            2 -> "\ud83d\ude15"
            3 -> "\ud83d\ude10"
            5 -> "\ud83d\ude0d"
            else -> "\ud83d\ude0a"
        }
        r2.p(false)
        val typography = A3_2.a
        p3.b(
            emoji, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            O_2.a((r2.k(typography) as z3_2).a, 0L, UnitPacking.sp(40), null, null, 0L, 0L, null, null, 16777213),
            r2, 0, 0, 65534
        )
        r2.p(true)

        // Card column
        val cornerRadius = 24f
        // The top corners are rounded by 24, and the bottom corners are left square.
        val flatCorner = 0f
        val cardModifier = androidx.compose.foundation.layout.c_2.q(
            androidx.compose.foundation.q.n(
                androidx.compose.foundation.q.d(
                    androidx.compose.ui.draw.i_2.a(
                        fillWidth,
                        RoundedCorners(
                            CornerDp(cornerRadius), CornerDp(cornerRadius), CornerDp(flatCorner), CornerDp(flatCorner)
                        )
                    ),
                    (r2.k(androidx.compose.material3.t0_2.a) as r0_2).p, D_2.a
                ),
                scrollState, false, 14
            ),
            0.0f, emojiOffset, 0.0f, 0.0f, 13
        )
        val spacing = 16f
        val animatedModifier = androidx.compose.animation.G_2.a(
            androidx.compose.ui.s_2.b(androidx.compose.foundation.layout.c_2.n(cardModifier, spacing), F0_2(3, 0))
        )
        val cardPolicy = androidx.compose.foundation.layout.A_2.a(topArrangement, centered, r2, 48)
        val cardHash = r2.P
        val cardLocals = r2.m()
        val cardNodeModifier = androidx.compose.ui.s_2.d(r2, animatedModifier)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, cardPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, cardLocals, setLocals)
        if (r2.O || r2.G() != cardHash) {
            Outlined.updateCompositeKeyHash(cardHash, r2, cardHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, cardNodeModifier, setModifier)
        p3.b(
            StringResources.stringResource(2131820963, r2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, (r2.k(typography) as z3_2).b, r2, 0, 0, 65534
        )
        androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, 8f))
        r2.Q(1924761694)
        // The prompt shows while the rating is below ratingThreshold, and also at 0 whatever the
        // threshold is.
        if (state.i() < ratingThreshold || state.i() == 0) {
            p3.b(
                StringResources.stringResource(2131821030, r2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (r2.k(typography) as z3_2).k, r2, 0, 0, 65534
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)

        // Star row
        val rowPolicy = androidx.compose.foundation.layout.l0_2.a(j_2.e, androidx.compose.ui.b_2.j, r2, 6)
        val rowHash = r2.P
        val rowLocals = r2.m()
        val rowModifier = androidx.compose.ui.s_2.d(r2, fillWidth)
        r2.U()
        if (r2.O) {
            r2.l(nodeConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(r2, rowLocals, setLocals)
        if (r2.O || r2.G() != rowHash) {
            Outlined.updateCompositeKeyHash(rowHash, r2, rowHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, rowModifier, setModifier)
        r2.Q(892256778)
        var star = 1
        // Five stars with values 1 to 5. Each star's click lambda is kept in its own slot and
        // rebuilt only when r2.d(star) reports a change.
        while (star < 6) {
            r2.Q(892258102)
            val starChanged = r2.d(star)
            var starClick = r2.G()
            if (starChanged || starClick == empty) {
                starClick = RatingStarClick(star, rating)
                r2.a0(starClick)
            }
            val onStarClick = starClick as () -> Unit
            r2.p(false)
            z2_2.e(
                onStarClick, null, false, null, null,
                androidx.compose.runtime.internal.i_2.b(-2127473599, RatingStarIcon(star, rating), r2),
                r2, 196608, 30
            )
            star++
        }
        r2.p(false)
        r2.p(true)
        androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))

        // Feedback field for low ratings
        r2.Q(1924803100)
        val ratingValue = state.i()
        // The feedback field appears only for a chosen rating below the threshold; with a
        // threshold of 4, that means ratings 1 to 3.
        if (1 <= ratingValue && ratingValue < ratingThreshold) {
            val value = feedback.value as String
            val fieldWidth = q0_2.a
            val defaultOptions = Q0_2.g
            val keyboardOptions = Q0_2(defaultOptions.a, defaultOptions.b, defaultOptions.c, 7, null, null)
            r2.Q(1924823541)
            // Rebuilt when the keyboard controller changes or onSubmit's slot (0x70) reports a
            // change.
            val doneChanged = r2.f(keyboardController) or ((dirty and 0x70) == 32)
            var doneAction = r2.G()
            if (doneChanged || doneAction == empty) {
                doneAction = FeedbackDoneAction(keyboardController, onSubmit, rating, feedback)
                r2.a0(doneAction)
            }
            val onDone = doneAction as (Any?) -> Unit
            r2.p(false)
            val keyboardActions = P0_2(62, onDone)
            r2.Q(1924807301)
            var changeAction = r2.G()
            if (changeAction == empty) {
                changeAction = FeedbackTextChange(feedback, 0)
                r2.a0(changeAction)
            }
            val onValueChange = changeAction as (Any?) -> Unit
            r2.p(false)
            l2.a(
                value, onValueChange, fieldWidth, false, false, null, null, ReviewLambdas.feedbackPlaceholder, null,
                null, null, null, null, false, null, keyboardOptions, keyboardActions, false, 0, 0, null, null, null,
                r2, 12583344, 0, 0, 8290168
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)
        r2.Q(1924832476)
        // At or above the threshold, the rating is formatted into this text and no feedback field
        // is shown.
        if (state.i() >= ratingThreshold) {
            p3.b(
                StringResources.formattedStringResource(2131821011, arrayOf<Any?>(state.i()), r2), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (r2.k(A3_2.a) as z3_2).j, r2, 0, 0, 65534
            )
            androidx.compose.foundation.layout.c_2.d(r2, q0_2.b(modifierCompanion, spacing))
        }
        r2.p(false)

        // Button column
        val buttonSpacing = 4f
        val buttonArrangement = androidx.compose.foundation.layout.g_2(
            buttonSpacing, true, androidx.compose.foundation.layout.i_2.e
        )
        val buttonWidth = q0_2.a
        val buttonsModifier = androidx.compose.foundation.layout.c_2.q(buttonWidth, 0.0f, 0.0f, 0.0f, buttonSpacing, 7)
        val buttonsPolicy = androidx.compose.foundation.layout.A_2.a(
            buttonArrangement, androidx.compose.ui.b_2.l, r2, 6
        )
        val buttonsHash = r2.P
        val buttonsLocals = r2.m()
        val buttonsNodeModifier = androidx.compose.ui.s_2.d(r2, buttonsModifier)
        val buttonsConstructor = androidx.compose.ui.node.l_2.b
        r2.U()
        if (r2.O) {
            r2.l(buttonsConstructor)
        } else {
            r2.d0()
        }
        androidx.compose.runtime.d_2.T(r2, buttonsPolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.d_2.T(r2, buttonsLocals, androidx.compose.ui.node.l_2.d)
        val buttonsKeyHash = androidx.compose.ui.node.l_2.f
        if (r2.O || r2.G() != buttonsHash) {
            Outlined.updateCompositeKeyHash(buttonsHash, r2, buttonsHash, buttonsKeyHash)
        }
        androidx.compose.runtime.d_2.T(r2, buttonsNodeModifier, androidx.compose.ui.node.l_2.c)
        r2.Q(892331384)
        val dismissChanged = (dirty and 0xe) == 4
        var closeAction = r2.G()
        if (dismissChanged || closeAction == empty) {
            closeAction = ReviewCloseClick(dismissAction)
            r2.a0(closeAction)
        }
        val onClose = closeAction as () -> Unit
        r2.p(false)
        z2_2.f(
            onClose, buttonWidth, false, null, null, null, null, null, null, ReviewLambdas.closeButtonLabel, r2,
            805306416, 508
        )
        if (submitButton == null) {
            r2.Q(1892857963)
            val colors = androidx.compose.material3.Q_2.a(buttonColor, r2)
            val current = state.i()
            // Submit stays disabled until a star from 1 to 5 is picked.
            val enabled = 1 <= current && current < 6
            r2.Q(892345317)
            // Rebuilt when the keyboard controller changes, or when the slots of ratingThreshold
            // (0xe000), onSubmit (0x70) or onRated (0x380) report a change.
            val submitChanged = r2.f(keyboardController) or ((dirty and 0xe000) == 16384) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var submitAction = r2.G()
            if (submitChanged || submitAction == empty) {
                val click = ReviewSubmitClick(keyboardController, ratingThreshold, onSubmit, onRated, rating, feedback, 0)
                r2.a0(click)
                submitAction = click
            }
            val onSubmitClick = submitAction as () -> Unit
            r2.p(false)
            z2_2.a(
                onSubmitClick, buttonWidth, enabled, null, colors, null, null, null, null,
                androidx.compose.runtime.internal.i_2.b(163820767, ReviewSubmitLabel(ratingThreshold, rating), r2),
                r2, 805306416, 488
            )
            r2.p(false)
        } else {
            r2.Q(1893889922)
            r2.Q(892378885)
            val submitChanged = r2.f(keyboardController) or ((0xe000 and dirty) == 16384) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var submitAction = r2.G()
            if (submitChanged || submitAction == empty) {
                // The last argument is 1 here and 0 in the built-in button branch.
                val click = ReviewSubmitClick(keyboardController, ratingThreshold, onSubmit, onRated, rating, feedback, 1)
                r2.a0(click)
                submitAction = click
            }
            val onSubmitClick = submitAction as () -> Unit
            r2.p(false)
            val label = StringResources.stringResource(
                if (state.i() >= ratingThreshold) 2131820937 else 2131821003, r2
            )
            val current = state.i()
            // (dirty shr 6) and 0x1c00 moves submitButton's own bits down from 0x70000 to 0x1c00.
            submitButton(onSubmitClick, label, 1 <= current && current < 6, r2, (dirty shr 6) and 0x1c00)
            r2.p(false)
        }
        val insets = androidx.compose.foundation.layout.b_2.e(r2)
        androidx.compose.foundation.layout.c_2.d(r2, androidx.compose.foundation.layout.J_2(insets.g))
        r2.p(true)
        r2.p(true)
        r2.p(true)
    }
    val scope = r2.r()
    if (scope != null) {
        scope.d = ReviewRecompose(dismissAction, onSubmit, onRated, buttonColor, ratingThreshold, submitButton, changed)
    }
}

@Suppress("UNCHECKED_CAST")
fun SettingOptionRow(
    currentValue: SettingOption,
    onValueChange: (SettingOption) -> Unit,
    composer: n_2,
    changed: Int
) {
    val r1 = composer as androidx.compose.runtime.r
    r1.S(1186946384)
    val flags = if ((changed and 0xe) == 0) (if (r1.f(currentValue)) 4 else 2) or changed else changed
    val dirty = if ((changed and 0x70) == 0) flags or (if (r1.h(onValueChange)) 32 else 16) else flags
    if ((dirty and 0x5b) == 18 && r1.x()) {
        r1.L()
    } else {
        r1.Q(1436711686)
        var dialogHolder = r1.G()
        val empty = androidx.compose.runtime.m_2.a
        if (dialogHolder == empty) {
            dialogHolder = androidx.compose.runtime.d_2.M(false, d0_2.f)
            r1.a0(dialogHolder)
        }
        val showDialog = dialogHolder as l0_2
        r1.p(false)
        r1.Q(1436711800)
        // Items follow SettingOption.entries order and are keyed by name. currentValue.name is
        // passed as the selected key.
        val options = SettingOption.entries.toTypedArray()
        val items = ArrayList<ChoiceItem>(options.size)
        for (option in options) {
            items.add(
                ChoiceItem(
                    option.name,
                    StringResources.stringResource(option.titleRes, r1),
                    StringResources.stringResource(option.descriptionRes, r1)
                )
            )
        }
        r1.p(false)
        val title = StringResources.stringResource(2131821013, r1)
        val valueText = StringResources.stringResource(currentValue.titleRes, r1)
        r1.Q(1436712212)
        var openAction = r1.G()
        // Created once, since it captures only the remembered dialog state.
        if (openAction == empty) {
            openAction = ShowOptionsClick(showDialog)
            r1.a0(openAction)
        }
        val onOpen = openAction as () -> Unit
        r1.p(false)
        kotlin.jvm.internal.l_2.f(title, valueText, onOpen, null, r1, 384, 8)
        val expanded = showDialog.value as Boolean
        r1.Q(1436712335)
        var closeAction = r1.G()
        if (closeAction == empty) {
            closeAction = HideOptionsClick(showDialog)
            r1.a0(closeAction)
        }
        val onClose = closeAction as () -> Unit
        r1.p(false)
        val selectedName = currentValue.name
        r1.Q(1436712471)
        // Rebuilt when onValueChange's slot reports a change, because the wrapper captures it.
        val callbackChanged = (dirty and 0x70) == 32
        var selectAction = r1.G()
        if (callbackChanged || selectAction == empty) {
            selectAction = OptionSelected(showDialog, onValueChange)
            r1.a0(selectAction)
        }
        val onSelect = selectAction as (Any?) -> Unit
        r1.p(false)
        PickerDialogs.SingleChoiceDialog(
            expanded, onClose, items, selectedName, onSelect, StringResources.stringResource(2131820629, r1),
            StringResources.stringResource(2131820690, r1), r1, 560
        )
    }
    val scope = r1.r()
    if (scope != null) {
        scope.d = SettingOptionRowRecompose(currentValue, onValueChange, changed)
    }
}

fun logMessage(
    level: QueuedTask,
    componentName: WorkQueue,
    message: String
) {
    // %-22s pads the message on the right to 22 characters so the level names line up. Longer
    // messages are not cut.
    WorkRunner.logger.fine(componentName.name + " " + "%-22s".format(message) + ": " + level.name)
}

fun addBackHandler(
    dispatcher: androidx.activity.O_2,
    owner: androidx.activity.u_2,
    backAction: (Any) -> Unit
) {
    dispatcher.a(owner, androidx.activity.P_2(backAction, true))
}

/** Adds [exception] as suppressed, through reflection on old platform versions. */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself, so
    // self-suppression is skipped.
    if (this !== exception) {
        val sdk = ApiLevel.value
        // Below 19 the call goes through ThrowableMethods.addSuppressed reflectively, and nothing
        // happens if that handle is null. An unknown level takes the direct call.
        if (sdk != null && sdk < 19) {
            ThrowableMethods.addSuppressed?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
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
                    // The array's runtime component type decides the branch, not its elements.
                    // arrayOf<Any>("a") has component type Object, matches none of the checks and
                    // throws.
                    val componentType = value::class.java.componentType!!
                    @Suppress("UNCHECKED_CAST") // Checked by reflection.
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            putParcelableArray(key, value as Array<Parcelable>)
                        }
                        // String is tested before CharSequence so that String arrays keep the
                        // String[] type.
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, value as Array<String>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            // The whole array is stored as one Serializable value.
                            putSerializable(key, value as Serializable)
                        }
                        else -> {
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
    // A null handler returns null before c is touched. Otherwise c must be non-null and an
    // interface, as Proxy requires.
    if (handler == null) {
        return null
    }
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
    // An empty layout, an empty state or a missing child gives 0.
    if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without smooth scrolling this counts laid out items: positions 3 and 7 give 5.
        return Math.abs(
            N_2.H(
                startChild
            ) - N_2.H(
                endChild
            )
        ) + 1
    }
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
    if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null
    ) {
        return 0
    }
    val minAdapterPosition = Math.min(
        N_2.H(firstVisibleChild),
        N_2.H(lastVisibleChild)
    )
    val maxAdapterPosition = Math.max(
        N_2.H(firstVisibleChild),
        N_2.H(lastVisibleChild)
    )
    // When reversed, items are counted from the end. With 100 items and visible positions 10 to
    // 19, this gives 80; without reversal it gives 10.
    val itemsBefore = if (mShouldReverseLayout) {
        Math.max(0, state.b() - maxAdapterPosition - 1)
    } else {
        Math.max(0, minAdapterPosition)
    }
    return if (!shouldMapOnConvertedScrollPosition) {
        itemsBefore
    } else {
        val laidOutArea =
            Math.abs(orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild))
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
    if (layoutManager.v() == 0 || state.b() == 0 || startChildView == null || endChildView == null
    ) {
        return 0
    }
    // Dividing as floats first keeps the average item size fractional. With 505 px over 10 items
    // and 100 items, the result is 5050, not 5000.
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
    // With no span styles, the plain text is returned as is, without building a SpannableString.
    val empty = b().isEmpty()
    val text = a
    if (empty) {
        return text
    }
    val spannableString = SpannableString(text)
    val writeParcel = ParcelEncoder(10)
    writeParcel.parcel = Parcel.obtain()
    b().forEach { itemRange ->
        val it = itemRange.a as androidx.compose.ui.text.F_2
        // Each range gets a fresh parcel, so its annotation holds only that range's style.
        writeParcel.parcel.recycle()
        writeParcel.parcel = Parcel.obtain()
        // Values equal to v_2.j, TextSize.unspecified or null are not written. Tag numbers here
        // must match the ones toAnnotatedString reads.
        if (!v_2.c(it.a.b(), v_2.j)) {
            writeParcel.encodeByte(0x01.toByte())
            writeParcel.parcel.writeLong(it.a.b())
        }
        if (!TextSize.isSame(it.b, TextSize.unspecified)) {
            writeParcel.encodeByte(0x02.toByte())
            writeParcel.encodeTextUnit(it.b)
        }
        it.c?.let {
            writeParcel.encodeByte(0x03.toByte())
            writeParcel.parcel.writeInt(it.a)
        }
        it.d?.let {
            writeParcel.encodeByte(0x04.toByte())
            writeParcel.encodeByte(
                when {
                    // Any value other than the two matched ones is written as 0.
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
                    // Any value outside 0 to 3 is written as 0.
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
        // An Annotation span carries only a string value, so the parcel bytes travel as Base64
        // under the key the decoder looks for.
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
    null -> null
    // Text without spans becomes an annotated string with no styles, and null stays null.
    !is Spanned -> androidx.compose.ui.text.g_2(6, toString(), null)
    else -> {
        val annotationSpans = getSpans(0, length, Annotation::class.java)
        val ranges = mutableListOf<androidx.compose.ui.text.e_2<androidx.compose.ui.text.F_2>>()
        for ((_, span) in annotationSpans.withIndex()) {
            // Annotations with any other key are left out of the result.
            if (span.key == "androidx.compose.text.SpanStyle") {
                val spanStart = getSpanStart(span)
                val spanEnd = getSpanEnd(span)
                val spanVal = span.value
                val parcel: Parcel = Parcel.obtain()
                val parcelUnmarshall = Base64.decode(spanVal, Base64.DEFAULT)
                parcel.unmarshall(parcelUnmarshall, 0x00, parcelUnmarshall.size)
                parcel.setDataPosition(0x00)
                // Decoding starts from the same values toSpannable skips when encoding, so an
                // absent tag decodes back to that value.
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
                // Each entry is a tag byte followed by its fields, numbered as toSpannable writes
                // them. The loop needs more than one byte left, so a lone trailing byte is
                // ignored.
                while (parcel.dataAvail() > 1) {
                    // An unknown tag is skipped, and the next byte is read as a tag. Every known
                    // tag first checks that enough data remains. On a short tail the break ends
                    // decoding for this span, and the fields already read still go into the style.
                    when (parcel.readByte()) {
                        0x01.toByte() -> {
                            if (parcel.dataAvail() < 8) {
                                break
                            }
                            color = parcel.readLong()
                        }

                        0x02.toByte() -> {
                            if (parcel.dataAvail() < 5) {
                                break
                            }
                            val spType: Long = when (parcel.readByte()) {
                                0x01.toByte() -> 0x100000000L
                                0x02.toByte() -> 0x200000000L
                                else -> 0x00L
                            }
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
                            // Two 4-byte floats.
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
                            val tdCode = parcel.readInt()
                            // Bit 0x01 selects j_2.c and bit 0x02 selects j_2.d. With both set,
                            // their flag values are ORed into one j_2; with neither, j_2.b is
                            // used.
                            val l = 0x01 and tdCode != 0
                            val u = 0x02 and tdCode != 0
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

                        0x0C.toByte() -> {
                            // 20 bytes is one 8-byte long followed by three 4-byte floats.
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
    var index = offset
    while (index < limit) {
        val codePoint = data[index]
        // Digits, ASCII letters, ':', control characters other than tab, and everything from DEL
        // upward count as date characters. Space, tab and all other printable ASCII characters are
        // delimiters.
        val dateCharacter = (codePoint < ' ' && codePoint != '\t') || codePoint >= '\u007F' ||
            ('0' <= codePoint && codePoint < ':') || ('a' <= codePoint && codePoint < '{') ||
            ('A' <= codePoint && codePoint < '[') || codePoint == ':'
        // With symbol false this stops at the next date character; with symbol true, at the next
        // delimiter.
        if (dateCharacter == !symbol) {
            return index
        }
        index++
    }
    return limit
}

fun decodeResourcePath(encodedPath: String): ResourcePath {
    val length = encodedPath.length
    Assert.hardAssert(length >= 2, "Invalid path \"%s\"", encodedPath)
    if (length == 2) {
        // A two-character input must be exactly the terminator pair, and it decodes to the empty
        // path.
        Assert.hardAssert(
            encodedPath[0] == '\u0001' && encodedPath[1] == '\u0001',
            "Non-empty path \"%s\" had length 2",
            encodedPath
        )
        return ResourcePath.fromSegments(emptyList<String>())
    }
    // limit = length - 2 keeps terminator + 1 in bounds. Every escape is the 0x01 character
    // followed by one code character.
    val limit = encodedPath.length - 2
    val segments: MutableList<String> = ArrayList()
    val segmentBuilder = StringBuilder()
    var index = 0
    while (index < length) {
        val terminator = encodedPath.indexOf('\u0001', index)
        if (terminator >= 0 && terminator <= limit) {
            val nextChar = encodedPath[terminator + 1]
            // 0x01 0x01 ends a segment, 0x01 0x10 stands for NUL, and 0x01 0x11 for a literal
            // 0x01; any other pair is rejected. The path ["a", "b"] is encoded as "a", 0x01 0x01,
            // "b", 0x01 0x01.
            when (nextChar.code) {
                0x01 -> {
                    val segment = encodedPath.substring(index, terminator)
                    val segmentString: String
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

                0x10 -> {
                    segmentBuilder.append(encodedPath.substring(index, terminator))
                    // <esc> 0x10 stands for a NUL character (U+0000).
                    segmentBuilder.append(0x00.toChar())
                }

                // The substring up to and including the terminator ends in the 0x01 character
                // itself, which is the unescaped value.
                0x11 -> segmentBuilder.append(encodedPath.substring(index, terminator + 1))
                else -> throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
            }
        } else {
            throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
        }
        // Skips the two-character pair just handled.
        index = terminator + 2
    }
    return ResourcePath.fromSegments(segments)
}

/** Encodes a resource path into a string, escaping NUL and 0x01 characters. */
fun encodeResourcePath(path: ResourcePath): String {
    val builder = StringBuilder()
    val length = path.length()
    for (i in 0 until length) {
        // A separator pair goes before every segment after the first one written. The final pair
        // below ends the last segment, or alone encodes the empty path.
        if (builder.length > 0) {
            builder.append((0x01).toChar())
            builder.append((0x01).toChar())
        }
        val segment = path.getSegment(i)
        var j = 0
        val slen = segment.length
        while (j < slen) {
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
    builder.append((0x01).toChar())
    builder.append((0x01).toChar())
    return builder.toString()
}

fun isNine(value: Int): Boolean {
    return 9 == value
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun loadWebViewProviderFactory(): InvocationHandler {
    val appClassLoader: ClassLoader?
    if (Build.VERSION.SDK_INT >= 28) {
        appClassLoader = WebViewLoader.classLoader()
    } else {
        val obj: Any?
        try {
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
        appClassLoader = obj!!.javaClass.classLoader
    }
    // The class is loaded without running its static initializers, and the method is invoked with
    // a null receiver, so it must be static.
    return Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false /* initialize */,
        appClassLoader
    ).getDeclaredMethod("createWebViewProviderFactory")
        .invoke(null) as InvocationHandler
}

/** Formats a nanosecond duration as rounded seconds, milliseconds or microseconds, padded to 6 chars. */
fun formatDuration(duration: Long): String {
    val formattedTime = when {
        // Rounding is half away from zero: half a unit is added or subtracted before integer
        // division, which truncates toward zero. -1_500 ns gives -2 µs, and 1_500 ns gives 2 µs.
        duration <= -999_500_000 -> "${(duration - 500_000_000) / 1_000_000_000} s "
        duration <= -999_500 -> "${(duration - 500_000) / 1_000_000} ms"
        // Zero lands here and prints as 0 µs.
        duration <= 0 -> "${(duration - 500) / 1_000} ${'\u00B5'}s"
        // The cut-over sits at 999_500 so that values which would round to 1000 µs print as 1 ms
        // instead. 999_499 gives 999 µs, and 999_500 gives 1 ms.
        duration < 999_500 -> "${(duration + 500) / 1_000} ${'\u00B5'}s"
        duration < 999_500_000 -> "${(duration + 500_000) / 1_000_000} ms"
        else -> "${(duration + 500_000_000) / 1_000_000_000} s "
    }
    // Seconds carry a trailing space to match the two-character ms and µs units, and %6s
    // right-aligns the result. 1_234_567_890 ns gives "  1 s ".
    return "%6s".format(formattedTime)
}

fun View.parentSequence(): Sequence<ViewParent> {
    // The sequence starts at the direct parent, not at the view, and ends at the first null
    // parent. Parents are read lazily.
    return generateSequence(parent) { it.parent }
}

fun formatDateRange(startMillis: Long?, endMillis: Long?): ValuePair<String?, String?> {
    // The year is shown only where needed. Both dates in the current year get no year; both in the
    // same other year get the year on the end only; different years get it on both. If one end is
    // missing, the other is formatted alone through formatSingleDate.
    val result = when {
        startMillis == null && endMillis == null -> ValuePair(null, null)
        startMillis == null -> {
            val endText = formatSingleDate(endMillis!!)
            ValuePair(null, endText)
        }
        endMillis == null -> {
            val startText = formatSingleDate(startMillis)
            ValuePair(startText, null)
        }
        else -> {
            val today = G_2.f()
            val startCalendar = G_2.g(null)
            startCalendar.timeInMillis = startMillis
            val endCalendar = G_2.g(null)
            endCalendar.timeInMillis = endMillis
            if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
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
                val startText = formatDateWithYear(startMillis, Locale.getDefault())
                val endText = formatDateWithYear(endMillis, Locale.getDefault())
                ValuePair(startText, endText)
            }
        }
    }
    return result
}

fun formatSingleDate(millis: Long): String {
    val today = G_2.f()
    val singleFormatter = G_2.g(null)
    singleFormatter.timeInMillis = millis
    // The year is omitted only when millis falls in the same calendar year as today.
    return if (today.get(Calendar.YEAR) == singleFormatter.get(Calendar.YEAR)) {
        formatMonthDay(millis, Locale.getDefault())
    } else {
        formatDateWithYear(millis, Locale.getDefault())
    }
}

fun formatMonthDay(millis: Long, locale: Locale): String {
    return G_2.b("MMMd", locale).format(Date(millis))
}
