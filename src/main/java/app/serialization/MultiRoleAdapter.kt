/*
 * Serves many callback interfaces from one class, with the constructor's kind choosing the branch
 * in each method that has several. The selection method moves one handle of an s_2 and repairs a
 * selection that collapsed. The Task continuations turn App Check tokens, cached Firestore
 * documents and failed tasks into results or FirebaseFirestoreException. The JSON reader builds
 * Crashlytics report parts field by field. The rest dispatch listener events, test rectangles
 * against each other, or pass values through.
 */
package app.serialization

import android.util.Base64
import android.util.JsonReader
import androidx.compose.foundation.text.N0_2
import androidx.compose.foundation.text.selection.G_2
import androidx.compose.foundation.text.selection.q
import androidx.compose.foundation.text.selection.r
import androidx.compose.foundation.text.selection.s_2
import androidx.compose.foundation.text.selection.t_2
import androidx.compose.foundation.text.selection.u_2
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.g_2
import androidx.compose.ui.text.input.K_2
import androidx.compose.ui.text.input.M
import androidx.compose.ui.text.input.v_2
import app.events.ListenerAction
import app.events.ListenerState
import app.events.StateListener
import app.geometry.Bounds
import app.geometry.PackedOffset
import app.rpc.Completion
import app.rpc.StatusCheckedException
import app.rpc.StatusUncheckedException
import app.selection.SelectionSnapshot
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.i_2
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.revenuecat.purchases.PurchasesOrchestrator
import java.io.IOException
import java.util.Collections

/**
 * Fixed at construction; every method that branches reads it, and unmatched values fall into that
 * method's else branch, so kind 0 calls onReleased in applyTo but parses a build id mapping in g.
 */
class MultiRoleAdapter(@JvmField val kind: Int) :
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>,
    Continuation<Any?, Any?>,
    Listener<Any?>,
    OnSuccessListener<Any?>,
    u_2,
    J_2,
    M,
    com.google.android.material.textfield.u_2,
    i_2<Any?>,
    SuccessContinuation<Any?, Any?>,
    PurchasesUpdatedListener,
    ListenerAction {

    /**
     * Kinds 14 to 16 build a fresh s_2; any other kind adjusts only the handle being dragged,
     * relative to the previous selection.
     */
    override fun d(layout: SelectionSnapshot): s_2 {
        when (kind) {
            // The crossed flag is set only when crossStatus() is 1.
            14 -> {
                val macro = layout.info as q
                return s_2(macro.a(macro.a), macro.a(macro.b), layout.crossStatus() == 1)
            }
            15 -> return G_2.f(layout, t_2.c)
            16 -> return G_2.f(layout, t_2.b)
            else -> {
                // With no previous selection there is nothing to adjust, so it falls back to the
                // same result as kind 15.
                val existing = layout.previousSelection as s_2?
                if (existing == null) {
                    return G_2.f(layout, t_2.c)
                }
                var updated: s_2 = existing
                val macro = layout.info as q
                val ltr = layout.isStartHandle
                var oldHandle = existing.b
                var start = existing.a
                val newHandle: r
                val end: r
                // The moved handle is adjusted; the other one is kept
                if (ltr) {
                    newHandle = G_2.j(layout, macro, start)
                    end = oldHandle
                    // After the swap, oldHandle holds the previous start, so the check below
                    // compares the moved handle with its own old value while end keeps existing.b.
                    oldHandle = start
                    start = newHandle
                } else {
                    newHandle = G_2.j(layout, macro, oldHandle)
                    end = newHandle
                }
                // If the moved handle lands where it was, the previous selection is returned as
                // is.
                if (newHandle != oldHandle) {
                    // Crossed when crossStatus() is 1, or when it is 3 and the start's b exceeds
                    // the end's: start.b 8 and end.b 3 give true.
                    updated = s_2(
                        start,
                        end,
                        layout.crossStatus() == 1 || (layout.crossStatus() == 3 && start.b > end.b),
                    )
                    val macroMacro = layout.info as q
                    val updatedStart = updated.a
                    val updatedEnd = updated.b
                    // Collapsed when both handles sit on the same spot
                    val collapsed = if (updatedStart.c == updatedEnd.c) {
                        updatedStart.b == updatedEnd.b
                    } else {
                        // Across different c values the selection still counts as collapsed when
                        // one handle is at offset 0 and the other at the full text length, for
                        // example a text of 5 chars, not crossed, start.b 5 and end.b 0.
                        val handlesCrossed = updated.c
                        (if (handlesCrossed) updatedStart else updatedEnd).b == 0 &&
                            macroMacro.d.a.a.a.length == (if (handlesCrossed) updatedEnd else updatedStart).b
                    }
                    if (collapsed) {
                        val text = macroMacro.d.a.a.a
                        val ime = layout.previousSelection as s_2?
                        if (ime != null && text.length != 0) {
                            val length = text.length
                            val isLtr = layout.isStartHandle
                            val cursor = macroMacro.a
                            // At cursor 0 the region after it is used; the crossed flag is true
                            // when the start handle moves and false for the end, and the last
                            // argument is 2 or 1 for start or end.
                            if (cursor == 0) {
                                val after = N0_2.q(0, text)
                                updated = if (isLtr) {
                                    s_2.a(updated, G_2.l(updated.a, macroMacro, after), null, true, 2)
                                } else {
                                    s_2.a(updated, null, G_2.l(updated.b, macroMacro, after), false, 1)
                                }
                            } else if (cursor == length) {
                                // At the text end the region before the cursor is used, with the
                                // crossed flags opposite to the cursor 0 case.
                                val before = N0_2.t(length, text)
                                updated = if (isLtr) {
                                    s_2.a(updated, G_2.l(updated.a, macroMacro, before), null, false, 2)
                                } else {
                                    s_2.a(updated, null, G_2.l(updated.b, macroMacro, before), true, 1)
                                }
                            } else {
                                // Mid-text, the previous crossed flag picks the side:
                                // isStartHandle true with direction false gives N0_2.t(cursor,
                                // text), both true give N0_2.q; the flag is kept as direction.
                                val direction = ime.c
                                val region = if (isLtr xor direction) N0_2.t(cursor, text) else N0_2.q(cursor, text)
                                updated = if (isLtr) {
                                    s_2.a(updated, G_2.l(updated.a, macroMacro, region), null, direction, 2)
                                } else {
                                    s_2.a(updated, null, G_2.l(updated.b, macroMacro, region), direction, 1)
                                }
                            }
                        }
                    }
                }
                return updated
            }
        }
    }

    override fun onSuccess(o: Any?) {
        (o as Completion).complete()
    }

    override fun then(o: Any?): Task<Any?> {
        // Only a type check; the task completes with null whatever the fetch response holds.
        o as ConfigFetchHandler.FetchResponse?
        return Tasks.forResult(null)
    }

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        // Called on a companion reference that is always null
        val companion: PurchasesOrchestrator.Companion? = null
        companion!!.a(result, list)
    }

    override fun onValue(o: Any?) {
        o as String?
    }

    override fun e(text: g_2): K_2 =
        K_2(text, v_2.a)

    /**
     * Kinds 25 to 28 call attached, updated, restored and cleared; every other kind calls
     * onReleased.
     */
    override fun applyTo(listener: StateListener, state: ListenerState) {
        when (kind) {
            25 -> listener.onAttached(state)
            26 -> listener.onUpdated(state)
            27 -> listener.onRestored(state)
            28 -> listener.onCleared()
            else -> listener.onReleased()
        }
    }

    /**
     * Kinds 7 and 10 return a Task; kind 8 and the else branch return a plain value or throw.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Passes on only the App Check token string, or the failed task's exception.
            7 -> return if (task.isSuccessful) {
                Tasks.forResult((task.result as AppCheckTokenResult).token)
            } else {
                Tasks.forException<Any?>(task.exception!!)
            }
            // Cache read: a found document is returned, a known missing document gives null, and
            // anything else throws UNAVAILABLE.
            8 -> {
                val document = task.result as Document
                return when {
                    document.isFoundDocument -> document
                    document.isNoDocument -> null
                    else -> throw FirebaseFirestoreException(
                        "Failed to get document from cache. (However, this document may exist on the server. " +
                            "Run again without setting source to CACHE to attempt to retrieve the document " +
                            "from the server.)",
                        FirebaseFirestoreException.Code.UNAVAILABLE,
                    )
                }
            }
            // Drops the result and keeps only success or failure.
            10 -> {
                Transaction.g
                return if (task.isSuccessful) Tasks.forResult<Any?>(null) else Tasks.forException<Any?>(task.exception!!)
            }
            else -> {
                Util.a
                if (task.isSuccessful) {
                    return task.result as Void?
                }

                // Status-carrying exceptions are first turned into their Firestore equivalents
                // through Util.exceptionFromStatus.
                var exception = task.exception
                if (exception is StatusCheckedException) {
                    exception = Util.exceptionFromStatus(exception.status)
                } else if (exception is StatusUncheckedException) {
                    exception = Util.exceptionFromStatus(exception.status)
                }

                // Other exceptions are wrapped as UNKNOWN with the cause kept: an IOException
                // "timeout" becomes FirebaseFirestoreException("timeout", UNKNOWN, that
                // IOException); a null message becomes an empty one.
                throw if (exception is FirebaseFirestoreException) {
                    exception
                } else {
                    FirebaseFirestoreException(exception!!.message.orEmpty(), FirebaseFirestoreException.Code.UNKNOWN, exception)
                }
            }
        }
    }

    override fun get(): Any? {
        throw IllegalStateException()
    }

    /**
     * Each branch reads one JSON object into a Crashlytics builder, skipping unknown keys so the
     * reader stays aligned, then closes the object before build().
     */
    @Throws(IOException::class)
    override fun g(reader: JsonReader): Any {
        when (kind) {
            0 -> {
                CrashlyticsReportJsonTransform.a
                val builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> builder.setLibraryName(reader.nextString())
                        "arch" -> builder.setArch(reader.nextString())
                        "buildId" -> builder.setBuildId(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
            1 -> {
                CrashlyticsReportJsonTransform.a
                // Contents are Base64 text decoded with flag 2, Android's NO_WRAP.
                val builder = CrashlyticsReport.FilesPayload.File.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> builder.setFilename(reader.nextString())
                        "contents" -> builder.setContents(Base64.decode(reader.nextString(), 2))
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
            2 -> {
                CrashlyticsReportJsonTransform.a
                val builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> builder.setParameterKey(reader.nextString())
                        "templateVersion" -> builder.setTemplateVersion(reader.nextLong())
                        "rolloutVariant" -> {
                            // The rolloutVariant value is a nested object read with its own loop,
                            // which must end with endObject before the outer loop goes on.
                            val rolloutVariant = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val name = reader.nextName()
                                if (name == "variantId") {
                                    rolloutVariant.setVariantId(reader.nextString())
                                } else if (name == "rolloutId") {
                                    rolloutVariant.setRolloutId(reader.nextString())
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                            builder.setRolloutVariant(rolloutVariant.build())
                        }
                        "parameterValue" -> builder.setParameterValue(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
            3 -> {
                CrashlyticsReportJsonTransform.a
                val builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> {
                            val frames = mutableListOf<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Each array element is one frame object parsed by
                                // CrashlyticsReportJsonTransform.a; the list is wrapped
                                // unmodifiable before it reaches the builder.
                                frames.add(CrashlyticsReportJsonTransform.a(reader))
                            }
                            reader.endArray()
                            builder.setFrames(Collections.unmodifiableList(frames))
                        }
                        "name" -> builder.setName(reader.nextString())
                        "importance" -> builder.setImportance(reader.nextInt())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
            else -> {
                CrashlyticsReportJsonTransform.a
                // The uuid arrives as NO_WRAP Base64 text and goes to the builder as the decoded
                // bytes.
                val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "baseAddress" -> builder.setBaseAddress(reader.nextLong())
                        "size" -> builder.setSize(reader.nextLong())
                        "name" -> builder.setName(reader.nextString())
                        "uuid" -> builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), 2))
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builder.build()
            }
        }
    }

    /**
     * Kind 18 asks whether the rectangles overlap; other kinds ask whether the center of bounds
     * lies inside other.
     */
    override fun a(bounds: Bounds, other: Bounds): Boolean {
        when (kind) {
            18 -> return bounds.overlaps(other)
            else -> {
                // Left and top are inclusive, right and bottom exclusive: with other.left 0 and
                // other.right 10, a center x of 10 is outside.
                val point = bounds.center()
                return PackedOffset.x(point) >= other.left && PackedOffset.x(point) < other.right &&
                    PackedOffset.y(point) >= other.top && PackedOffset.y(point) < other.bottom
            }
        }
    }

    /**
     * Keys pass through unchanged.
     */
    override fun translate(o: Any?): Any? = o
}
