/*
 * Holds a set of abstract and open member declarations, plus a companion of static helpers that
 * work independently of them. The helpers fall into a few groups: Android version checks around
 * ViewConfiguration and EdgeEffect, file-metadata checks with directory creation,
 * drawable-to-bitmap conversion, and Cache-Control header parsing. Smaller adapters cover sets,
 * suppliers, futures, serialization and toggles. Two pieces of shared static state exist:
 * deleteIcon caches the vector built by getDeleteIcon, and d_2.f holds the one word iterator
 * handed out by getWordIterator. Within the companion, ensureDirectories relies on exists, and
 * metadata is the throwing counterpart of exists.
 */
package app.util2

import arrays.ArrayWrapper
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.compose.ui.graphics.vector.J_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.helpers.UiHelpers
import com.google.common.collect.v_2
import composehelpers.ComposeHelpersKt
import encoding.ValueEncoder
import filesystem.FileMetadata
import filesystem.MetadataSource
import filesystem.Path
import futures.CancellationFuture
import futures.FutureResolver
import futures.OutputFuture
import httputil.SocketUtils
import imagesize.ImageScale
import imagesize.ImageSize
import kotlinx.coroutines.L
import toggle.ToggleState
import vectorpath.PathNodeBuilder
import viewconfig.ViewConfigurationApi26
import viewconfig.ViewConfigurationApi28
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.text.BreakIterator
import java.util.Locale

// Copies of library internals, moved unchanged out of UiUtils.kt. Not part of the build (see README).
abstract class UiUtilsLibraryCopies {

    /**
     * None of the companion helpers call these members, so everything they do comes from a
     * subclass.
     */
    abstract fun clampVertical(child: View?, top: Int): Int

    abstract fun setLayoutMargins(layoutParams: ViewGroup.MarginLayoutParams?, startMargin: Int, endMargin: Int)

    abstract fun clampHorizontal(child: View?, left: Int): Int

    abstract fun getViewDragRange(child: View?): Int

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun getMinDragDistance(): Int

    abstract fun canDragView(child: View?): Boolean

    /**
     * Defaults to 0, so a subclass that doesn't override it reports no horizontal range.
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    abstract fun getSwipeDirection(): Int

    /**
     * Defaults to 0, meaning no flags unless a subclass overrides it.
     */
    open fun getInitialFlags(): Int {
        return 0
    }

    abstract fun getMaxDragRange(): Int

    abstract fun getChildSize(params: ViewGroup.MarginLayoutParams?): Int

    abstract fun isFlingDismissed(dX: Float, dY: Float): Boolean

    /**
     * Does nothing by default, so overriding it is optional.
     */
    open fun onViewCaptured(child: View?, activePointerId: Int) {}

    abstract fun onDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(child: View?, left: Int, top: Int)

    abstract fun onViewReleased(child: View?, xvel: Float, yvel: Float)

    abstract fun getLayoutDragExtent(parent: CoordinatorLayout): Int

    abstract fun shouldSwipeDismiss(currentDragOffset: Float): Boolean

    abstract fun getTouchSlop(): Int

    abstract fun onEdgeDrag(child: View?, offset: Float): Boolean

    abstract fun getActivePointerCount(): Int

    abstract fun getDismissThreshold(offset: Int): Float

    companion object {
        /**
         * Cache for getDeleteIcon: null until the first call builds the vector, and the same
         * instance is returned after that. It is a public var, so setting it back to null makes
         * the next call rebuild the icon.
         */
        @JvmField
        var deleteIcon: g_2? = null

        @JvmStatic
        fun shouldShowMenuShortcuts(viewConfig: ViewConfiguration, context: Context): Boolean {
            // On API 28 and later the answer comes from ViewConfigurationApi28. Older versions
            // read the framework bool resource by name instead.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ViewConfigurationApi28.shouldShowMenuShortcutsWhenKeyboardPresent(viewConfig)
            } else {
                val resources = context.resources
                // getIdentifier returns 0 when the resource doesn't exist. The id != 0 check turns
                // that case into false rather than letting getBoolean throw
                // Resources.NotFoundException.
                val id = resources.getIdentifier(
                    "config_showMenuShortcutsWhenKeyboardPresent", "bool", "android"
                )
                id != 0 && resources.getBoolean(id)
            }
            return result
        }

        @JvmStatic
        fun exists(
            metadataSource: MetadataSource,
            path: Path,
        ): Boolean {
            // A missing path makes metadataOrNull return null, so this answers false instead of
            // throwing.
            return metadataSource.metadataOrNull(path) != null
        }

        @JvmStatic
        fun metadata(
            metadataSource: MetadataSource,
            path: Path,
        ): FileMetadata {
            // Same lookup as exists, but a missing path becomes a FileNotFoundException whose
            // message names the path.
            return metadataSource.metadataOrNull(path) ?: throw FileNotFoundException("no such file: $path")
        }

        @JvmStatic
        fun ensureDirectories(
            fileSystem: coil.disk.f_2,
            dir: Path?,
        ) {
            // A null dir skips the loop and creates nothing.
            val directories = mutableListOf<Path>()
            var current = dir

            // Collect the missing directories, outermost first.
            while (current != null && !exists(fileSystem, current)) {
                // Inserting at index 0 while walking up through parents puts parents before
                // children, so each mkdir finds its parent already there. Example: for a/b/c where
                // only a exists, c is added first, then a/b goes in front, giving [a/b, a/b/c].
                // The walk stops at the first existing ancestor or at a null parent.
                directories.add(0, current)
                current = current.parent()
            }

            for (directory in directories) {
                val filesystem = fileSystem.b

                // A false return from mkdir is not fatal on its own. If the metadata lookup then
                // shows a directory at that path, for instance one created in between, the loop
                // moves on. Only a missing entry or a non-directory raises IOException.
                if (!directory.toFile().mkdir()) {
                    val metadataOrNull = filesystem.metadataOrNull(directory)
                    if (metadataOrNull == null || !metadataOrNull.isDirectory) {
                        throw IOException("failed to create directory: $directory")
                    }
                }
            }
        }

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            bitmapConfig: Bitmap.Config?,
            size: ImageSize,
            scale: ImageScale,
            allowInexactSize: Boolean
        ): Bitmap {
            // Fast path: reuse the drawable's bitmap when its config and size already fit.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or HARDWARE config counts as ARGB_8888 here, the same rule used when a
                // new bitmap is created further down. The existing bitmap is reused only if its
                // config equals that value.
                val safeConfig = if (bitmapConfig != null && bitmapConfig != Bitmap.Config.HARDWARE) bitmapConfig else Bitmap.Config.ARGB_8888
                if (bitmap.config == safeConfig) {
                    // With allowInexactSize, a matching config is enough, whatever the bitmap's
                    // size.
                    if (allowInexactSize) return bitmap
                    // For ImageSize.ORIGINAL, the target dimensions are the bitmap's own width and
                    // height. Otherwise each target side comes from f_2.d with the scale.
                    val multiplier = androidx.work.z_2.C(
                        bitmap.width,
                        bitmap.height,
                        if (size == ImageSize.ORIGINAL) bitmap.width else coil.util.f_2.d(size.width, scale),
                        if (size == ImageSize.ORIGINAL) bitmap.height else coil.util.f_2.d(size.height, scale),
                        scale
                    )
                    // Reuse requires the multiplier to be exactly 1.0. Any other value falls
                    // through to drawing a fresh bitmap.
                    if (multiplier == 1.0) {
                        return bitmap
                    }
                }
            }

            // Create a new drawable we can mutate so we don't affect the state of this instance.
            val mutableDrawable = drawable.mutate()
            val defaultConfig = coil.util.f_2.a

            // A BitmapDrawable gives its bitmap's width; other drawables give intrinsicWidth. The
            // framework default for drawables with no intrinsic size is -1, and any nonpositive
            // value is replaced by 512.
            var srcWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            var srcHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            if (srcHeight <= 0) {
                srcHeight = 512
            }

            val multiplier = androidx.work.z_2.C(
                srcWidth,
                srcHeight,
                if (size == ImageSize.ORIGINAL) srcWidth else coil.util.f_2.d(size.width, scale),
                if (size == ImageSize.ORIGINAL) srcHeight else coil.util.f_2.d(size.height, scale),
                scale
            )
            // Each side is the source side times the multiplier, rounded. Example: a 512 by 512
            // source with a multiplier of 0.5 gives a 256 by 256 bitmap.
            val dstWidth = UiHelpers.roundToInt(srcWidth * multiplier)
            val dstHeight = UiHelpers.roundToInt(multiplier * srcHeight)

            // Create a new bitmap of the scaled size.
            val bitmap = Bitmap.createBitmap(
                dstWidth,
                dstHeight,
                if (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else bitmapConfig
            )

            // Draw the drawable onto the new bitmap.
            val left = mutableDrawable.bounds.left
            val top = mutableDrawable.bounds.top
            val right = mutableDrawable.bounds.right
            val bottom = mutableDrawable.bounds.bottom
            // The bounds are stretched to the new bitmap only for this draw call. They are then
            // put back to the values saved above, so the drawable's bounds look unchanged to the
            // caller.
            mutableDrawable.setBounds(0, 0, dstWidth, dstHeight)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(left, top, right, bottom)

            return bitmap
        }

        @JvmStatic
        fun setEquals(set: v_2<*>?, `object`: Any?): Boolean {
            // The identity check runs first, so the same object is equal even when set is null.
            if (set === `object`) {
                return true
            }
            // A null set with a Set argument throws NullPointerException at set!!, and that is
            // caught as false. A ClassCastException from containsAll, raised by incompatible
            // element types, also gives false. Arguments that aren't a Set are never equal.
            if (`object` is Set<*>) {
                return try {
                    set!!.size == `object`.size && set.containsAll(`object`)
                } catch (ignored: NullPointerException) {
                    false
                } catch (ignored: ClassCastException) {
                    false
                }
            }
            return false
        }

        @JvmStatic
        fun getHorizontalScrollFactor(configuration: ViewConfiguration): Float {
            // Neither scroll-factor getter checks the SDK version before delegating to
            // ViewConfigurationApi26.
            return ViewConfigurationApi26.getScaledHorizontalScrollFactor(configuration)
        }

        @JvmStatic
        fun getVerticalScrollFactor(configuration: ViewConfiguration): Float {
            return ViewConfigurationApi26.getScaledVerticalScrollFactor(configuration)
        }

        @JvmStatic
        fun resultCodeToString(resultCode: Int): String {
            // -1 and 0 are the values of Activity.RESULT_OK and Activity.RESULT_CANCELED. Any
            // other code prints as its decimal value, so 1 becomes "1".
            return when (resultCode) {
                -1 -> "RESULT_OK"
                0 -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }

        @JvmStatic
        fun encodeNullableSerializable(encoder: ValueEncoder, serializer: kotlinx.serialization.b_2<Any?>, value: Any?) {
            // When descriptor.c() is true, the value goes straight to the serializer, null or not.
            // Otherwise a null is written with encodeNull, and only non-null values reach the
            // serializer.
            if (serializer.descriptor.c()) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) encoder.encodeNull() else encoder.encodeSerializableValue(serializer, value)
        }

        @JvmStatic
        fun <T> v_2<T>.hashOfCollection(): Int {
            // The hash is the sum of the element hashes, so element order doesn't affect it, and
            // Int overflow simply wraps. Example: elements hashing to 3 and 5 give 8 in either
            // order.
            return sumOf { it.hashCode() }
        }

        @JvmStatic
        fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From Android S, the result is whatever e_2.c returns. Below S, d_2.a is called, and
            // deltaDistance is returned unchanged as the consumed amount.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                androidx.core.widget.e_2.c(edgeEffect, deltaDistance, displacement)
            } else {
                androidx.core.widget.d_2.a(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            // Below Android S, this always reports a distance of 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                androidx.core.widget.e_2.b(edgeEffect)
            } else {
                0f
            }
        }

        @JvmStatic
        fun <T> memoizeSupplier(delegate: com.google.common.base.i_2<T>): com.google.common.base.i_2<T> {
            // A delegate that is already a k_2 or j_2 is returned as it is, so repeated calls
            // don't nest wrappers. A Serializable delegate goes into j_2; any other delegate is
            // stored in a new k_2 through its a field.
            return when (delegate) {
                is com.google.common.base.k_2<*> -> {
                    delegate
                }
                is com.google.common.base.j_2<*> -> {
                    delegate
                }
                is Serializable -> {
                    com.google.common.base.j_2(
                        delegate
                    )
                }
                else -> {
                    val res = com.google.common.base.k_2<T>()
                    res.a = delegate
                    res
                }
            }
        }

        @JvmStatic
        fun <T> toListenableFuture(single: L<T>): OutputFuture<T> {
            // The resolver is fully wired before the observer is built from it and registered
            // through single.B. That means it has its cancellation future, its link to the output
            // future, and an initial tag.
            val resolver = FutureResolver<T>()
            resolver.cancellationFuture = CancellationFuture()
            val outputFuture = OutputFuture(resolver)
            resolver.future = outputFuture
            resolver.tag = androidx.privacysandbox.ads.adservices.java.internal.a_2::class.java
            try {
                val singleObserver = androidx.privacysandbox.ads.adservices.java.internal.b_2(resolver, single)
                single.B(singleObserver)
                // The tag changes to this string only if registration didn't throw. On failure it
                // keeps the class tag set above.
                resolver.tag = "Deferred.asListenableFuture"
            } catch (t: Exception) {
                // If registering the completion callback throws, propagate the exception via the
                // future instead of up to the caller.
                outputFuture.delegate.setException(t)
            }

            return outputFuture
        }

        @JvmStatic
        fun getWordIterator(locale: Locale): androidx.compose.ui.platform.d_2 {
            // One iterator is created lazily and kept in d_2.f. Only the first caller's locale is
            // used; later calls get that same iterator whatever locale they pass.
            if (androidx.compose.ui.platform.d_2.f == null) {
                val wordIterator = androidx.compose.ui.platform.d_2(1)
                wordIterator.d = BreakIterator.getWordInstance(locale)
                androidx.compose.ui.platform.d_2.f = wordIterator
            }
            return androidx.compose.ui.platform.d_2.f as androidx.compose.ui.platform.d_2
        }

        // Returns the colors of a color drawable, or null for any other drawable.
        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            // A ColorDrawable yields a single-color list that has the same color in every state.
            if (this is ColorDrawable) {
                return ColorStateList.valueOf(color)
            }

            // The SDK check comes before the type check because ColorStateListDrawable exists only
            // from API 29.
            if (Build.VERSION.SDK_INT >= 29 && this is ColorStateListDrawable) {
                return colorStateList
            }

            return null
        }

        @JvmStatic
        fun getDeleteIcon(): g_2 {
            // Returns the cached vector when one exists, so the path below is built at most once
            // unless deleteIcon is cleared.
            val existingInstance = deleteIcon
            if (existingInstance != null) {
                return existingInstance
            }

            // The builder is named "Filled.Delete" and receives the filled path assembled below.
            val builder = androidx.compose.ui.graphics.vector.f_2(
                "Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
            )
            val defaultFillType = J_2.a
            val fill = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.v_2.b)
            // The path traces two closed shapes. The first is a body spanning x 6 to 18 and y 7 to
            // 21, with rounded bottom corners. The second is a strip across x 5 to 19 and y 4 to
            // 6, with a raised part up to y 3 between x 8.5 and 15.5.
            val pathBuilder = PathNodeBuilder(4)
            pathBuilder.moveTo(6.0f, 19.0f)
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.horizontalLineToRelative(8.0f)
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.verticalLineTo(7.0f)
            pathBuilder.horizontalLineTo(6.0f)
            pathBuilder.verticalLineToRelative(12.0f)
            pathBuilder.close()
            pathBuilder.moveTo(19.0f, 4.0f)
            pathBuilder.horizontalLineToRelative(-3.5f)
            pathBuilder.lineToRelative(-1.0f, -1.0f)
            pathBuilder.horizontalLineToRelative(-5.0f)
            pathBuilder.lineToRelative(-1.0f, 1.0f)
            pathBuilder.horizontalLineTo(5.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.horizontalLineToRelative(14.0f)
            pathBuilder.verticalLineTo(4.0f)
            pathBuilder.close()
            // Adds the accumulated path nodes to the builder with the fill created above.
            androidx.compose.ui.graphics.vector.f_2.a(builder, pathBuilder.nodes, fill, 1.0f, 2, 1.0f)
            val instance = builder.b()
            // Stored so that later calls return this instance without rebuilding it.
            deleteIcon = instance

            return instance
        }

        @JvmStatic
        fun dragEventPosition(event: androidx.compose.ui.draganddrop.b_2): Long {
            // Packs the event's x and y into a single Long through ComposeHelpersKt.offsetOf.
            return ComposeHelpersKt.offsetOf(event.a.x, event.a.y)
        }

        // Parses the Cache-Control and Pragma headers into cache directives.
        @JvmStatic
        fun parseCacheControl(headers: okhttp3.v_2): okhttp3.h {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 marks a numeric directive that wasn't present.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until size) {
                val name = headers.b(i)
                val value = headers.j(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                // Tokenizer: a directive name ends at '=', ',' or ';'. Example: "max-age=60,
                // no-cache" yields max-age with "60". The next pass starts on the comma and reads
                // an empty directive that matches nothing. The pass after that reads "no-cache"
                // once trimmed.
                var pos = 0
                while (pos < value.length) {
                    var tokenEnd = pos
                    while (tokenEnd < value.length && value[tokenEnd] !in "=,;") {
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        var parameterStart = tokenEnd + 1
                        val emptyBytes = SocketUtils.EMPTY_BYTE_ARRAY
                        while (parameterStart < value.length &&
                            (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                        ) {
                            parameterStart++
                        }
                        // A quoted parameter is the text between the quotes, and parsing resumes
                        // just after the closing quote.
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val quotedEnd = value.indexOf('"', quotedStart)
                            parameter = value.substring(quotedStart, quotedEnd)
                            pos = quotedEnd + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                            pos = parameterStart
                            while (pos < value.length && value[pos] !in ",;") {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // A bare directive has a null parameter, and parsing resumes after the
                        // separator. Directive names are matched case-insensitively below, and
                        // unknown ones are ignored.
                        pos = tokenEnd + 1
                        parameter = null
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) ->
                            maxAgeSeconds = SocketUtils.parseSeconds(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) ->
                            sMaxAgeSeconds = SocketUtils.parseSeconds(-1, parameter)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) ->
                            maxStaleSeconds = SocketUtils.parseSeconds(Int.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) ->
                            minFreshSeconds = SocketUtils.parseSeconds(-1, parameter)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }

            // Drops the stored text when the check above ruled it out, so the result carries null
            // in that case.
            val headerValueToUse = if (!canUseHeaderValue) null else headerValue
            // The parsed flags and seconds are passed positionally, so their order here must match
            // the constructor of okhttp3.h.
            return okhttp3.h(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValueToUse
            )
        }

        /**
         * true maps to On and false to Off; this helper never produces any other state.
         */
        @JvmStatic
        fun toggleStateOf(checked: Boolean): ToggleState {
            return if (checked) ToggleState.On else ToggleState.Off
        }

        @JvmStatic
        fun wrapArray(v: Array<Any?>) = ArrayWrapper(v)
    }
}
