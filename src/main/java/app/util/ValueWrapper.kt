/*
 * Wraps one untyped object in value and exposes many interfaces over it, with the tag set by each
 * constructor choosing how toString formats the object. Most methods cast value to the type they
 * need, so only methods that match what was stored can be called on a given instance. Groups of
 * methods share that slot: text auto-size calls, parcel writers, a stack of byte strings kept
 * balanced by pushByteString, client callbacks run under the client's lock, measurement session
 * handling, and a network cache directory whose file names come from buildCacheFileName.
 */
package app.util

import analytics.EventTypeMap

import cache.ContextHolder

import callback.Callback

import content.ContentPayload

import crypto.CipherProvider
import crypto.KeyProvider

import text.TextHelper

import units.BitUtils
import units.PackedUnit

import values.IntegerHolder

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.util.Pair
import android.view.ContentInfo
import android.view.textclassifier.TextClassifier
import android.widget.TextView

import androidx.appcompat.widget.K_2
import androidx.appcompat.widget.M
import androidx.fragment.app.k_2

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.zzbe
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.ads.nonagon.signalgeneration.zzbd
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.internal.ads.zzbcn
import com.google.android.gms.internal.ads.zzfvh
import com.google.android.gms.internal.ads.zzfvi
import com.google.android.gms.internal.ads.zzgee
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.measurement.internal.zzhl
import com.google.android.gms.measurement.internal.zzhy
import com.google.android.gms.measurement.internal.zznb
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.protobuf.H0_2
import com.google.protobuf.q

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays

import javax.crypto.NoSuchPaddingException

import kotlin.jvm.internal.l_2

class ValueWrapper(@JvmField val tag: Int) : SuccessContinuation<Settings?, Void?>, zzv, MediaViewListener, K_2, Callback,
    zzgee<zzbd>, zzfvi, KeyProvider, ContentPayload, zabz {

    fun setAutoSizeTextTypeWithDefaults(autoSizeTextType: Int) {
        M.n(value as M, autoSizeTextType)
    }

    /**
     * Holds the wrapped object; its runtime type must match the cast in whichever method is
     * called, or that method throws ClassCastException, and setIntegerValue and takeStream replace
     * it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Lets a caller pair any object with any tag; the other constructors fix the tag to 2, 14, 16
     * or 19 for their own value type.
     */
    constructor(value: Any?, tag: Int) : this(tag) {
        this.value = value
    }

    constructor (text: TextView) : this(2) {
        value = TextHelper(text)
    }

    /**
     * Starts with an empty deque, which pushByteString uses as its stack.
     */
    constructor() : this(14) {
        value = ArrayDeque<q>()
    }

    constructor(headers: io.grpc.okhttp.internal.e_2) : this(16) {
        // Copies headers.a into a String array of exactly its size, which toString with tag 16
        // reads as alternating entries.
        value = headers.a.toArray(arrayOfNulls<String>(headers.a.size))
    }

    constructor(contentInfo: ContentInfo) : this(19) {
        value = contentInfo
    }

    fun getAutoSizeTextSizes(): IntArray = M.i(value as M)

    /**
     * Only tags 16 and 19 get a custom form; every other tag falls back to the default Object
     * string.
     */
    override fun toString(): String = when (tag) {
        16 -> {
            // Alternating name/value entries, one pair per line
            StringBuilder().also { sb ->
                val arr = value as Array<String?>
                // Integer division drops a trailing unpaired entry: an array of five entries
                // prints two lines, "a: b" and "c: d", and a null entry prints as null.
                for (i in 0..< arr.size / 2) {
                    sb.append(arr.getOrNull(i * 2))
                    sb.append(": ")
                    sb.append(arr.getOrNull(i * 2 + 1))
                    sb.append("\n")
                }
            }.toString()
        }

        19 -> "ContentInfoCompat{${value as ContentInfo}}"

        else -> super.toString()
    }

    fun writeFloat2(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    // Writes the unit kind (0, 1 or 2) and, unless the kind is 0, the float value
    fun writeUnitValue(packed: Long) {
        // The kind comes from testing the type against two constants in order: a type matching the
        // first gives 1, one matching only the second gives 2, and a zero type or one matching
        // neither gives 0.
        val type = PackedUnit.getType(packed)
        val isZero = BitUtils.matches(type, 0L)
        var kind = 0
        if (!isZero) {
            if (BitUtils.matches(type, 4294967296L)) {
                kind = 1
            } else if (BitUtils.matches(type, 8589934592L)) {
                kind = 2
            }
        }
        // The kind byte is always written first; the float follows whenever the type does not
        // match zero, so a zero type yields a one-byte record.
        writeByte2(kind.toByte())
        if (!BitUtils.matches(PackedUnit.getType(packed), 0L)) {
            writeFloat2(PackedUnit.getValue(packed))
        }
    }

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    /**
     * Only completion is forwarded, to the ad's v listener when it is set; the other MediaView
     * callbacks are empty.
     */
    override fun onComplete(view: MediaView?) {
        (value as FacebookRtbNativeAd).v?.onVideoComplete()
    }

    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onPause(view: MediaView?) {}

    override fun getFlags(): Int = (value as ContentInfo).flags

    /**
     * Success callback: when the n9 flag is on, reports an "sgs" event tagged with the current
     * count from C and sets B, which g checks before retrying.
     */
    override fun zzb(result: zzbd?) {
        zzm.zze("Initialized webview successfully for SDKCore.")
        if (zzbe.zzc().a(zzbcn.n9) as Boolean) {
            val obj = value as zzap
            com.google.android.gms.ads.nonagon.signalgeneration.zzv.zzd(
                obj.k, null, "sgs",
                arrayOf<Pair<String?, String?>?>(
                    Pair("se", "query_g"), Pair("ad_format", AdFormat.BANNER.name),
                    Pair("rtype", 6.toString()), Pair("scar", "true"),
                    Pair("sgi_rn", "${obj.C.get()}")
                )
            )
            obj.B.set(true)
        }
    }

    /**
     * Failure callback: logs the error, then reports an "sgf" event with the throwable's message
     * as the reason and the count from C before deciding on a retry.
     */
    override fun g(throwable: Throwable) {
        com.google.android.gms.ads.internal.zzv.zzp().i(
            "SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable
        )
        val obj = value as zzap
        val retryCounter = obj.C
        com.google.android.gms.ads.nonagon.signalgeneration.zzv.zzd(
            obj.k, null, "sgf",
            arrayOf<Pair<String?, String?>?>(
                Pair("sgf_reason", throwable.message), Pair("se", "query_g"),
                Pair("ad_format", AdFormat.BANNER.name), Pair("rtype", 6.toString()),
                Pair("scar", "true"), Pair("sgi_rn", "${retryCounter.get()}")
            )
        )
        zzm.zzh("Failed to initialize webview for loading SDKCore. ", throwable)
        // e2 is called only while n9 is on, B is still false and the count in C is below the o9
        // limit; getAndIncrement runs only when the first two hold, so with a limit of 3 the
        // failures at counts 0, 1 and 2 call e2 and the fourth does not.
        if (zzbe.zzc().a(zzbcn.n9) as Boolean && !obj.B.get() &&
            retryCounter.getAndIncrement() < zzbe.zzc().a(zzbcn.o9) as Int) {
            obj.e2()
        }
    }

    override fun b(result: Int) {}

    override fun a(reason: Int) {}

    /**
     * All three client callbacks take the client's lock l first and release it in finally, so
     * their updates to the client's fields do not interleave.
     */
    override fun h(cause: Int) {
        val client = value as com.google.android.gms.common.api.internal.a_2
        val lock = client.l
        lock.lock()
        try {
            // The first suspension while k is clear and j reports d0 as true only sets k and
            // forwards the cause to d; otherwise k is cleared and the cause goes to the static
            // a_2.h.
            if (!client.k && client.j?.d0() == true) {
                client.k = true
                client.d.onConnectionSuspended(cause)
                return
            }
            client.k = false
            com.google.android.gms.common.api.internal.a_2.h(client, cause)
        } finally {
            lock.unlock()
        }
    }

    override fun i(connectionHint: Bundle?) {
        val client = value as com.google.android.gms.common.api.internal.a_2
        val lock = client.l
        lock.lock()
        try {
            // The first hint bundle is stored as given; later ones are merged into it with putAll,
            // and a null later hint leaves it unchanged.
            val hint = client.h
            if (hint == null) {
                client.h = connectionHint
            } else if (connectionHint != null) {
                hint.putAll(connectionHint)
            }
            // Records ConnectionResult.e before a_2.i runs, the same step l takes with the result
            // it receives.
            client.i = ConnectionResult.e
            com.google.android.gms.common.api.internal.a_2.i(client)
        } finally {
            lock.unlock()
        }
    }

    override fun l(connectionResult: ConnectionResult) {
        val client = value as com.google.android.gms.common.api.internal.a_2
        val lock = client.l
        lock.lock()
        try {
            client.i = connectionResult
            com.google.android.gms.common.api.internal.a_2.i(client)
        } finally {
            lock.unlock()
        }
    }

    override fun apply(): Any? {
        (value as k_2).requireActivity()
        throw NullPointerException()
    }

    /**
     * Both branches return the same Tasks.e(null) result, so null settings only log a warning and
     * skip sending instead of failing the chain.
     */
    override fun then(settings: Settings?): Task<Void?> {
        return if (settings == null) {
            Logger.getLogger().w(
                "Received null app settings at app startup. Cannot send cached reports"
            )
            Tasks.e(null)
        } else {
            val holder = value as c0_2
            // b_2.a runs on the holder's client before sendReports, and r.d(null) is called after
            // sendReports returns.
            com.google.firebase.crashlytics.internal.common.b_2.a(
                holder.c as com.google.firebase.crashlytics.internal.common.b_2
            )
            with(holder.c as com.google.firebase.crashlytics.internal.common.b_2) {
                m.sendReports(e.common)
                r.d(null)
            }
            Tasks.e(null)
        }
    }

    override fun getClip(): ClipData = (value as ContentInfo).clip

    override fun getWrapped(): ContentInfo = value as ContentInfo

    override fun getSource(): Int = (value as ContentInfo).source

    fun getAutoSizeTypeValue(): Int = M.j(value as M)

    fun getTextClassifier(): TextClassifier = M.k(value as M)

    fun getAutoSizeStepGranularity(): Int = M.h(value as M)

    fun getAutoSizeMinTextSize(): Int = M.d(value as M)

    fun setFlagEnabled(enabled: Boolean) {
        (value as l_2).J(enabled)
    }

    fun getAutoSizeMaxTextSize(): Int = M.f(value as M)

    fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter> =
        (value as l_2).w(filters)

    fun setTextClassifier(textClassifier: TextClassifier?) {
        M.o(value as M, textClassifier)
    }

    fun setStateEnabled(enabled: Boolean) {
        (value as l_2).K(enabled)
    }

    fun setPresetSizes(presetSizes: IntArray, unit: Int) {
        M.m(value as M, presetSizes, unit)
    }

    // Balances rope nodes on the stack so that each entry stays shorter than the one below it
    fun pushByteString(byteString: q) {
        // Nodes for which r() is true are pushed as a unit; any other node must be an H0_2 and is
        // split into its D and E parts, pushed in that order so the stack keeps the original byte
        // order.
        if (byteString.r()) {
            var depth = Arrays.binarySearch(H0_2.c, byteString.size())
            if (depth < 0) {
                // binarySearch returns -(insertion point) - 1 on a miss, so this gives the index
                // of the largest table entry not above the size; with a table of 10, 20, 40 and a
                // size of 25, the result -3 becomes 1, the entry 20.
                depth = -(depth + 1) - 1
            }
            val minLength = H0_2.G(depth + 1)
            val stack = value as ArrayDeque<q>
            // A top entry shorter than G(depth + 1) may not stay beneath the new node, so short
            // entries are merged first instead of pushing on top of them.
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                val mergeLength = H0_2.G(depth)
                var newLeft: q = stack.pop()
                // Popped entries go on the left of newLeft, so the concatenation keeps the order
                // in which they were pushed.
                while (!stack.isEmpty() && stack.peek().size() < mergeLength) {
                    val left = stack.pop()
                    newLeft = H0_2(left, newLeft)
                }
                var newTree = H0_2(newLeft, byteString)
                while (!stack.isEmpty()) {
                    var treeDepth = Arrays.binarySearch(H0_2.c, newTree.size())
                    if (treeDepth < 0) {
                        treeDepth = -(treeDepth + 1) - 1
                    }
                    // The loop keeps wrapping the new tree with entries below it until the entry
                    // beneath is at least G of the tree's own depth plus one, or the stack is
                    // empty.
                    treeDepth++
                    if (stack.peek().size() >= H0_2.G(treeDepth)) {
                        break
                    }
                    val left = stack.pop()
                    newTree = H0_2(left, newTree)
                }
                stack.push(newTree)
                return
            }
            // Pushed directly when the stack is empty or its top is already at least G(depth + 1)
            // long.
            stack.push(byteString)
        } else {
            require(byteString is H0_2) {
                "Has a new type of ByteString been created? Found ${byteString.javaClass}"
            }
            pushByteString(H0_2.D(byteString))
            pushByteString(H0_2.E(byteString))
        }
    }

    fun setIntegerValue(integerValue: Int?) {
        value = integerValue
    }

    /**
     * Reads the Integer stored by setIntegerValue; it throws if value currently holds a different
     * type.
     */
    fun createIntegerHolder(): IntegerHolder = IntegerHolder(value as Int?)

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun provide(): Any? = (value as CipherProvider).newInstance(null)

    /**
     * Hands the stream out once: value is cleared, so a second call returns null.
     */
    fun takeStream(): InputStream? = (value as InputStream?).also { value = null }

    fun getNetworkCacheDir(): File {
        val file = File(
            ((value as ContextHolder).context as Context).cacheDir, "lottie_network_cache"
        )
        // A plain file with the directory's name is deleted so mkdirs can create the directory;
        // this check runs on every call, including each lookup in findCachedFile.
        if (file.isFile) file.delete()
        if (!file.exists()) file.mkdirs()
        return file
    }

    fun setPaddings(a: Int, b: Int, c: Int, d: Int) {
        M.l(value as M, a, b, c, d)
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, stream: InputStream, extension: CacheFormat): File {
        // Writes under the temporary name, which findCachedFile never looks up, so a partial
        // download is not returned as a cache hit.
        val fileName = buildCacheFileName(
            s = url, extension = extension, temp = true
        )
        val file1 = File(getNetworkCacheDir(), fileName)
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file1)
            try {
                // Copies in 1024-byte chunks until read returns -1; the output is flushed and
                // closed, and the input stream is closed here in the outer finally even if writing
                // fails.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            stream.close()
        }
        return file1
    }

    fun findCachedFile(url: String): File? {
        // Candidates are checked in the order JSON, ZIP, GZIP, so if more than one exists the JSON
        // file wins; null means none is cached.
        val jsonFile = File(getNetworkCacheDir(), buildCacheFileName(url, CacheFormat.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(getNetworkCacheDir(), buildCacheFileName(url, CacheFormat.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(getNetworkCacheDir(), buildCacheFileName(url, CacheFormat.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    fun startSessionIfForeground() {
        with(value as zznb) {
            j()
            val sessionPrefs = h()
            // Continues only when h().o accepts the current time; n is set before the foreground
            // check, so it stays set even if no session starts here.
            if (!sessionPrefs.o(System.currentTimeMillis())) return
            h().n.a(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is the foreground importance
            if (runningAppProcessInfo.importance != 100) return
            zzj().o.b("Detected application was in foreground")
            beginSession(System.currentTimeMillis())
        }
    }

    fun onSessionResume(timeMillis: Long, isForeground: Boolean) {
        with(value as zznb) {
            j()
            q()
            // When o accepts the time, n is set and j().s() is called on b; the time is stored in
            // r either way, and a session starts whenever n is set, including a value left from an
            // earlier call.
            if (h().o(timeMillis)) {
                h().n.a(true)
                (b as zzhy).j().s()
            }
            h().r.b(timeMillis)
            if (h().n.b()) beginSession(timeMillis)
        }
    }

    fun handleOverlayEvent(event: zzfvh) {
        (value as zzz).apply {
            // a takes the event's b() value only when it is non-empty and the fb flag is off.
            if (!TextUtils.isEmpty(event.b()) &&
                !(zzbe.zzc().a(zzbcn.fb) as Boolean)
            ) a = event.b()
            // Only the listed codes do anything; 8157 resets a, b and e instead of reporting, and
            // 8160 to 8162 report the failure with the code as the error entry, for example
            // "8161".
            when (event.a()) {
                8152 -> a("onLMDOverlayOpened", HashMap())
                8153 -> a("onLMDOverlayClicked", HashMap())
                8155 -> a("onLMDOverlayClose", HashMap())
                8157 -> {
                    a = null
                    b = null
                    e = false
                }

                8160, 8161, 8162 -> {
                    val map = HashMap<String, String>()
                    map["error"] = event.a().toString()
                    a("onLMDOverlayFailedToOpen", map)
                }
            }
        }
    }

    fun beginSession(timeMillis: Long) {
        with(value as zznb) {
            j()
            // Returns without changes unless b.e() is true; otherwise n is cleared below, so one
            // raised flag leads to at most one session start.
            if (!(b as zzhy).e()) return
            h().r.b(timeMillis)
            SystemClock.elapsedRealtime().also {
                zzj().o.a(it, "Session started, time")
            }
            (timeMillis / 1000L).also { seconds ->
                k().r(timeMillis, seconds, "auto", "_sid")
                h().s.b(seconds)
                h().n.a(false)
                k().q(timeMillis, Bundle().apply {
                    putLong("_sid", seconds)
                }, "auto", "_s")
                // An "_ssr" event carrying "_ffr" is logged only when the value read from x is
                // non-empty.
                h().x.a().also {
                    if (!TextUtils.isEmpty(it))
                        k().q(timeMillis, Bundle().apply {
                            putString("_ffr", it)
                        }, "auto", "_ssr")
                }
            }
        }
    }

    fun logEvent(
        level: zzs, message: String, args: List<*>,
        fromRemote: Boolean, isHealthMonitor: Boolean
    ) {
        with(value as zzhl) {
            val logEventType =
                EventTypeMap.`$SwitchMap$com$google$android$gms$internal$measurement$zzs`[level.ordinal]
            when (logEventType) {
                1 -> zzj().n
                // For cases 2 and 3 fromRemote takes precedence: isHealthMonitor only chooses
                // between the other two loggers when fromRemote is false.
                2 -> if (fromRemote) zzj().h
                else if (!isHealthMonitor) zzj().i else zzj().g

                3 -> if (fromRemote) zzj().k
                else if (!isHealthMonitor) zzj().l else zzj().j

                4 -> zzj().o
                else -> zzj().m
            }.run {
                // Up to three arguments are passed on; with none or more than three, only the
                // message is logged and the arguments are dropped, and the one-argument form takes
                // the argument before the message.
                when (args.size) {
                    1 -> a(args[0], message)
                    2 -> c(message, args[0], args[1])
                    3 -> d(message, args[0], args[1], args[2])

                    else -> b(message)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildCacheFileName(s: String, extension: CacheFormat, temp: Boolean): String {
            // The temp marker goes before the extension, and the limit keeps the final name, with
            // its 13-character "lottie_cache_" prefix, within 255 characters.
            val suffix = if (temp) (".temp" + extension.extension) else extension.extension
            var replace = s.replace(Regex("\\W+"), "")
            val maxLength = 242 - suffix.length
            if (replace.length > maxLength) {
                // Names that are too long are replaced by their MD5 hex digest
                replace = try {
                    // The 16-byte digest becomes 32 lowercase hex characters; if MD5 is
                    // unavailable the cleaned name is cut to the limit instead.
                    MessageDigest.getInstance("MD5").digest(replace.toByteArray())
                        .fold("") { acc, byte -> acc + String.format("%02x", byte) }
                } catch (e: NoSuchAlgorithmException) {
                    replace.substring(0, maxLength)
                }
            }
            return "lottie_cache_$replace$suffix"
        }
    }
}
