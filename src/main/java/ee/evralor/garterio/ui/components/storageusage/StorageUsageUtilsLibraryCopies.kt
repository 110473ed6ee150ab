/*
 * Holds independent static helpers in the companion, plus a few instance methods on the abstract
 * class for building and choosing typefaces. The typeface path runs through a temporary file that
 * StorageUtils creates and fills, which createFromResource then reads and removes. The numeric
 * helpers divide and take base-2 logarithms of Ints under any RoundingMode, and flagToIndex turns
 * a single bit flag into its position. loadColorStateList shares a cache with other callers, so it
 * reads and writes that cache under the same lock, l0.m_2.c. The two argument setters record each
 * written slot in a bitmask, so the same slot can't be written twice.
 */
package ee.evralor.garterio.ui.components.storageusage

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import i0.y_2
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import t.D_2

// Copies of library internals, moved unchanged out of StorageUsageUtils.kt. Not part of the build (see README).
abstract class StorageUsageUtilsLibraryCopies {
    init {
        // The map is created and immediately discarded.
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Subclasses implement this. The style bits are the ones findBestFont reads: bit 1 asks for
     * weight 700, bit 2 asks for italic.
     */
    abstract fun createFromFontFiles(context: Context, files: Array<r0.f_2>, style: Int): Typeface?

    abstract fun createFromResourceEntry(context: Context, entry: l0.f_2?, resources: Resources, style: Int): Typeface?

    open fun createFromResource(context: Context, resources: Resources, id: Int, path: String?, cookie: Int): Typeface? {
        // Returns null if no temp file can be created, if the copy fails, or if
        // Typeface.createFromFile throws a RuntimeException.
        var tmpFile: File? = StorageUtils.createTempFontFile(context)
        if (tmpFile == null) {
            return null
        }
        try {
            if (!StorageUtils.copyResourceToFile(tmpFile, resources, id)) {
                return null
            }
            // A finally block runs only after the return value has been computed, so the file is
            // read before it is deleted.
            var it = Typeface.createFromFile(tmpFile.getPath())
            return it
        } catch (unused: RuntimeException) {
            return null
        } finally {
            // Runs on every exit, including the early null return after a failed copy, so each
            // path tries to remove the temp file.
            tmpFile.delete()
        }
    }

    open fun findBestFont(style: Int, fonts: Array<r0.f_2>): r0.f_2? {
        g3.e_2(16)
        var weight: Int
        var bestFont: r0.f_2? = null
        // Style bit 1 selects a target weight of 700; otherwise the target is 400.
        if ((style and 1) == 0) {
            weight = 400
        } else {
            weight = 700
        }
        var italic: Boolean = (style and 2) != 0
        var bestScore: Int = Integer.MAX_VALUE

        for (font in fonts) {
            // The weight gap counts double and an italic mismatch adds only 1, so weight decides.
            // For style 3, a 700 upright font scores 1 and a 400 italic font scores 600.
            var score: Int = ((Math.abs(font.c - weight) * 2) + if (font.d == italic) 0 else 1)
            // The strict comparison keeps the first font when scores tie. An empty array returns
            // null.
            if (bestFont == null || bestScore > score) {
                bestScore = score
                bestFont = font
            }
        }
        return bestFont
    }

    companion object {
        /**
         * Returns 0 if the permission is granted and -1 otherwise. Before API 33 the
         * notification permission is answered by whether notifications are enabled.
         */
        @JvmStatic
        fun checkPermissionGranted(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Only this one permission string takes the special branch. Every other permission,
            // and every permission on API 33 and above, goes to context.checkPermission with this
            // process's pid and uid.
            if (Build.VERSION.SDK_INT < 33) { // POST_NOTIFICATIONS arg handling
                if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    return if (y_2.b(context).a()) 0 else -1
                }
            }

            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // On API 28 and above, the handler comes from k.b_2.b. Below that, a three-argument
            // constructor is found by reflection and called with a null callback and true.
            return if (Build.VERSION.SDK_INT >= 28) {
                k.b_2.b(looper)
            } else try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                constructor.newInstance(looper, null, true)
            } catch (ignored: IllegalAccessException) {
                Log.w("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored
                )
                // If the constructor can't be found or accessed, the failure is logged and a plain
                // Handler(looper) is returned. The caller always gets a handler, just without the
                // true flag.
                Handler(looper)
            } catch (ignored: InstantiationException) {
                Log.w("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored
                )
                Handler(looper)
            } catch (ignored: NoSuchMethodException) {
                Log.w("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored
                )
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown by the constructor itself are unwrapped. Runtime exceptions
                // and errors are rethrown unchanged; any other cause is wrapped in
                // RuntimeException.
                val cause: Throwable? = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /**
         * Returns the result of dividing `p` by `q`, rounding using the specified
         * `RoundingMode`.
         *
         * @throws ArithmeticException if `q == 0`, or if `mode == UNNECESSARY` and `p`
         * is not an integer multiple of `q`
         */
        @JvmStatic
        fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Int division truncates toward zero. For example, -7 / 2 gives -3 with rem -1.
            val div = p / q
            val rem = p - q * div // equal to p % q
            if (rem == 0) {
                return div
            }
            /*
* Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have
* to deal with the cases where rounding towards 0 is wrong, which typically depends on the
* sign of p / q.
*
* signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
*/
            val signum: Int = 1 or (p xor q shr Int.SIZE_BITS - 1)
            return when (mode) {
                // Past the early return, rem is never zero, so UNNECESSARY always throws here.
                RoundingMode.UNNECESSARY -> {
                    (if (rem == 0) div else throw ArithmeticException(
                        "mode was UNNECESSARY, but rounding was necessary"
                    ))
                }

                RoundingMode.DOWN -> div
                // UP steps away from zero: 7/2 becomes 3+1 = 4, and -7/2 becomes -3-1 = -4.
                RoundingMode.UP -> div + signum
                // CEILING steps only when the quotient is positive, so -7/2 stays -3. FLOOR below
                // steps only when it is negative, so -7/2 becomes -4.
                RoundingMode.CEILING -> if (signum > 0) div + signum else div
                RoundingMode.FLOOR -> if (signum < 0) div + signum else div
                RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                    val absRem = rem.absoluteValue
                    // This equals 2|rem| - |q|. For p=7, q=2 it gives 1-(2-1) = 0, a tie. HALF_UP
                    // steps to 4, HALF_DOWN keeps 3, and HALF_EVEN steps to 4 because 3 is odd.
                    val cmpRemToHalfDivisor = absRem - (q.absoluteValue - absRem)
                    // subtracting two nonnegative ints can't overflow
                    // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q / 2)).
                    if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                        (if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN
                                    && (div and 1) != 0)
                        ) div + signum else div)
                    } else if (cmpRemToHalfDivisor > 0) { // closer to the UP value
                        // For p=8, q=3: div is 2, rem is 2, and the comparison gives 2-(3-2) = 1 >
                        // 0, so every HALF mode returns 3.
                        div + signum
                    } else { // closer to the DOWN value
                        div
                    }
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun s1.n_2.toRect(): s1.h =
            s1.h(a, t)

        /**
         * Returns the color state list for the given resource id. A cached instance is used when it
         * matches the current configuration and theme; otherwise the resource is inflated and cached,
         * or left to the framework when it is a plain color or cannot be inflated.
         *
         * @param context The context whose resources and theme are used
         * @param id The resource id of the color state list
         * @return The color state list
         */
        @JvmStatic
        fun loadColorStateList(context: Context, id: Int): ColorStateList? {
            var complexColor: ColorStateList? = null
            val resources = context.getResources()
            val theme = context.getTheme()
            // This key selects a SparseArray of cached entries indexed by resource id.
            var key = l0.l_2(resources, theme)
            synchronized(
                l0.m_2.c
            ) {
                // A missing or empty array for this key leaves complexColor null, which forces the
                // inflation path below.
                val cached = l0.m_2.b[key] as SparseArray<l0.k_2>?
                val entryCount = cached?.size() ?: 0
                if (entryCount > 0) {
                    val entry = cached?.get(id)
                    if (entry != null) {
                        // A hit needs the stored configuration to equal the current one and the
                        // stored theme hash to match, with 0 standing for no theme. A stale entry
                        // is removed so the write-back below can replace it.
                        if (entry.b == resources.configuration && ((theme == null && entry.c == 0) || (theme != null && entry.c == theme.hashCode()))) {
                            complexColor = entry.a
                        } else {
                            cached.remove(id)
                        }
                    }
                }
            }
            if (complexColor != null) {
                return complexColor
            }
            // l0.m_2.a supplies a reusable TypedValue. If it holds none, a new one is created and
            // stored there.
            val tv = l0.m_2.a.get() as TypedValue?
            val value = if (tv == null) {
                val newTv = TypedValue()
                l0.m_2.a.set(newTv)
                newTv
            } else tv
            // Passing true resolves references down to the final value before its type is checked.
            resources.getValue(id, value, true)
            // Plain color values are not inflated. inflated stays null, and the call falls through
            // to l0.j_2.b at the end.
            val inflated: ColorStateList? = if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                null
            } else {
                val xml = resources.getXml(id)
                try {
                    l0.c_2.a(resources, xml, theme)
                } catch (e: Exception) {
                    // Any exception during XML inflation is logged and treated as null, which also
                    // defers to l0.j_2.b.
                    Log.w(
                        "ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e
                    )
                    null
                }
            }
            if (inflated != null) {
                // The write-back takes the same lock as the read. It creates and stores the key's
                // SparseArray if none exists, then appends the entry with the current
                // configuration and theme.
                synchronized(
                    l0.m_2.c
                ) {
                    val entries =
                        l0.m_2.b.get(key) as? SparseArray<l0.k_2>? ?: SparseArray<l0.k_2>().also {
                            l0.m_2.b.put(
                                key, it
                            )
                        }
                    entries.append(id, l0.k_2(inflated, key.a.configuration, theme))
                }
                return inflated
            }
            // Reached for plain colors and for failed inflation. Nothing is cached on this path.
            return l0.j_2.b(resources, id, theme)
        }

        @JvmStatic
        fun flagToIndex(item: Int): Int {
            // Maps a single power-of-two flag from 1 to 256 to its bit position 0..8; for example,
            // 16 gives 4. Zero, combined flags such as 3, and values above 256 all throw.
            return when (item) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$item")
            }
        }

        @JvmStatic
        fun buildSequence(block: s5.e_2<Any?, Any?, Any?>): kotlin.sequences.i_2 {
            return kotlin.sequences.i_2().apply {
                b(CleanerAppBars.createCoroutine(this, this, block))
            }
        }

        @JvmStatic
        fun createLazy(mode: h5.i_2, initializer: s5.a_2<Any?>): h5.h {
            // The implementation is chosen by the mode's ordinal, 0, 1 or 2. Any other ordinal
            // throws.
            return when (mode.ordinal) {
                0 -> h5.p_2(initializer)
                1 -> h5.o_2(initializer)
                2 -> h5.C_2(initializer)
                else -> throw O1.a_2(false)
            }
        }

        @JvmStatic
        fun createUnsafeLazy(initializer: s5.a_2<Any?>): h5.p_2 {
            // Builds the same class that ordinal 0 selects in createLazy.
            return h5.p_2(initializer)
        }

        @JvmStatic
        fun singletonListOf(
            t: Any?
        ): List<Any?> {
            // Collections.singletonList returns an immutable one-element list and accepts null as
            // the element.
            val singletonList = Collections.singletonList(t)
            return singletonList
        }

        /**
         * Returns the base-2 logarithm of `x`, rounded according to `mode`.
         *
         * @throws IllegalArgumentException if `x <= 0`
         * @throws ArithmeticException if `mode` is UNNECESSARY and `x` is not a power of two
         */
        @JvmStatic
        fun ceilingLog2(x: Int, mode: RoundingMode): Int {
            // Zero and negative x are rejected up front, so every mode below works on x ≥ 1.
            require(x > 0) { "x ($x) must be > 0" }
            when (mode) {
                RoundingMode.UNNECESSARY -> {

                    // x and (x-1) clears the lowest set bit, so it is zero only for powers of two.
                    // For example, 8 passes, while 12 (1100 & 1011 = 1000) throws.
                    if (!((x > 0) and (x and (x - 1) == 0))) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    return (Int.SIZE_BITS - 1) - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.DOWN, RoundingMode.FLOOR -> {

                    // 31 minus the leading zeros is the index of the highest set bit. For x=12,
                    // there are 28 leading zeros, giving 3.
                    return (Int.SIZE_BITS - 1) - Integer.numberOfLeadingZeros(x)
                }

                RoundingMode.UP, RoundingMode.CEILING -> {

                    // Using x-1 rounds up without overshooting exact powers. x=12 gives 11, with
                    // 28 leading zeros, so 4. x=8 gives 7, with 29 leading zeros, so 3. x=1 gives
                    // 0, with 32 leading zeros, so 0.
                    return Int.SIZE_BITS - Integer.numberOfLeadingZeros(x - 1)
                }

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {

                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    val cmp = (-1257966797 ushr leadingZeros) - x
                    // leadingZeros is at least 1, so the shifted value is nonnegative and the
                    // subtraction can't overflow. cmp ushr 31 is 1 exactly when x exceeds that
                    // value, which adds one to the floor result.
                    return (Int.SIZE_BITS - 1) - leadingZeros + (cmp ushr (Int.SIZE_BITS - 1))
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun setIntArgument(operations: D_2, index: Int, value: Int) {
            // Each index owns one bit of operations.g. A second push to the same index is reported
            // through d_2.W with the text from H().b(index), and the array is not written.
            val mask = 1 shl index
            val setMask: Int = operations.g
            if (setMask and mask != 0) {
                androidx.compose.runtime.d_2.W(
                    "Already pushed argument " + operations.H().b(
                        index
                    )
                )
            } else {
                operations.g = setMask or mask
                // The slot is offset forward by d and back by H().a. For example, index 1 with
                // d=10 and a=8 writes slot 3.
                operations.c[index + operations.d - operations.H().a] =
                    value
            }
        }

        @JvmStatic
        fun setObjectArgument(operations: D_2, index: Int, value: Any?) {
            // Uses the same scheme for objects: the bits are tracked in h, and the slot in e is
            // offset by f minus H().b.
            val mask = 1 shl index
            val setMask: Int = operations.h
            if (setMask and mask != 0) {
                androidx.compose.runtime.d_2.W(
                    "Already pushed argument " + operations.H().c(
                        index
                    )
                )
            } else {
                operations.h = setMask or mask
                operations.e[index + operations.f - operations.H().b] =
                    value
            }
        }

        @JvmStatic
        fun clearArrayElement(i: Int, array: Array<Any?>) {
            // An index at or past the end is ignored instead of throwing.
            if (i < array.size) {
                array[i] = null
            }
        }
    }
}
