package app.ui.helpers

import T5.I_2
import T5.K_2
import T5.t_2
import W.k_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import androidx.compose.animation.y0_2
import androidx.compose.foundation.gestures.i0_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.K2_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.z2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.P_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.N0_2
import androidx.compose.ui.s_2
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
import androidx.lifecycle.v_2
import androidx.navigation.Y
import androidx.sqlite.db.framework.c_2
import androidx.sqlite.db.framework.d_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import ads.AdPlacement
import ads.AdsLocals
import ads.AdsManager
import ads.AdsManagerImpl
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsLocals
import analytics.FirebaseAnalyticsTracker
import nativead.NativeAd
import remoteconfig.RemoteConfig
import results.CleanerResults
import settings.SettingsScreen
import ee.evralor.garterio.AppLocals
import ee.evralor.garterio.AppNavGraphBuilder
import ee.evralor.garterio.AppNavHostRestarter
import ee.evralor.garterio.AppViewModel
import ee.evralor.garterio.CleanerBackNavigation
import ee.evralor.garterio.CleanerRestarter
import ee.evralor.garterio.CleanerResultsBackAction
import ee.evralor.garterio.CleanerResultsRestarter
import ee.evralor.garterio.CleaningDoneNavigation
import ee.evralor.garterio.DashboardNavOptionsBuilder
import ee.evralor.garterio.LaunchStartDestinationCoroutine
import ee.evralor.garterio.NavigationEffectAction
import ee.evralor.garterio.NavigationEffectRestarter
import ee.evralor.garterio.PermissionDialogConfirmAction
import ee.evralor.garterio.PermissionDialogDismissAction
import ee.evralor.garterio.PermissionGrantedNavigation
import ee.evralor.garterio.PermissionNavigationRestarter
import ee.evralor.garterio.PermissionRequestAction
import ee.evralor.garterio.SettingsNavigation
import ee.evralor.garterio.SettingsRestarter
import ee.evralor.garterio.features.settings.repo.SettingsRepository
import ee.evralor.garterio.ui.components.AnalyticsButtonContent
import ee.evralor.garterio.ui.components.AnalyticsClickHandler
import ee.evralor.garterio.ui.components.AnalyticsTextButtonRestarter
import ee.evralor.garterio.ui.components.ads.AdBannerRestarter
import ee.evralor.garterio.ui.components.ads.BannerAdDisposableEffect
import ee.evralor.garterio.ui.components.ads.BannerAdListener
import ee.evralor.garterio.ui.components.ads.BannerAdViewFactory
import ee.evralor.garterio.ui.components.ads.DuplicateBannerAdListener
import ee.evralor.garterio.ui.components.ads.LoadBannerAdEffect
import ee.evralor.garterio.ui.components.ads.NoOpAdCallback
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import ee.evralor.garterio.ui.components.storageusage.AdSizeParser
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreen
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Arrays
import s1.e_2
import unnamed.ComposeHelpers
import unnamed.DashboardAdRestarter
import unnamed.DashboardComposableSingletons
import unnamed.DashboardContent
import unnamed.DashboardLifecycleEffect
import unnamed.DashboardScreenRestarter
import unnamed.DashboardStartEffect
import unnamed.DashboardTopBar
import unnamed.DashboardViewModel
import unnamed.DeepCleanerPressedAction
import unnamed.DividerRestarter
import unnamed.SettingsHeaderRestarter

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in UiHelpers.kt.

    abstract fun write(source: ByteArray, offset: Int, byteCount: Int)

    companion object {

        /**
         * Returns up to [maxLength] characters of the text that follow the selection.
         */
        @JvmStatic
        fun C_2.getTextAfterSelectionStart(maxLength: Int): g_2 {
            val text = a
            val selection = b
            // The end is clamped to the text length. For example, starting at offset 7 of a
            // 10-character text with maxLength 5 returns 3 characters.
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
            // The start is clamped at 0. For example, with the offset at 3 and maxLength 5 the
            // result is the first 3 characters.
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
            var wrapperDb = this.a
            // The cached wrapper is replaced whenever it wraps a different database, so this
            // holder keeps a wrapper only for the most recent database.
            if (wrapperDb == null || wrapperDb.a != sqLiteDatabase) {
                wrapperDb = c_2(sqLiteDatabase)
                this.a = wrapperDb
            }
            return wrapperDb
        }

        @JvmStatic
        fun AssertionError.isAndroidGetsocknameError(): Boolean {
            if (cause == null) return false
            val message = message
            // An AssertionError without a cause never matches, whatever its message says.
            return if (message != null) kotlin.text.i_2.I(message, "getsockname failed", false) else false
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Only these seven Unicode punctuation categories count. Symbols such as '+' or '$' do
            // not.
            return type == CharCategory.CONNECTOR_PUNCTUATION.value ||
                    type == CharCategory.DASH_PUNCTUATION.value ||
                    type == CharCategory.END_PUNCTUATION.value ||
                    type == CharCategory.FINAL_QUOTE_PUNCTUATION.value ||
                    type == CharCategory.INITIAL_QUOTE_PUNCTUATION.value ||
                    type == CharCategory.OTHER_PUNCTUATION.value ||
                    type == CharCategory.START_PUNCTUATION.value
        }

        /**
         * Logs a click event in Firebase Analytics
         */
        @JvmStatic
        fun Analytics.logElementClickEvent(
            elementName: String,
            elementType: String?
        ) {
            // The cast fails with ClassCastException for any Analytics implementation other than
            // FirebaseAnalyticsTracker.
            this as FirebaseAnalyticsTracker
            val params = Bundle().apply {
                putString("element_name", elementName)
                // A null elementType is stored as a null value under its key rather than being
                // left out.
                putString("element_type", elementType)
            }
            firebaseAnalytics.logEvent(AnalyticsEvent.CLICK_EVENT.eventName(), params)
        }

        /**
         * Logs [eventName] without parameters.
         */
        @JvmStatic
        fun Analytics.logClickEvent(eventName: String?) {
            (this as FirebaseAnalyticsTracker).logEvent(eventName, null)
        }

        /**
         * Alternates the characters of this string with those of [other], which must be
         * equally long or one character shorter.
         */
        @JvmStatic
        infix fun String.interleaveWith(other: String): String {
            // Only a difference of 0 or 1 is accepted, so this string may be one character longer
            // than [other] but never shorter.
            val lengthDifference = this.length - other.length
            if (lengthDifference < 0 || lengthDifference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // Example: "abc" interleaveWith "de" gives "adbec", and "ab" with "cd" gives "acbd".
            // Two empty strings give an empty string.
            return buildString(this.length + other.length) {
                for (i in this@interleaveWith.indices) {
                    append(this@interleaveWith[i])
                    // When this string is one character longer, its last character is appended on
                    // its own.
                    if (other.length > i) {
                        append(other[i])
                    }
                }
            }
        }

        /**
         * Observes this LiveData as composition state, starting from its current value.
         */
        @JvmStatic
        fun L.rememberLiveDataState(composer: n_2): l0_2 {
            return rememberLiveDataStateWithInitial(d(), composer, 8)
        }

        /**
         * Observes this LiveData as composition state. [initial] is used until the LiveData
         * holds a value.
         */
        @JvmStatic
        fun L.rememberLiveDataStateWithInitial(initial: Any?, composer: n_2, changed: Int): l0_2 {
            val lifecycleOwnerLocal = P0.b_2.a
            val composerImpl = composer as r
            val lifecycleOwner = composerImpl.k(lifecycleOwnerLocal) as D_2
            var stateSlot = composerImpl.G()
            val empty = androidx.compose.runtime.m_2.a
            if (stateSlot === empty) {
                // The state is created only once. After that, changes reach it through the effect
                // below, not through this line.
                stateSlot = androidx.compose.runtime.d_2.M(if (e !== L.k_3) d() else initial, d0_2.f)
                composerImpl.a0(stateSlot)
            }
            val state = stateSlot as l0_2
            // The effect object is rebuilt whenever this object or the lifecycle owner changes.
            val invalid = composerImpl.h(this) or composerImpl.h(lifecycleOwner)
            var effectSlot = composerImpl.G()
            if (invalid || effectSlot === empty) {
                effectSlot = androidx.compose.runtime.livedata.a_2(this, lifecycleOwner, state)
                composerImpl.a0(effectSlot)
            }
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
            val resolvedForeground = if (foreground == l_2.a) G_2.d.invoke() as o_2 else foreground
            val fontSize = if (e_2.I(spanStyle.b)) H_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: E_2.e
            val fontStyle = A_2(spanStyle.d?.a ?: 0)
            // A missing synthesis becomes 1. With that value, both the fake bold and the fake
            // italic conditions in synthesizeTypeface pass their synthesis test.
            val fontSynthesis = B_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: androidx.compose.ui.text.font.r.a
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (e_2.I(spanStyle.h)) H_2.b else spanStyle.h
            val baselineShift = androidx.compose.ui.text.style.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: p_2.c
            // The locale list is rebuilt only when the platform default LocaleList instance
            // changes; otherwise the cached list is returned. Reading and updating the cached pair
            // both happen under one lock, so a caller never sees a cached list paired with a
            // different platform list.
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
                        // The source list and the built list are stored together, so the next call
                        // compares against the list this cache was built from.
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
            val resolvedSpanStyle = F_2(
                resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                background, textDecoration, shadow, spanStyle.o, drawStyle
            )

            val paragraphStyle = b
            val textAlign =
                if (androidx.compose.ui.text.style.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            // Two paragraph direction values, 3 and Int.MIN_VALUE, are resolved from [direction],
            // and every other value passes through. Only ordinals 0 and 1 are handled, so a
            // direction with any other ordinal throws.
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
            val lineHeight = if (e_2.I(paragraphStyle.c)) androidx.compose.ui.text.x_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: q.c
            // A line break of 0 is replaced by the default. Hyphens equal to Int.MIN_VALUE become
            // 1.
            val lineBreak = if (paragraphStyle.g == 0) androidx.compose.ui.text.style.e_2.b else paragraphStyle.g
            val hyphens =
                if (androidx.compose.ui.text.style.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: androidx.compose.ui.text.style.r.c
            val resolvedParagraphStyle = w_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
                lineBreak, hyphens, textMotion
            )
            // The third component c is carried over unchanged.
            return O_2(resolvedSpanStyle, resolvedParagraphStyle, c)
        }

        /**
         * Rounds to the nearest Int, clamping values outside the Int range.
         */
        @JvmStatic
        fun Double.roundToInt(): Int {
            // NaN is rejected here instead of becoming 0, which is what Math.round would return
            // for it.
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamping happens before Math.round because Math.round(Double) returns a Long, and
            // toInt() would wrap it. Without the clamp, 3.0e9 would turn into a negative Int
            // instead of Int.MAX_VALUE. Infinities clamp the same way. Halves round up, so 2.5
            // gives 3 and -2.5 gives -2.
            return if (this > Int.MAX_VALUE) Int.MAX_VALUE else
                if (this < Int.MIN_VALUE) Int.MIN_VALUE else
                    Math.round(this).toInt()
        }

        @JvmStatic
        fun Float.roundToInt(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Float) already returns an Int and saturates, so no clamping is needed.
            // Float.POSITIVE_INFINITY gives Int.MAX_VALUE.
            return Math.round(this)
        }

        @JvmStatic
        fun Double.roundToLong(): Long {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Double) saturates at the Long range, so huge values and infinities need
            // no extra check.
            return Math.round(this)
        }

        /**
         * Navigates to [route] only while [lifecycle] is at least STARTED.
         */
        @JvmStatic
        fun navigateIfResumed(
            navController: androidx.navigation.x_2,
            route: String,
            lifecycle: androidx.lifecycle.w_2
        ) {
            // Navigation is allowed at STARTED or any later state. A request made below that is
            // logged and dropped, not retried.
            if (lifecycle.b() >= v_2.STARTED) {
                // Only "dashboard" gets nav options, from DashboardNavOptionsBuilder. Every other
                // route navigates with none.
                if (route == "dashboard") {
                    androidx.navigation.x_2.l(
                        navController,
                        route,
                        androidx.navigation.g_2.e(DashboardNavOptionsBuilder.INSTANCE),
                        4
                    )
                } else {
                    androidx.navigation.x_2.l(navController, route, null, 6)
                }
            } else {
                Log.d(
                    "NavigationWrapper",
                    "Navigation attempt to $route aborted due to inactive lifecycle state."
                )
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSocketSink(socket: Socket): T5.c_2 {
            val timeout: T5.e_2 = T5.H_2(socket)
            val outputStream = socket.getOutputStream()
            return timeout.k(T5.c_2(1, outputStream, timeout))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createSocketSource(socket: Socket): T5.d_2 {
            val timeout: T5.e_2 = T5.H_2(socket)
            val inputStream = socket.getInputStream()
            return timeout.l(t_2(inputStream, timeout))
        }

        @JvmStatic
        fun InputStream.asBufferedSource(): t_2 {
            // A new K_2 is created on every call.
            return t_2(this, K_2())
        }

        /**
         * Composable function to get a string from resources
         */
        @JvmStatic
        fun getStringResource(resId: Int, composer: n_2): String {
            val composerImpl = composer as r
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
            // Anything other than a Typeface, including null, is returned untouched.
            if (typeface !is Typeface) {
                return typeface
            }
            // Fake bold requires all of the following: synthesis 1 or 2, a font file whose weight
            // differs from the request, a request at or above E_2.d, and a file weight below
            // E_2.d. A heavier request against a file already at or above E_2.d gets no fake bold.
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
            // Fake italic requires synthesis 1 or 3 and a requested style that differs from the
            // file's style.
            val needFakeItalic = (B_2.a(synthesis, 1) || B_2.a(synthesis, 3)) &&
                    !A_2.a(requestedStyle, (font as androidx.compose.ui.text.font.L).c)
            // When neither fake bold nor fake italic is needed, the same instance is returned.
            if (!needFakeItalic && !needFakeBold) {
                return typeface
            }
            // Below API 28 only the four Typeface style constants can be used, so fake bold
            // becomes Typeface.BOLD rather than the exact requested weight.
            return if (Build.VERSION.SDK_INT < 28) {
                // Italic is added only when the requested style is 1.
                val italic = needFakeItalic && A_2.a(requestedStyle, 1)
                val typefaceStyle = when {
                    italic && needFakeBold -> Typeface.BOLD_ITALIC
                    needFakeBold -> Typeface.BOLD
                    italic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
                Typeface.create(typeface, typefaceStyle)
            } else {
                // From API 28 on, the requested weight is used when faking bold; otherwise the
                // file's own weight is kept. Italic is chosen the same way.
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
            if (value < 0) {
                // Zero passes. The message names the field and the value, for example "count
                // cannot be negative but was: -1".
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
            // The key is checked first, so an entry where both key and value are null reports the
            // null key.
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * A button whose clicks are reported to analytics under [gaTag].
         */
        @JvmStatic
        fun AnalyticsTextButton(
            text: String,
            onClick: s5.a_2,
            modifier: androidx.compose.ui.r?,
            containerColor: androidx.compose.ui.graphics.v_2?,
            enabled: Boolean,
            isPrimary: Boolean,
            leadingIcon: androidx.compose.ui.graphics.vector.g_2?,
            gaTag: String,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-176075654)
            // Each parameter owns three bits of changed and dirty, starting at bit 1: text uses
            // 0xe, onClick 0x70, modifier 0x380, and so on. A defaulted parameter gets fixed bits
            // without any comparison, so only explicitly passed values are checked.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val colorDefault = defaults and 8
            var currentColor = containerColor
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(containerColor)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
            }
            val primaryDefault = defaults and 0x20
            if (primaryDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.g(isPrimary)) 131072 else 65536)
            }
            val iconDefault = defaults and 0x40
            if (iconDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.f(leadingIcon)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.f(gaTag)) 8388608 else 4194304)
            }
            var isEnabled = enabled
            var primary = isPrimary
            val currentIcon: androidx.compose.ui.graphics.vector.g_2?
            if ((dirty and 0x16db6db) == 4793490 && composerImpl.x()) {
                composerImpl.L()
                currentIcon = leadingIcon
            } else {
                val companion = androidx.compose.ui.o_2.a
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                if (colorDefault != 0) {
                    currentColor = null
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if (primaryDefault != 0) {
                    primary = false
                }
                currentIcon = if (iconDefault != 0) null else leadingIcon
                val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
                val buttonEnabled = isEnabled && !primary
                // When no colour is passed, the container colour is read from t0_2.a. The
                // Q/p(false) pair surrounds this choice on both paths.
                composerImpl.Q(210488318)
                val color = if (currentColor == null) {
                    (composerImpl.k(t0_2.a) as r0_2).a
                } else {
                    currentColor.a
                }
                composerImpl.p(false)
                val colors = Q_2.a(color, composerImpl)
                // The q0_2.d(companion, 48f, ...) modifier comes first, and the caller's modifier
                // is chained after it with g.
                val buttonModifier = q0_2.d(companion, 48f, 0.0f, 2).g(currentModifier!!)
                z2_2.a(
                    AnalyticsClickHandler(analytics, gaTag, onClick), buttonModifier, buttonEnabled, null, colors,
                    null, null, null, null,
                    androidx.compose.runtime.internal.i_2.b(
                        -1894069622,
                        AnalyticsButtonContent(primary, currentIcon, text),
                        composerImpl
                    ),
                    composerImpl, 805306368, 488
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // The restarter is given the resolved modifier, colour, flags and icon, so a
                // restart does not re-apply defaults over them.
                scope.d = AnalyticsTextButtonRestarter(
                    text, onClick, currentModifier, currentColor, isEnabled, primary, currentIcon, gaTag,
                    changed, defaults
                )
            }
        }

        /**
         * Displays a banner ad for the ad unit id stored in [adUnitResId]. When no
         * [monitoredAdView] is given, a new AdView is created and loaded.
         *
         * @param modifier Modifier to be applied to the layout.
         * @param adUnitResId The string resource id for the ad unit id.
         * @param analyticsTag A tag used for Firebase analytics.
         * @param adSize AdSize for the banner. Default is BANNER.
         * @param onVisibilityChanged Callback for visibility change events.
         */
        @JvmStatic
        fun AdBanner(
            modifier: androidx.compose.ui.r?,
            adUnitResId: Int,
            analyticsTag: String,
            adSize: AdSize?,
            monitoredAdView: AdView?,
            onVisibilityChanged: s5.a_2?,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-1456132111)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(adUnitResId)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(analyticsTag)) 256 else 128)
            }
            val sizeDefault = defaults and 8
            if (sizeDefault != 0) {
                // Size and view are never compared. Only their default flags add bits to dirty.
                dirty = dirty or 0x400
            }
            val viewDefault = defaults and 0x10
            if (viewDefault != 0) {
                dirty = dirty or 0x2000
            }
            val callbackDefault = defaults and 0x20
            var currentCallback = onVisibilityChanged
            if (callbackDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.h(onVisibilityChanged)) 131072 else 65536)
            }
            val currentSize: AdSize?
            val currentView: AdView?
            if ((defaults and 0x18) == 24 && (dirty and 0x5b6db) == 74898 && composerImpl.x()) {
                composerImpl.L()
                currentSize = adSize
                currentView = monitoredAdView
            } else {
                composerImpl.N()
                val companion = androidx.compose.ui.o_2.a
                // On this path the arguments are used as passed and no defaults are resolved.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    currentSize = adSize
                    currentView = monitoredAdView
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = companion
                    }
                    currentSize = if (sizeDefault != 0) AdSize.BANNER else adSize
                    currentView = if (viewDefault != 0) null else monitoredAdView
                    if (callbackDefault != 0) {
                        currentCallback = NoOpAdCallback.INSTANCE
                    }
                }
                composerImpl.q()
                val appViewModel = composerImpl.k(AppLocals.LocalAppViewModel) as AppViewModel
                val adAvailableState = appViewModel.isAdReady.rememberLiveDataState(composerImpl)
                composerImpl.Q(-1222574495)
                var readySlot = composerImpl.G()
                val empty = androidx.compose.runtime.m_2.a
                val policy = d0_2.f
                if (readySlot === empty) {
                    // Ready starts true when a view is supplied and false when one is created
                    // below. It is computed once and is not updated if monitoredAdView changes
                    // later.
                    readySlot = androidx.compose.runtime.d_2.M(currentView != null, policy)
                    composerImpl.a0(readySlot)
                }
                val adReadyState = readySlot as l0_2
                composerImpl.p(false)
                composerImpl.Q(-1222574424)
                var loadingSlot = composerImpl.G()
                if (loadingSlot === empty) {
                    // Loading starts true, so the sized box is composed from the first pass.
                    loadingSlot = androidx.compose.runtime.d_2.M(true, policy)
                    composerImpl.a0(loadingSlot)
                }
                val isLoadingState = loadingSlot as l0_2
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // Get the string resource value from the passed id.
                val adUnitId = context.resources.getString(adUnitResId)
                composerImpl.Q(-1222574169)
                val viewChanged = composerImpl.f(currentView)
                var viewSlot = composerImpl.G()
                // A new AdView is built only on the first pass or when f() reports a different
                // supplied view. Otherwise the stored instance is kept across recompositions.
                if (viewChanged || viewSlot === empty) {
                    viewSlot = if (currentView == null) {
                        // A view created here gets its size, unit id and listener before it is
                        // stored, so no later step sees it without them.
                        AdView(context).also { created ->
                            created.setAdSize(currentSize)
                            created.setAdUnitId(adUnitId)
                            created.setAdListener(
                                DuplicateBannerAdListener(
                                    analyticsTag, currentSize, created, adReadyState, isLoadingState
                                )
                            )
                        }
                    } else {
                        currentView
                    }
                    composerImpl.a0(viewSlot)
                }
                val adView = viewSlot as AdView
                composerImpl.p(false)
                composerImpl.Q(-1222573326)
                var listenerSlot = composerImpl.G()
                if (listenerSlot === empty) {
                    // This listener is built once, with the first adView. It is not rebuilt when
                    // the view changes, and it is passed to BannerAdDisposableEffect for both
                    // created and supplied views.
                    listenerSlot = BannerAdListener(analyticsTag, currentSize, adView, adReadyState, isLoadingState)
                    composerImpl.a0(listenerSlot)
                }
                val adViewListener = listenerSlot as BannerAdListener
                composerImpl.p(false)
                androidx.compose.runtime.d_2.d(
                    adView,
                    BannerAdDisposableEffect(adView, adViewListener, analyticsTag, currentCallback),
                    composerImpl
                )
                // This line runs on every pass, so it logs once per recomposition.
                Log.d("BannerAd", "Ad ready: ${appViewModel.isAdReady.d()}")
                composerImpl.Q(-1222572506)
                // Only a view created here is loaded here, and only while isAdReady holds true. A
                // supplied view is never loaded by this function.
                if (currentView == null && adAvailableState.value == true) {
                    androidx.compose.runtime.d_2.f(composerImpl, h5.B_2.a, LoadBannerAdEffect(adView, null))
                }
                composerImpl.p(false)

                // Render the banner ad.
                val fillMaxWidth = q0_2.a
                val columnModifier = currentModifier!!.g(fillMaxWidth)
                val centerHorizontally = androidx.compose.ui.b_2.m
                val arrangementTop = androidx.compose.foundation.layout.j_2.c
                val columnPolicy =
                    androidx.compose.foundation.layout.A_2.a(arrangementTop, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = s_2.d(composerImpl, columnModifier)
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.d_2.T(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.d_2.T(composerImpl, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                // The key hash is written only when O is set or G() returns a different value.
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    ComposeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(composerImpl, columnMaterialized, setModifier)
                androidx.compose.foundation.layout.c_2.d(composerImpl, q0_2.b(companion, 8f))
                composerImpl.Q(-1222572139)
                // The sized box, and with it the ad view, is composed only while isLoadingState is
                // true.
                if (isLoadingState.value as Boolean) {
                    // The box height depends on the ad size. Sizes not listed fall back to 50, the
                    // same as SMART_BANNER. For example, MEDIUM_RECTANGLE reserves 280.
                    val placeholderHeight = when (currentSize) {
                        AdSize.BANNER -> 66
                        AdSize.LARGE_BANNER -> 110
                        AdSize.MEDIUM_RECTANGLE -> 280
                        AdSize.FULL_BANNER -> 70
                        AdSize.LEADERBOARD -> 100
                        AdSize.SMART_BANNER -> 50
                        else -> 50
                    }
                    val boxModifier = q0_2.d(companion, placeholderHeight.toFloat(), 0.0f, 2).g(fillMaxWidth)
                    val boxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.e, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = s_2.d(composerImpl, boxModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.d0()
                    }
                    androidx.compose.runtime.d_2.T(composerImpl, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.T(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.T(composerImpl, boxMaterialized, setModifier)
                    // The ad is shown only when this view is ready and isAdReady is not false. A
                    // null isAdReady counts as available. Otherwise t2_2.a is drawn in the same
                    // box.
                    if (adReadyState.value as Boolean && adAvailableState.value != false) {
                        composerImpl.Q(608095541)
                        val innerPolicy = androidx.compose.foundation.layout.A_2.a(
                            arrangementTop, androidx.compose.ui.b_2.n, composerImpl, 48
                        )
                        val innerKeyHash = composerImpl.P
                        val innerLocals = composerImpl.m()
                        val innerMaterialized = s_2.d(composerImpl, companion)
                        composerImpl.U()
                        if (composerImpl.O) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.d0()
                        }
                        androidx.compose.runtime.d_2.T(composerImpl, innerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.T(composerImpl, innerLocals, setLocals)
                        if (composerImpl.O || composerImpl.G() != innerKeyHash) {
                            ComposeHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.T(composerImpl, innerMaterialized, setModifier)
                        androidx.compose.ui.viewinterop.y_2.a(
                            BannerAdViewFactory(adView), fillMaxWidth, null, composerImpl, 48, 4
                        )
                        // p(true) matches the U() above and p(false) matches Q(608095541). They
                        // close in the reverse order of opening.
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // Display a placeholder while loading
                        composerImpl.Q(608095419)
                        t2_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            // The restarter gets the resolved size, view and callback rather than the raw
            // arguments, so a restart reuses the defaults chosen here.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = AdBannerRestarter(
                    currentModifier, adUnitResId, analyticsTag, currentSize, currentView, currentCallback,
                    changed, defaults
                )
            }
        }

        /**
         * Dashboard ad content.
         * Shows a banner ad or a native ad depending on the remotely configured ad format.
         */
        @JvmStatic
        fun DashboardAd(changed: Int, composer: n_2) {
            val composerImpl = composer as r
            composerImpl.S(660111376)
            if (changed == 0 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val adsManager = composerImpl.k(AdsLocals.LocalAdsManager) as AdsManager
                composerImpl.Q(1353992703)
                var formatSlot = composerImpl.G()
                if (formatSlot === androidx.compose.runtime.m_2.a) {
                    // The format is read from remote config once and kept in the slot. A config
                    // change while this stays composed does not switch between banner and native.
                    formatSlot = RemoteConfig.getString("dashboard_ad_format")
                    composerImpl.a0(formatSlot)
                }
                val adFormat = formatSlot as String?
                composerImpl.p(false)
                // Any format other than "banner" or "native", including null, shows nothing. The
                // empty Q/p pair keeps the three branches structured the same way.
                if (adFormat == "banner") {
                    composerImpl.Q(1353992871)
                    val adSizeValue = AdSizeParser.parse(RemoteConfig.getString("dashboard_ad_size"))
                    val fillMaxWidth = q0_2.a
                    val placement = AdPlacement.DASHBOARD
                    val slotId = placement.key()
                    // The cast fails for any AdsManager other than AdsManagerImpl. The same
                    // resource id goes to AdBanner, and a non-null view from getBannerAd means
                    // AdBanner neither creates nor loads a view itself.
                    val bannerAd = (adsManager as AdsManagerImpl).getBannerAd(2131820574, slotId)
                    AdBanner(
                        fillMaxWidth, 2131820574, placement.key(), adSizeValue, bannerAd, null,
                        composerImpl, 37302, 32
                    )
                    composerImpl.p(false)
                } else if (adFormat == "native") {
                    composerImpl.Q(1353993279)
                    NativeAd.NativeAdCard(
                        null, getStringResource(2131820581, composerImpl), AdPlacement.DASHBOARD.key(),
                        composerImpl, 384, 1
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(1353993441)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = DashboardAdRestarter(changed)
            }
        }

        @JvmStatic
        fun DashboardScreen(
            dashboardVM: DashboardViewModel,
            onDeepCleanerPressed: s5.a_2,
            onSettingsPressed: s5.a_2,
            composer: n_2,
            changed: Int
        ) {
            val composerImpl = composer as r
            composerImpl.S(-1317982647)
            val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
            val state = dashboardVM.state.rememberLiveDataState(composerImpl)
            // Both quick-clean values start as false until their sources hold a value.
            val displayedQuickCleanMedias =
                dashboardVM.quickCleanMedias.rememberLiveDataStateWithInitial(false, composerImpl, 56)
            val displayedQuickResults =
                dashboardVM.quickResults.rememberLiveDataStateWithInitial(false, composerImpl, 56)
            val resultsPageState = dashboardVM.resultsPage.rememberLiveDataState(composerImpl)
            composerImpl.Q(-734593152)
            // The remembered DeepCleanerPressedAction is rebuilt only when onDeepCleanerPressed is
            // reported changed, either by its bits or by f().
            val callbackChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.f(onDeepCleanerPressed)) ||
                    (changed and 0x30) == 32
            var actionSlot = composerImpl.G()
            if (callbackChanged || actionSlot === androidx.compose.runtime.m_2.a) {
                actionSlot = DeepCleanerPressedAction(onDeepCleanerPressed)
                composerImpl.a0(actionSlot)
            }
            val deepCleanerAction = actionSlot as s5.a_2
            composerImpl.p(false)
            val activityLauncher = androidx.compose.runtime.d_2.P(deepCleanerAction, composerImpl)
            kotlin.coroutines.i_2.a(0, composerImpl)
            // DashboardStartEffect is keyed on h5.B_2.a, a fixed value. The lifecycle effect below
            // is keyed on lifecycleOwner instead.
            androidx.compose.runtime.d_2.f(
                composerImpl, h5.B_2.a,
                DashboardStartEffect(analytics, dashboardVM, displayedQuickCleanMedias, null)
            )
            val lifecycleOwner = composerImpl.k(P0.b_2.a) as D_2
            // Keyed on lifecycleOwner, so a different owner gets a new DashboardLifecycleEffect.
            androidx.compose.runtime.d_2.f(
                composerImpl, lifecycleOwner, DashboardLifecycleEffect(lifecycleOwner, dashboardVM, null)
            )
            val topBar = androidx.compose.runtime.internal.i_2.b(
                1523283469, DashboardTopBar(onSettingsPressed), composerImpl
            )
            val content = androidx.compose.runtime.internal.i_2.b(
                182646040,
                DashboardContent(
                    state, displayedQuickCleanMedias, displayedQuickResults, activityLauncher,
                    resultsPageState, dashboardVM, analytics
                ),
                composerImpl
            )
            K2_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 509)
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = DashboardScreenRestarter(dashboardVM, onDeepCleanerPressed, onSettingsPressed, changed)
            }
        }

        /**
         * Settings title row with a button that calls [onSettingsPressed].
         */
        @JvmStatic
        fun SettingsHeader(onSettingsPressed: s5.a_2, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-1809209648)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(onSettingsPressed)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val insets = androidx.compose.foundation.layout.b_2.e(composerImpl)
                val density = composerImpl.k(N0_2.f) as W.b_2
                val topInset = density.O(insets.f.a(density))
                val centerVertically = androidx.compose.ui.b_2.k
                val companion = androidx.compose.ui.o_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.q(companion, 0.0f, topInset, 0.0f, 10f, 5),
                    20f, 0.0f, 2
                )
                val arrangementStart = androidx.compose.foundation.layout.j_2.a
                val rowPolicy = androidx.compose.foundation.layout.l0_2.a(
                    arrangementStart, centerVertically, composerImpl, 48
                )
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = s_2.d(composerImpl, rowModifier)
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.d_2.T(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.d_2.T(composerImpl, rowLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                    ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(composerImpl, rowMaterialized, setModifier)
                val titleModifier = o0_2.a(companion)
                val titlePolicy = androidx.compose.foundation.layout.l0_2.a(
                    arrangementStart, centerVertically, composerImpl, 48
                )
                val titleKeyHash = composerImpl.P
                val titleLocals = composerImpl.m()
                val titleMaterialized = s_2.d(composerImpl, titleModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.d0()
                }
                androidx.compose.runtime.d_2.T(composerImpl, titlePolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.T(composerImpl, titleLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != titleKeyHash) {
                    ComposeHelpers.applyKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.T(composerImpl, titleMaterialized, setModifier)
                p3.b(
                    getStringResource(2131820595, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, (composerImpl.k(A3_2.a) as z3_2).b, composerImpl, 0, 3120, 55294
                )
                composerImpl.p(true)
                z2_2.e(
                    onSettingsPressed, q0_2.k(40f), false, null, null, DashboardComposableSingletons.settingsIcon,
                    composerImpl, (dirty and 0xe) or 0x30030, 28
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = SettingsHeaderRestarter(onSettingsPressed, changed)
            }
        }

        /**
         * Builds a Json instance from the default configuration, customised by [builderAction].
         */
        @JvmStatic
        fun buildJson(builderAction: s5.c_2): G5.t_2 {
            val from = G5.c_2.d
            val builder = G5.h()
            val configuration = from.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            val prettyPrint = configuration.e
            val prettyPrintIndent = configuration.g
            builder.g = prettyPrintIndent
            builder.h = configuration.h
            builder.i = configuration.i
            val useArrayPolymorphism = configuration.i
            builder.j = configuration.j
            val classDiscriminator = configuration.j
            builder.k = configuration.o
            val classDiscriminatorMode = configuration.o
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = from.b
            // builderAction runs after every field has been copied from the default configuration,
            // so it only needs to set what differs.
            builderAction.invoke(builder)
            // Array polymorphism is accepted only with the discriminator "type" and mode
            // POLYMORPHIC.
            if (useArrayPolymorphism) {
                if (classDiscriminator != "type") {
                    throw IllegalArgumentException(
                        "Class discriminator should not be specified when array polymorphism is specified"
                    )
                }
                if (classDiscriminatorMode !== G5.a_2.POLYMORPHIC) {
                    throw IllegalArgumentException(
                        "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                    )
                }
            }
            // A non-default indent requires pretty printing and may contain only spaces, tabs, CR
            // and LF. For example, "\t" passes and "--" throws.
            if (!prettyPrint) {
                if (prettyPrintIndent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (prettyPrintIndent != "    ") {
                for (symbol in prettyPrintIndent) {
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                        )
                    }
                }
            }
            // The constructor takes the builder fields in a different order from how they were
            // filled: b goes sixth and k last. Keep both in step when adding options.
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
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // state, verticalArrangement and flingBehavior are compared only when they are not
                // defaulted. A defaulted one gets fixed bits here, and those bits are cleared
                // again once the default is resolved.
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
            if ((dirty and 0x2492493) == 38347922 && composerImpl.x()) {
                composerImpl.L()
                currentModifier = modifier
                currentState = state
                reverse = reverseLayout
            } else {
                composerImpl.N()
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    if ((defaults and 2) != 0) {
                        // When the earlier values are kept, the bits for defaulted state,
                        // arrangement and fling are still cleared, matching the branch that
                        // creates the defaults.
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
                    currentModifier = if (modifierDefault != 0) androidx.compose.ui.o_2.a else modifier
                    if ((defaults and 2) != 0) {
                        currentState = androidx.compose.foundation.lazy.J_2.a(composerImpl)
                        dirty = dirty and 0x70.inv()
                    } else {
                        currentState = state
                    }
                    // reverse starts as false and takes reverseLayout only when that argument was
                    // passed.
                    reverse = false
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = g0_2(zero, zero, zero, zero)
                    }
                    if (reverseDefault == 0) {
                        reverse = reverseLayout
                    }
                    if ((defaults and 0x10) != 0) {
                        // The default arrangement depends on reverse, so reverse must be resolved
                        // before this step. Not reversed gives j_2.c; reversed gives j_2.d.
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
                    if ((defaults and 0x40) != 0) {
                        val decay = y0_2.a(composerImpl)
                        val decayChanged = composerImpl.f(decay)
                        var flingSlot = composerImpl.G()
                        // The default fling object is rebuilt only when f() reports a different
                        // decay from y0_2.a.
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
                composerImpl.q()
                // The callee takes its parameters in a different order, so each three-bit field is
                // moved to a new position. For example, content's bits at 0x6000000 shifted right
                // by 18 land on 0x180 in the second flags word. Any change to parameter order
                // means recomputing these masks.
                val shifted = dirty shr 3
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
            val scope = composerImpl.r()
            if (scope != null) {
                // The restarter gets the resolved values, so defaults created above are not
                // recreated on restart.
                scope.d = androidx.compose.foundation.lazy.b_2(
                    currentModifier, currentState, currentPadding, reverse, currentArrangement, currentAlignment,
                    currentFling, scrollEnabled, content, changed, defaults
                )
            }
        }

        /**
         * The app's navigation host. The start destination is loaded from the settings
         * repository; a progress indicator is shown until it is known.
         */
        @JvmStatic
        fun AppNavHost(navController: Y?, composer: n_2, changed: Int, defaults: Int) {
            val composerImpl = composer as r
            composerImpl.S(1987982825)
            val navControllerDefault = defaults and 1
            val currentNavController: Y?
            if (navControllerDefault == 1 &&
                ((if (navControllerDefault != 0) changed or 2 else changed) and 0xb) == 2 &&
                composerImpl.x()
            ) {
                composerImpl.L()
                currentNavController = navController
            } else {
                composerImpl.N()
                val empty = androidx.compose.runtime.m_2.a
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.L()
                    currentNavController = navController
                } else if (navControllerDefault != 0) {
                    // With no navController passed, one is created here. Its factory is rebuilt
                    // whenever the context changes.
                    val navigators = arrayOfNulls<androidx.navigation.k0_2>(0)
                    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                    val inputs = Arrays.copyOf(navigators, 0)
                    val save = androidx.navigation.compose.A_2.d
                    val restore = androidx.navigation.compose.B_2(context)
                    val saver = s1.j_2(save, restore)
                    val contextChanged = composerImpl.h(context)
                    var factorySlot = composerImpl.G()
                    if (contextChanged || factorySlot === empty) {
                        factorySlot = androidx.navigation.compose.C_2(context)
                        composerImpl.a0(factorySlot)
                    }
                    currentNavController =
                        kotlin.coroutines.i_2.T(inputs, saver, factorySlot as s5.a_2, composerImpl, 0, 4) as Y
                } else {
                    currentNavController = navController
                }
                composerImpl.q()
                val applicationContext =
                    (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext!!
                // A new SettingsRepository is created on every pass through this branch. It is
                // built on the application context rather than the composition's context.
                val settingsRepository = SettingsRepository(applicationContext)
                var scopeSlot = composerImpl.G()
                // The coroutine scope is created once and stored in a holder, so
                // LaunchStartDestinationCoroutine gets the same scope on every pass.
                if (scopeSlot === empty) {
                    val createdScope = androidx.compose.runtime.d_2.A(composerImpl)
                    val scopeHolder = androidx.compose.runtime.C_2(createdScope)
                    composerImpl.a0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val coroutineScope = (scopeSlot as androidx.compose.runtime.C_2).a
                composerImpl.Q(-1329172957)
                var destinationSlot = composerImpl.G()
                // The start destination starts as null, and LaunchStartDestinationCoroutine fills
                // it in from the repository.
                if (destinationSlot === empty) {
                    destinationSlot = androidx.compose.runtime.d_2.M(null, d0_2.f)
                    composerImpl.a0(destinationSlot)
                }
                val startDestinationState = destinationSlot as l0_2
                composerImpl.p(false)
                androidx.compose.runtime.d_2.f(
                    composerImpl, h5.B_2.a,
                    LaunchStartDestinationCoroutine(coroutineScope, settingsRepository, startDestinationState, null)
                )
                // The graph is built only once a start destination is known, so it never starts at
                // a placeholder. Until then t2_2.a is shown.
                if ((startDestinationState.value as String?) != null) {
                    composerImpl.Q(-1329172488)
                    val startDestination = startDestinationState.value as String?
                    androidx.work.z_2.h(
                        currentNavController, startDestination!!, null, null, null, null, null, null, null, null,
                        AppNavGraphBuilder(currentNavController), composerImpl, 8, 0, 1020
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(-1329171214)
                    t2_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    composerImpl.p(false)
                }
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = AppNavHostRestarter(currentNavController, changed, defaults)
            }
        }

        /**
         * Creates a rectangle from a packed offset and a packed size.
         */
        @JvmStatic
        fun createRectFromOffsetAndSize(offset: Long, size: Long): A.d_2 {
            val left = A.c_2.e(offset)
            val top = A.c_2.f(offset)
            // Example: offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom
            // 60.
            val right = A.f_2.d(size) + A.c_2.e(offset)
            val bottom = A.f_2.b(size) + A.c_2.f(offset)
            return A.d_2(left, top, right, bottom)
        }

        /**
         * A full-width card with 12 dp rounded corners and a transparent container.
         */
        @JvmStatic
        fun DividerSpacer(changed: Int, composer: n_2) {
            val composerImpl = composer as r
            composerImpl.S(1584399078)
            if (changed == 0 && composerImpl.x()) {
                composerImpl.L()
            } else {
                val shape = p.e_2.a(12f)
                val colors = z2_2.g(
                    androidx.compose.ui.graphics.v_2.f, (composerImpl.k(t0_2.a) as r0_2).a, composerImpl, 6
                )
                z2_2.b(q0_2.a, shape, colors, null, null, DashboardComposableSingletons.cardContent, composerImpl, 196614, 24)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = DividerRestarter(changed)
            }
        }

        /**
         * Packs two [Float] values into a single [Long]: the raw bits of [x] in the upper
         * 32 bits and those of [y] in the lower 32 bits.
         */
        @JvmStatic
        fun packFloatsToLong(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // The y bits are masked because toLong() sign-extends. For example, -1f has the raw
            // bits 0xBF800000, a negative Int, which would otherwise fill the upper 32 bits and
            // overwrite x. The x bits need no mask because shifting left by 32 discards the
            // extension. Example: x = 1f and y = 2f give 0x3F800000_40000000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Shows the cleaner results screen and logs the navigation.
         *
         * @param navController The [Y] used to navigate between destinations.
         * @param amountCleaned The amount cleaned, optional.
         */
        @JvmStatic
        fun navigateToCleanerResults(navController: Y, amountCleaned: Long?, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1431837850)
            Log.i("NavGraph", "Navigating to Cleaner Results, amountCleaned=$amountCleaned")
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            CleanerResults.CleanerResultsScreen(
                amountCleaned, CleanerResultsBackAction(navController, lifecycle), composerImpl,
                (changed shr 3) and 0xe
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = CleanerResultsRestarter(navController, amountCleaned, changed)
            }
        }

        /**
         * Checks the storage permission before opening the cleaner and shows the
         * permission dialog when it is missing.
         *
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun handlePermissionNavigation(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-582877272)
            composerImpl.Q(-213298460)
            var pendingSlot = composerImpl.G()
            val empty = androidx.compose.runtime.m_2.a
            val policy = d0_2.f
            if (pendingSlot === empty) {
                pendingSlot = androidx.compose.runtime.d_2.M(null, policy)
                composerImpl.a0(pendingSlot)
            }
            val pendingActionState = pendingSlot as l0_2
            composerImpl.p(false)
            composerImpl.Q(-213298378)
            var dialogSlot = composerImpl.G()
            if (dialogSlot === empty) {
                dialogSlot = androidx.compose.runtime.d_2.M(false, policy)
                composerImpl.a0(dialogSlot)
            }
            val showPermissionDialog = dialogSlot as l0_2
            composerImpl.p(false)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            // This check runs on every pass. While "cleaner" is pending and permission is missing,
            // the dialog flag is set. Once permission is present, it navigates and clears the
            // pending action, so the next pass does not navigate again.
            val pendingAction = pendingActionState.value as String?
            if (pendingAction == "cleaner") {
                if (!CleanerScreen.hasStoragePermission(context)) {
                    showPermissionDialog.value = true
                } else {
                    navigateIfResumed(navController, "cleaner", lifecycle)
                    pendingActionState.value = null
                }
            } else if (pendingAction == null) {
                // Pending values other than "cleaner" and null neither navigate nor log.
                Log.i("NavGraph", "No permission check in progress")
            }

            // --- Permission Dialog ---
            composerImpl.Q(-213297293)
            if (showPermissionDialog.value as Boolean) {
                composerImpl.Q(-213297186)
                // The confirm, dismiss and request actions are each created once and keep the same
                // two state objects for as long as this stays composed.
                var confirmSlot = composerImpl.G()
                if (confirmSlot === empty) {
                    confirmSlot = PermissionDialogConfirmAction(showPermissionDialog, pendingActionState)
                    composerImpl.a0(confirmSlot)
                }
                val onConfirm = confirmSlot as s5.a_2
                composerImpl.p(false)
                composerImpl.Q(-213296940)
                var dismissSlot = composerImpl.G()
                if (dismissSlot === empty) {
                    dismissSlot = PermissionDialogDismissAction(showPermissionDialog, pendingActionState)
                    composerImpl.a0(dismissSlot)
                }
                val onDismiss = dismissSlot as s5.a_2
                composerImpl.p(false)
                CleanerAppBars.StoragePermissionDialog(onConfirm, onDismiss, composerImpl, 54)
            }
            composerImpl.p(false)
            composerImpl.Q(-213296756)
            var requestSlot = composerImpl.G()
            if (requestSlot === empty) {
                requestSlot = PermissionRequestAction(pendingActionState)
                composerImpl.a0(requestSlot)
            }
            val onRequest = requestSlot as s5.a_2
            composerImpl.p(false)
            CleanerAppBars.PermissionLauncher(
                onRequest, PermissionGrantedNavigation(navController, lifecycle), composerImpl, 6
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = PermissionNavigationRestarter(navController, changed)
            }
        }

        /**
         * Shows the Cleaner Screen.
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun navigateToCleaner(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(1762851282)
            Log.i("NavGraph", "NavGraph: navigating to Cleaner")
            val analytics = composerImpl.k(AnalyticsLocals.LocalAnalytics) as Analytics
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            CleanerScreen.Content(
                0, composerImpl,
                CleanerBackNavigation(navController, lifecycle),
                CleaningDoneNavigation(navController, lifecycle, analytics)
            )
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = CleanerRestarter(navController, changed)
            }
        }

        /**
         * Shows the Settings Screen.
         */
        @JvmStatic
        fun navigateToSettings(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(381914909)
            Log.i("NavGraph", "Navigating to Settings")
            val lifecycle = (composerImpl.k(P0.b_2.a) as D_2).lifecycle
            SettingsScreen.Content(SettingsNavigation(navController, lifecycle), composerImpl, 0)
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = SettingsRestarter(navController, changed)
            }
        }

        /**
         * Runs the navigation effect for [navController].
         *
         * @param navController The [Y] used to navigate between destinations.
         */
        @JvmStatic
        fun launchNavigationEffect(navController: Y, composer: n_2, changed: Int) {
            val composerImpl = composer as r
            composerImpl.S(-746972331)
            kotlin.coroutines.i_2.i(NavigationEffectAction(navController), composerImpl, 0)
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = NavigationEffectRestarter(navController, changed)
            }
        }

        /**
         * Creates a [Y] with the compose navigators registered.
         */
        @JvmStatic
        fun createNavController(context: Context): Y {
            val navController = Y(context)
            val navigatorProvider = navController.v
            // The provider is passed into g_2 and also receives that navigator.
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
            val size = list.size
            // With fewer than two nodes there are no distances to compare.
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
                    // Only absolute distances are summed, so moving back and forth counts the same
                    // as moving one way.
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
            // Example: nodes at (0,0), (10,2) and (20,5) give steps (10,2) and (10,3), for a total
            // of (20,5). Since 5 < 20, the result is true. Equal totals give false.
            return A.c_2.f(total) < A.c_2.e(total)
        }

        /**
         * Converts [value] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertDoubleUnit(value: Double, sourceUnit: A5.d_2, targetUnit: A5.d_2): Double {
            // The ratio is how many target units make one source unit. When the target unit is
            // larger it truncates to 0, and the code divides instead. Example: if one source unit
            // equals 1000 target units, 1.5 becomes 1500. In the reverse direction, 1.5 becomes
            // 0.0015.
            val ratio = targetUnit.a().convert(1L, sourceUnit.a())
            if (ratio > 0L) {
                return value * ratio
            }
            return value / sourceUnit.a().convert(1L, targetUnit.a())
        }

        /**
         * Converts [value] from [sourceUnit] to [targetUnit].
         */
        @JvmStatic
        fun convertLongUnit(value: Long, sourceUnit: A5.d_2, targetUnit: A5.d_2): Long {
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
            // The width is limited by W.a_2.h only when soft wrap is on or overflow is 2, and
            // W.a_2.d(constraints) holds. Otherwise it is unbounded.
            var maxWidth = if ((softWrap || valuesEqual(overflow, 2)) && W.a_2.d(constraints)) {
                W.a_2.h(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When W.a_2.j and the chosen width differ, the width is fitted to the intrinsic width
            // within that range. With W.a_2.j = 100 and width 300, an intrinsic width of 250 gives
            // 250, 400 gives 300, and 50 gives 100.
            if (W.a_2.j(constraints) != maxWidth) {
                maxWidth = CleanerAppBars.coerceIn(
                    androidx.compose.foundation.text.N0_2.o(maxIntrinsicWidth), W.a_2.j(constraints), maxWidth
                )
            }
            val maxHeight = W.a_2.g(constraints)
            // minWidth is always 0, and a bounded width is capped at 262142.
            val minWidth = Math.min(0, 262142)
            val width = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            val heightLimit = kotlin.coroutines.i_2.j(if (width == Int.MAX_VALUE) minWidth else width)
            // The height is capped by both the incoming maximum and the limit derived from the
            // width.
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return kotlin.coroutines.i_2.b(minWidth, width, Math.min(heightLimit, 0), height)
        }

        @JvmStatic
        fun getOrNull(
            config: androidx.compose.ui.semantics.i_2,
            key: androidx.compose.ui.semantics.w_2
        ): Any? {
            val value = config.a_4.get(key)
            return if (value == null) null else value
        }

        /**
         * Returns the currently selected text.
         */
        @JvmStatic
        fun C_2.getSelectedText(): g_2 {
            val selection = b
            // subSequence requires N_2.e(selection) to be no greater than N_2.d(selection).
            return a.subSequence(N_2.e(selection), N_2.d(selection))
        }
    }
