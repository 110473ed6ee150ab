/*
 * Gathers stateless helpers grouped in a companion object. They slice text around a selection,
 * cache a database wrapper, round numbers and convert units, wrap sockets and streams, validate
 * arguments, and build a Json instance. There are also Compose helpers for LiveData state, text
 * style resolution, text constraints, a lazy list, string resources and typeface synthesis. Two
 * helpers touch shared state: getWrappedDatabase keeps its wrapper in the receiver's field, and
 * resolveTextStyle fills a shared locale cache under a lock. The composer-based helpers cast the
 * composer to r and read and write slots in a fixed order, so they must run during composition.
 */
package app.ui.helpers

import T5.I_2
import T5.K_2
import T5.t_2
import W.k_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import androidx.compose.animation.y0_2
import androidx.compose.foundation.gestures.i0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.P_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.F_2
import androidx.compose.ui.text.G_2
import androidx.compose.ui.text.H_2
import androidx.compose.ui.text.N_2
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.B_2
import androidx.compose.ui.text.font.E_2
import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.input.C_2
import androidx.compose.ui.text.style.j_2
import androidx.compose.ui.text.style.l_2
import androidx.compose.ui.text.style.o_2
import androidx.compose.ui.text.style.p_2
import androidx.compose.ui.text.style.q
import androidx.compose.ui.text.w_2
import androidx.lifecycle.D_2
import androidx.lifecycle.L
import androidx.navigation.Y
import androidx.sqlite.db.framework.c_2
import androidx.sqlite.db.framework.d_2
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import s1.e_2

// Copies of library internals, moved unchanged out of UiHelpers.kt. Not part of the build (see README).
abstract class UiHelpersLibraryCopies {

    companion object {

        /**
         * Returns up to [maxLength] characters of the text that follow the selection.
         */
        @JvmStatic
        fun C_2.getTextAfterSelectionStart(maxLength: Int): g_2 {
            // The receiver's a is the text and b the selection. N_2.d(b) is the upper bound of the
            // selected range, because getSelectedText uses it as the end, so this slice starts
            // right after the selection. For "hello world" with bounds 2 and 5 and maxLength 3,
            // the result is subSequence(5, 8) = " wo".
            val text = a
            val selection = b
            // The end is capped at the length of a.a, so a maxLength that reaches past the text
            // returns only what remains and never indexes beyond the end.
            return text.subSequence(
                N_2.d(selection),
                Math.min(N_2.d(selection) + maxLength, a.a.length)
            )
        }

        /**
         * Returns up to [maxLength] characters of the text that precede the selection.
         */
        @JvmStatic
        fun C_2.getTextBeforeSelectionEnd(maxLength: Int): g_2 {
            val text = a
            val selection = b
            // The start is floored at 0 so that a maxLength larger than the text before the
            // selection does not go negative. With lower bound 2 and maxLength 3, max(0, -1) = 0,
            // and "hello world" yields "he".
            val startIndex = Math.max(0, N_2.e(selection) - maxLength)
            val endIndex = N_2.e(selection)
            return text.subSequence(startIndex, endIndex)
        }

        /**
         * Returns the wrapper cached in this holder for [sqLiteDatabase], creating a new one
         * when none is cached or the cached one wraps another database.
         */
        @JvmStatic
        fun d_2.getWrappedDatabase(sqLiteDatabase: SQLiteDatabase): c_2 {
            // The wrapper is kept in the receiver's field a, so repeated calls with the same
            // database return the same c_2 object. Passing a different database replaces the
            // cached wrapper, and the old one is no longer returned.
            var wrapperDb = this.a
            if (wrapperDb == null || wrapperDb.a != sqLiteDatabase) {
                wrapperDb = c_2(sqLiteDatabase)
                this.a = wrapperDb
            }
            return wrapperDb
        }

        @JvmStatic
        fun AssertionError.isAndroidGetsocknameError(): Boolean {
            // Both conditions must hold: a non-null cause, and a message for which i_2.I with
            // "getsockname failed" and false returns true. A null message gives false without
            // calling i_2.I.
            if (cause == null) return false
            val message = message
            return if (message != null) kotlin.text.i_2.I(message, "getsockname failed", false) else false
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Only these seven general categories count as punctuation. For example, '-'
            // (DASH_PUNCTUATION) and '(' (START_PUNCTUATION) return true, while '$' is a currency
            // symbol and returns false.
            val type = Character.getType(codePoint)
            return type == CharCategory.CONNECTOR_PUNCTUATION.value ||
                    type == CharCategory.DASH_PUNCTUATION.value ||
                    type == CharCategory.END_PUNCTUATION.value ||
                    type == CharCategory.FINAL_QUOTE_PUNCTUATION.value ||
                    type == CharCategory.INITIAL_QUOTE_PUNCTUATION.value ||
                    type == CharCategory.OTHER_PUNCTUATION.value ||
                    type == CharCategory.START_PUNCTUATION.value
        }

        /**
         * Observes this LiveData as composition state, starting from its current value.
         */
        @JvmStatic
        fun L.rememberLiveDataState(composer: n_2): l0_2 {
            // The LiveData's own current value d() is passed as the fallback, together with the
            // fixed change flag 8.
            return rememberLiveDataStateWithInitial(d(), composer, 8)
        }

        /**
         * Observes this LiveData as composition state. [initial] is used until the LiveData
         * holds a value.
         */
        @JvmStatic
        fun L.rememberLiveDataStateWithInitial(initial: Any?, composer: n_2, changed: Int): l0_2 {
            // The lifecycle owner is read from the composition local P0.b_2.a and cast to D_2.
            // Together with this LiveData it decides when the observer effect must be rebuilt.
            val lifecycleOwnerLocal = P0.b_2.a
            val composerImpl = composer as r
            val lifecycleOwner = composerImpl.k(lifecycleOwnerLocal) as D_2
            // Slots are read with G() in a fixed order, first the state and then the effect.
            // Reordering or skipping either read would make later compositions read the wrong
            // slot. The sentinel m_2.a marks a slot that has never been written.
            var stateSlot = composerImpl.G()
            val empty = androidx.compose.runtime.m_2.a
            if (stateSlot === empty) {
                // The state starts from d() unless field e is the L.k_3 marker, in which case the
                // initial argument is used. It is created with policy d0_2.f and stored with a0 so
                // later compositions reuse it.
                stateSlot = androidx.compose.runtime.d_2.M(if (e !== L.k_3) d() else initial, d0_2.f)
                composerImpl.a0(stateSlot)
            }
            val state = stateSlot as l0_2
            // h() reports whether the value differs from the one remembered in the previous
            // composition. A new LiveData or a new lifecycle owner forces a fresh effect object,
            // so the observer never keeps watching the old pair.
            val invalid = composerImpl.h(this) or composerImpl.h(lifecycleOwner)
            var effectSlot = composerImpl.G()
            if (invalid || effectSlot === empty) {
                effectSlot = androidx.compose.runtime.livedata.a_2(this, lifecycleOwner, state)
                composerImpl.a0(effectSlot)
            }
            // The effect is registered keyed on this LiveData and the lifecycle owner. The
            // returned state is the same object in every composition, and only its value changes.
            androidx.compose.runtime.d_2.c(this, lifecycleOwner, effectSlot as s5.c_2, composerImpl)
            return state
        }

        /**
         * Resolves this text style against the defaults, replacing every unspecified value.
         *
         * @param direction The layout direction.
         */
        @JvmStatic
        fun O_2.resolveTextStyle(direction: k_2): O_2 {
            val spanStyle = a
            val foreground = spanStyle.a
            // Each unspecified part of the span style is replaced by a default. The foreground
            // equal to l_2.a is replaced by the value G_2.d yields. Sizes and spacing for which
            // e_2.I is true fall back to the H_2 defaults.
            val resolvedForeground = if (foreground == l_2.a) G_2.d.invoke() as o_2 else foreground
            val fontSize = if (e_2.I(spanStyle.b)) H_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: E_2.e
            // A missing font style becomes 0 and a missing synthesis becomes 1, each wrapped in
            // its value class.
            val fontStyle = A_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = B_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: androidx.compose.ui.text.font.r.a
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (e_2.I(spanStyle.h)) H_2.b else spanStyle.h
            val baselineShift = androidx.compose.ui.text.style.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: p_2.c
            // An explicit locale list is kept as is. Otherwise the default platform list is
            // converted and cached in V.c_2.a.
            val localeList: V.b_2 = spanStyle.k ?: run {
                val localeCache = V.c_2.a
                val platformLocales = LocaleList.getDefault()
                val lock = localeCache.d as D0.a_2
                synchronized(lock) {
                    val cached = localeCache.c as V.b_2?
                    if (cached == null || platformLocales !== localeCache.b as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<V.a_2>(size)
                        for (index in 0 until size) {
                            locales.add(V.a_2(platformLocales.get(index)))
                        }
                        val created = V.b_2(locales)
                        localeCache.b = platformLocales
                        localeCache.c = created
                        created
                    } else {
                        cached
                    }
                }
            }
            // 16 is the packed value of an unspecified color
            val background = if (spanStyle.l == 16L) H_2.c else spanStyle.l
            val textDecoration = spanStyle.m ?: j_2.b
            val shadow = spanStyle.n ?: P_2.d
            val drawStyle = spanStyle.p ?: B.i_2.a
            // The arguments must stay in the F_2 constructor's parameter order. spanStyle.o is
            // passed through unchanged, since it has no default here.
            val resolvedSpanStyle = F_2(
                resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                background, textDecoration, shadow, spanStyle.o, drawStyle
            )

            val paragraphStyle = b
            // A text align of Int.MIN_VALUE becomes 5. Other values pass through.
            val textAlign =
                if (androidx.compose.ui.text.style.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            // Two direction values depend on the layout direction. A value of 3 becomes 4 for
            // ordinal 0 and 5 for ordinal 1. Int.MIN_VALUE becomes 1 or 2 the same way. Any other
            // ordinal throws O1.a_2. For example, b = 3 with direction ordinal 1 yields 5.
            val textDirection = when {
                androidx.compose.ui.text.style.k_2.a(paragraphStyle.b, 3) -> when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw O1.a_2(false)
                }
                androidx.compose.ui.text.style.k_2.a(paragraphStyle.b, Int.MIN_VALUE) -> when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw O1.a_2(false)
                }
                else -> paragraphStyle.b
            }
            // The rest of the paragraph defaults follow the same pattern. A line height for which
            // e_2.I is true becomes x_2.a, a line break of 0 becomes e_2.b, and hyphens of
            // Int.MIN_VALUE become 1.
            val lineHeight = if (e_2.I(paragraphStyle.c)) androidx.compose.ui.text.x_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: q.c
            val lineBreak = if (paragraphStyle.g == 0) androidx.compose.ui.text.style.e_2.b else paragraphStyle.g
            val hyphens =
                if (androidx.compose.ui.text.style.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: androidx.compose.ui.text.style.r.c
            // Paragraph fields e and f are copied without resolution. The order must match the w_2
            // constructor.
            val resolvedParagraphStyle = w_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            // Field c of the original style is carried over unchanged beside the two resolved
            // parts.
            return O_2(resolvedSpanStyle, resolvedParagraphStyle, c)
        }

        /**
         * Rounds to the nearest Int, clamping values outside the Int range.
         */
        @JvmStatic
        fun Double.roundToInt(): Int {
            // NaN has no integer result, so it is rejected before any comparison.
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The range checks come before Math.round so out-of-range values clamp instead of
            // being cut by toInt(). For example, 3.0e9 gives Int.MAX_VALUE, and -3.0e9 gives
            // Int.MIN_VALUE. In range, Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
            return if (this > Int.MAX_VALUE) Int.MAX_VALUE else
                if (this < Int.MIN_VALUE) Int.MIN_VALUE else
                    Math.round(this).toInt()
        }

        @JvmStatic
        fun Float.roundToInt(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Float) already returns an Int and saturates at Int.MIN_VALUE and
            // Int.MAX_VALUE, so no separate range check is made here.
            return Math.round(this)
        }

        @JvmStatic
        fun Double.roundToLong(): Long {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Double) returns a Long and saturates at the Long bounds. For example, 1.5
            // gives 2.
            return Math.round(this)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSocketSink(socket: Socket): T5.c_2 {
            // One T5.H_2 built from the socket serves as the timeout for the inner stream wrapper
            // and as the outer wrapper via k. getOutputStream throws IOException if the socket is
            // closed or not connected.
            val timeout: T5.e_2 = T5.H_2(socket)
            val outputStream = socket.getOutputStream()
            // The inner T5.c_2 receives the tag 1, the output stream and the same timeout.
            // timeout.k then wraps that object, and the wrapper is returned.
            return timeout.k(T5.c_2(1, outputStream, timeout))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSocketSource(socket: Socket): T5.d_2 {
            val timeout: T5.e_2 = T5.H_2(socket)
            val inputStream = socket.getInputStream()
            // This mirrors createSocketSink for input. The t_2 wrapper over the socket's input
            // stream is passed through timeout.l.
            return timeout.l(t_2(inputStream, timeout))
        }

        @JvmStatic
        fun InputStream.asBufferedSource(): t_2 {
            // Unlike createSocketSource, the stream is paired with a fresh K_2 rather than a
            // socket-backed T5.H_2.
            return t_2(this, K_2())
        }

        /**
         * Composable function to get a string from resources
         */
        @JvmStatic
        fun getStringResource(resId: Int, composer: n_2): String {
            val composerImpl = composer as r
            // The value of local a is read and discarded. Only local b, cast to Context, supplies
            // the resources.
            composerImpl.k(AndroidCompositionLocals_androidKt.a)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            return context.resources.getString(resId)
        }

        /**
         * Composable function to get a formatted string from resources
         */
        @JvmStatic
        fun getFormattedStringResource(resId: Int, formatArgs: Array<Any?>, composer: n_2): String {
            val composerImpl = composer as r
            composerImpl.k(AndroidCompositionLocals_androidKt.a)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            // The format arguments are spread into Resources.getString, which formats the string
            // with them.
            return context.resources.getString(resId, *formatArgs)
        }

        /**
         * Applies fake bold and/or italic to a loaded [Typeface] when the font file does not
         * provide the requested weight or style and [synthesis] allows it.
         */
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any?,
            font: androidx.compose.ui.text.font.p_2,
            requestedWeight: E_2,
            requestedStyle: Int
        ): Any? {
            // Only a platform Typeface can be synthesized. Any other loaded value is returned
            // untouched.
            if (typeface !is Typeface) {
                return typeface
            }
            // Fake bold needs synthesis 1 or 2, a font file weight different from the request, a
            // requested weight at or above E_2.d, and a file weight below E_2.d. For example, a
            // file already at or above E_2.d is never bolded.
            val needFakeBold = if (B_2.a(synthesis, 1) || B_2.a(synthesis, 2)) {
                val fontFile = font as androidx.compose.ui.text.font.L
                if (fontFile.b != requestedWeight) {
                    val mediumWeight = E_2.d
                    requestedWeight.a(mediumWeight) >= 0 && fontFile.b.a < mediumWeight.a
                } else {
                    false
                }
            } else {
                false
            }
            // Fake italic needs synthesis 1 or 3 and a font file style c that differs from the
            // requested style.
            val needFakeItalic = (B_2.a(synthesis, 1) || B_2.a(synthesis, 3)) &&
                    !A_2.a(requestedStyle, (font as androidx.compose.ui.text.font.L).c)
            // When neither effect is needed, the original typeface is returned rather than a copy.
            if (!needFakeItalic && !needFakeBold) {
                return typeface
            }
            // Below SDK 28 only the four Typeface style constants are available. Italic is applied
            // only when the requested style is 1. For example, fake bold without fake italic gives
            // Typeface.BOLD, and a normal request on an italic file with no bold gives
            // Typeface.NORMAL.
            return if (Build.VERSION.SDK_INT < 28) {
                val italic = needFakeItalic && A_2.a(requestedStyle, 1)
                val typefaceStyle = when {
                    italic && needFakeBold -> Typeface.BOLD_ITALIC
                    needFakeBold -> Typeface.BOLD
                    italic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
                Typeface.create(typeface, typefaceStyle)
            } else {
                // From SDK 28 the exact weight and italic flag are passed. Each comes from the
                // request when that effect is synthesized, and from the font file otherwise.
                val weight = if (needFakeBold) {
                    requestedWeight.a
                } else {
                    (font as androidx.compose.ui.text.font.L).b.a
                }
                val italic = if (needFakeItalic) {
                    A_2.a(requestedStyle, 1)
                } else {
                    A_2.a((font as androidx.compose.ui.text.font.L).c, 1)
                }
                androidx.compose.ui.text.font.P_2.a.a(typeface, weight, italic)
            }
        }

        /**
         * Throws an IllegalArgumentException with the specified message.
         *
         * @param message The error message to be thrown.
         * @throws IllegalArgumentException Always thrown with the provided [message].
         */
        @JvmStatic
        fun throwIllegalArgumentException(message: String?) {
            throw IllegalArgumentException(message)
        }

        /**
         * Checks that the given value is non-negative for a specified field.
         *
         * @param value The value to check.
         * @param name The name of the field for error messaging.
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String?) {
            // The name is placed in the message. For example, value -1 and name "count" give
            // "count cannot be negative but was: -1".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        /**
         * Checks that both the key and value of an entry are non-null.
         *
         * @param key The key to check.
         * @param value The value to check.
         */
        @JvmStatic
        fun requireNotNullKeyValue(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message names the key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * Builds a Json instance from the default configuration, customised by [builderAction].
         */
        @JvmStatic
        fun buildJson(builderAction: s5.c_2): G5.t_2 {
            val from = G5.c_2.d
            // The builder starts as a copy of the default G5.c_2.d configuration and its module
            // from.b. As a result, builderAction only needs to set the options it changes.
            val builder = G5.h()
            val configuration = from.a
            // The builder and configuration fields do not share letters, for example builder.b
            // takes configuration.f and builder.k takes configuration.o. Each assignment must keep
            // its pairing or a setting would land in the wrong option.
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            val prettyPrintIndent = configuration.g
            builder.g = prettyPrintIndent
            builder.h = configuration.h
            builder.i = configuration.i
            builder.j = configuration.j
            builder.k = configuration.o
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = from.b
            builderAction.invoke(builder)
            // The messages show the rule when builder.i, the array polymorphism flag, is set. In
            // that case the discriminator in j must still be "type", and mode k must be
            // POLYMORPHIC. Either violation throws IllegalArgumentException.
            if (builder.i) {
                if (builder.j != "type") {
                    throw IllegalArgumentException(
                        "Class discriminator should not be specified when array polymorphism is specified"
                    )
                }
                if (builder.k !== G5.a_2.POLYMORPHIC) {
                    throw IllegalArgumentException(
                        "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                    )
                }
            }
            // An indent other than the four-space default is rejected when f, the pretty-print
            // flag, is off. When f is on, a custom indent may hold only space, tab, CR or LF. For
            // example, "\t" passes and "--" throws.
            if (!builder.f) {
                if (builder.g != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.g != "    ") {
                for (symbol in builder.g) {
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.g}"
                        )
                    }
                }
            }
            // The j_2 constructor takes the builder fields in its own order, with k last. Keep
            // this argument order when changing either side.
            val jsonConfiguration = G5.j_2(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                builder.i, builder.j, builder.l, builder.m, builder.n, builder.o, builder.k
            )
            val serializersModule = builder.p
            return G5.t_2(jsonConfiguration, serializersModule)
        }

        /**
         * A vertical lazy list with defaults for state, padding, arrangement, alignment and
         * fling behaviour.
         */
        @JvmStatic
        fun LazyListScaffold(
            modifier: androidx.compose.ui.r?,
            state: androidx.compose.foundation.lazy.G_2?,
            contentPadding: f0_2?,
            reverseLayout: Boolean,
            verticalArrangement: androidx.compose.foundation.layout.h?,
            horizontalAlignment: androidx.compose.ui.c_2?,
            flingBehavior: i0_2?,
            userScrollEnabled: Boolean,
            content: s5.c_2?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-740714857)
            // Each parameter has a bit group in changed and dirty. A set bit in defaults marks a
            // parameter the caller omitted. In that case the group is marked static instead of
            // being compared with f, g or h.
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // State, arrangement and fling are compared even when they default, because their
            // defaults are remembered values. Their group is cleared later once the default is
            // filled in.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
            }
            val reverseDefault = defaults and 8
            if (reverseDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(reverseLayout)) 2048 else 1024)
            }
            var currentArrangement = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(verticalArrangement)) 16384 else 8192)
            }
            val alignmentDefault = defaults and 0x20
            var currentAlignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.f(horizontalAlignment)) 131072 else 65536)
            }
            var currentFling = flingBehavior
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(flingBehavior)) 1048576 else 524288)
            }
            val scrollDefault = defaults and 0x80
            var scrollEnabled = userScrollEnabled
            if (scrollDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 67108864 else 33554432)
            }
            val currentModifier: androidx.compose.ui.r?
            val currentState: androidx.compose.foundation.lazy.G_2?
            var reverse: Boolean
            // The call skips entirely, reusing the previous output, only when every parameter
            // group reports unchanged and the composer allows skipping through x().
            if ((dirty and 0x2492493) == 38347922 && composerImpl.x()) {
                composerImpl.L()
                currentModifier = modifier
                currentState = state
                reverse = reverseLayout
            } else {
                composerImpl.N()
                // When the caller sets bit 1 and w() is false, defaults were already resolved
                // before. The passed values are reused, and only the groups of the remembered
                // defaults are cleared.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    currentModifier = modifier
                    currentState = state
                    reverse = reverseLayout
                } else {
                    // Defaults are filled in order. Reverse must be settled before the
                    // arrangement, because the default arrangement is j_2.c normally and j_2.d
                    // when reversed.
                    currentModifier = if (modifierDefault != 0) androidx.compose.ui.o_2.a else modifier
                    if ((defaults and 2) != 0) {
                        // The default list state comes from J_2.a with this composer. Its dirty
                        // group is cleared so the state is not treated as a caller-supplied
                        // change.
                        currentState = androidx.compose.foundation.lazy.J_2.a(composerImpl)
                        dirty = dirty and 0x70.inv()
                    } else {
                        currentState = state
                    }
                    reverse = false
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = g0_2(zero, zero, zero, zero)
                    }
                    if (reverseDefault == 0) {
                        reverse = reverseLayout
                    }
                    if ((defaults and 0x10) != 0) {
                        currentArrangement = if (!reverse) {
                            androidx.compose.foundation.layout.j_2.c
                        } else {
                            androidx.compose.foundation.layout.j_2.d
                        }
                        dirty = dirty and 0xe000.inv()
                    }
                    if (alignmentDefault != 0) {
                        currentAlignment = androidx.compose.ui.b_2.l
                    }
                    // The default fling object is kept in a slot and rebuilt only when the decay
                    // from y0_2.a changes, so the same object is reused across compositions
                    // otherwise.
                    if ((defaults and 0x40) != 0) {
                        val decay = y0_2.a(composerImpl)
                        val decayChanged = composerImpl.f(decay)
                        var flingSlot = composerImpl.G()
                        if (decayChanged || flingSlot === androidx.compose.runtime.m_2.a) {
                            flingSlot = androidx.compose.foundation.gestures.r(decay)
                            composerImpl.a0(flingSlot)
                        }
                        currentFling = flingSlot as androidx.compose.foundation.gestures.r
                        dirty = dirty and 0x380000.inv()
                    }
                    if (scrollDefault != 0) {
                        scrollEnabled = true
                    }
                }
                // q() closes the defaults section opened by N() before the list is emitted.
                composerImpl.q()
                val shifted = dirty shr 3
                // The list is emitted with the fixed values true and 0 and two nulls. The dirty
                // groups are shifted into the bit positions of z_2.f's own parameters, and 3200 is
                // passed as its defaults mask.
                androidx.work.z_2.f(
                    currentModifier, currentState, currentPadding, reverse, true, currentFling, scrollEnabled, 0,
                    currentAlignment, currentArrangement, null, null, content, composerImpl,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (shifted and 0x70000) or (shifted and 0x380000) or ((dirty shl 9) and 0xe000000) or
                            ((dirty shl 15) and 0x70000000),
                    (dirty shr 18) and 0x380,
                    3200
                )
            }
            // A restart scope exists when this call can recompose alone. It stores a b_2 with the
            // resolved values and the original changed and defaults, so a restart repeats the call
            // with the same arguments.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = androidx.compose.foundation.lazy.b_2(
                    currentModifier, currentState, currentPadding, reverse, currentArrangement, currentAlignment,
                    currentFling, scrollEnabled, content, changed, defaults
                )
            }
        }

        /**
         * Creates a rectangle from a packed offset and a packed size.
         */
        @JvmStatic
        fun createRectFromOffsetAndSize(offset: Long, size: Long): A.d_2 {
            // The right and bottom edges are offset plus size. For example, with offset parts 10
            // and 20 and size parts d = 30 and b = 40, the result is (10, 20, 40, 60).
            val left = A.c_2.e(offset)
            val top = A.c_2.f(offset)
            val right = A.f_2.d(size) + A.c_2.e(offset)
            val bottom = A.f_2.b(size) + A.c_2.f(offset)
            return A.d_2(left, top, right, bottom)
        }

        /**
         * Packs two [Float] values into a single [Long]: the raw bits of [x] in the upper
         * 32 bits and those of [y] in the lower 32 bits.
         */
        @JvmStatic
        fun packFloatsToLong(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // y is masked to its low 32 bits so that a negative value's sign extension cannot
            // overwrite x. For example, x = 1f (raw bits 0x3F800000) and y = 0f give
            // 0x3F80000000000000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Creates a [Y] with the compose navigators registered.
         */
        @JvmStatic
        fun createNavController(context: Context): Y {
            // Three navigators from androidx.navigation.compose are added to the controller's
            // provider v. The first is constructed with that provider.
            val navController = Y(context)
            val navigatorProvider = navController.v
            navigatorProvider.a(androidx.navigation.compose.g_2(navigatorProvider))
            navController.v.a(androidx.navigation.compose.i_2())
            navController.v.a(androidx.navigation.compose.w_2())
            return navController
        }

        @JvmStatic
        fun T5.G_2.buffer(): T5.B_2 {
            return T5.B_2(this)
        }

        @JvmStatic
        fun I_2.buffer(): T5.C_2 {
            return T5.C_2(this)
        }

        /**
         * Sums the absolute x and y distances between consecutive semantics nodes and
         * returns whether the total vertical distance is smaller than the horizontal one.
         * Lists with fewer than two nodes count as aligned.
         */
        @JvmStatic
        fun isSwipeAligned(list: ArrayList<*>): Boolean {
            // For n nodes there are n - 1 steps. Each step holds the absolute x and y gaps between
            // neighbouring node positions, read from e().a().
            val size = list.size
            if (size < 2) {
                return true
            }
            val steps: List<*>
            if (list.size != 0 && list.size != 1) {
                val distances = ArrayList<A.c_2>()
                steps = distances
                var previous = list[0]
                val lastIndex = kotlin.collections.q.z(list)
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = list[index]
                    val currentNode = current as androidx.compose.ui.semantics.p_2
                    val previousNode = previous as androidx.compose.ui.semantics.p_2
                    val distance = e_2.c(
                        Math.abs(A.c_2.e(previousNode.e().a()) - A.c_2.e(currentNode.e().a())),
                        Math.abs(A.c_2.f(previousNode.e().a()) - A.c_2.f(currentNode.e().a()))
                    )
                    distances.add(A.c_2(distance))
                    previous = current
                }
            } else {
                steps = kotlin.collections.y_2.a
            }
            val total: Long
            // A single step is used as the total directly. Otherwise the steps are folded from the
            // first with A.c_2.i.
            if (steps.size == 1) {
                total = (kotlin.collections.p_2.S(steps) as A.c_2).a
            } else {
                if (steps.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = kotlin.collections.p_2.S(steps)
                val lastIndex = kotlin.collections.q.z(steps)
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (steps[index] as A.c_2).a
                        accumulator = A.c_2(A.c_2.i((accumulator as A.c_2).a, next))
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulator as A.c_2).a
            }
            // The result is true when the summed vertical part f is smaller than the horizontal
            // part e. For example, nodes at (0,0), (10,2) and (25,3) give steps (10,2) and (15,1),
            // a total of (25,3), and true.
            return A.c_2.f(total) < A.c_2.e(total)
        }

        /**
         * Converts [value] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertDoubleUnit(value: Double, sourceUnit: A5.d_2, targetUnit: A5.d_2): Double {
            // The ratio is how many target units one source unit converts to. The Long conversion
            // is positive when the target is finer, and the value is then multiplied by it.
            val ratio = targetUnit.a().convert(1L, sourceUnit.a())
            if (ratio > 0L) {
                return value * ratio
            }
            // When one source unit converts to 0 target units, the code divides by the reverse
            // conversion instead. For example, if one target unit equals 1000 source units, 2500
            // becomes 2.5.
            return value / sourceUnit.a().convert(1L, targetUnit.a())
        }

        /**
         * Converts [value] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertLongUnit(value: Long, sourceUnit: A5.d_2, targetUnit: A5.d_2): Long {
            // The whole conversion is done by convert on the mapped units, so any truncation or
            // saturation comes from that call.
            return targetUnit.a().convert(value, sourceUnit.a())
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Computes the constraints used to lay out text: the width is limited to the
         * incoming maximum only when soft wrap is on or [overflow] is 2, and is then fitted
         * to [maxIntrinsicWidth] within the incoming width range.
         */
        @JvmStatic
        fun computeTextConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val unbounded = Int.MAX_VALUE
            // The width is bounded only when soft wrap is on or overflow equals 2, and d reports a
            // bounded maximum. Otherwise it stays Int.MAX_VALUE.
            var maxWidth = if ((softWrap || valuesEqual(overflow, 2)) && W.a_2.d(constraints)) {
                W.a_2.h(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When the minimum j differs from that width, the rounded intrinsic width is coerced
            // into j..maxWidth. For example, j = 0, maxWidth 500 and an intrinsic width rounding
            // to 320 give 320.
            if (W.a_2.j(constraints) != maxWidth) {
                maxWidth = CleanerAppBars.coerceIn(
                    androidx.compose.foundation.text.N0_2.o(maxIntrinsicWidth), W.a_2.j(constraints), maxWidth
                )
            }
            val maxHeight = W.a_2.g(constraints)
            val minWidth = Math.min(0, 262142)
            // A finite width is capped at 262142. Int.MAX_VALUE is kept as the unbounded marker.
            val width = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // i_2.j derives the height limit from the width, or from minWidth when the width is
            // unbounded. The height is the smaller of that limit and a bounded incoming maximum.
            val heightLimit = kotlin.coroutines.i_2.j(if (width == Int.MAX_VALUE) minWidth else width)
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return kotlin.coroutines.i_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        @JvmStatic
        fun getOrNull(
            config: androidx.compose.ui.semantics.i_2,
            key: androidx.compose.ui.semantics.w_2
        ): Any? {
            // The value is looked up in the a_4 map of the config. A missing key yields null
            // instead of throwing.
            val value = config.a_4.get(key)
            return if (value == null) null else value
        }

        /**
         * Returns the currently selected text.
         */
        @JvmStatic
        fun C_2.getSelectedText(): g_2 {
            val selection = b
            // The lower bound e and the upper bound d are the same ones used by the before and
            // after helpers. For "hello world" with bounds 2 and 5, the result is "llo".
            return a.subSequence(N_2.e(selection), N_2.d(selection))
        }
    }
}
