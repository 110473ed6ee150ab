/*
 * Collects standalone static helpers and a small abstract callback base. The helpers cover
 * prefixed logging gated on Log.isLoggable, copy-based edits of paired key/value arrays, reading a
 * Reader into a string, a guard on how many content-URI-triggered workers may be enqueued, a cycle
 * check over Firebase component dependencies, a cached close icon, and coroutine-context element
 * helpers. Only getCloseIcon keeps state, in closeIconCache. The instance side leaves its
 * callbacks to subclasses and only posts onProgressChanged to the main looper.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException
import componentgraph.ComponentKey
import componentgraph.GraphNode
import java.io.Reader
import java.io.StringWriter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.enums.EnumEntries

// Copies of library internals, moved unchanged out of CleanerUiHelpers.kt. Not part of the build (see README).
abstract class CleanerUiHelpersLibraryCopies {
    companion object {
        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmStatic
        fun logError(tag: String, v: String, throwable: Exception?) {
            // The "TRuntime." prefix is added before the isLoggable check, so the level is looked
            // up for the prefixed tag, not for the one passed in.
            val tag = "TRuntime.$tag"
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, v, throwable)
            }
        }

        /** Returns the five bits of [value] starting at [shift]. */
        @JvmStatic
        fun extractBitField(value: Int, shift: Int): Int = (value shr shift) and 0x1F

        /**
         * String.format runs only after the isLoggable check passes, so a disabled tag costs no
         * formatting. arg appears in the message only if v contains a format specifier for it.
         */
        @JvmStatic inline fun logDebug(tag: String, v: String, arg: Any?) {
            val tag = "TRuntime.$tag"
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(v, arg))
            }
        }

        /** Returns a copy of [table] with [key] and [value] inserted at [index]. */
        @JvmStatic
        fun insertPair(index: Int, key: Any?, value: Any?, table: Array<Any?>): Array<Any?> {
            // The result has two more slots. index must lie in 0..table.size, or one of the
            // copyInto calls throws. For example, [k0, v0] with index 0 gives [key, value, k0,
            // v0].
            val expanded = arrayOfNulls<Any>(table.size + 2)
            table.copyInto(expanded, 0, startIndex = 0, endIndex = index)
            table.copyInto(expanded, index + 2, startIndex = index, endIndex = table.size)
            expanded[index] = key
            expanded[index + 1] = value
            return expanded
        }

        /** Converts the unsigned 64-bit value [bits] to a double. */
        @JvmStatic fun toUnitDouble(bits: Long): Double = (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)

        /** Returns a copy of [table] without the two entries at [index]. */
        @JvmStatic
        fun removePair(index: Int, table: Array<Any?>): Array<Any?> {
            // Requires table.size >= 2 and index + 2 <= table.size. For example, [k0, v0, k1, v1]
            // with index 0 gives [k1, v1]. An odd index removes a value together with the key that
            // follows it.
            val shrunk = arrayOfNulls<Any>(table.size - 2)
            table.copyInto(shrunk, 0, startIndex = 0, endIndex = index)
            table.copyInto(shrunk, index, startIndex = index + 2, endIndex = table.size)
            return shrunk
        }

        /** Returns a copy of [table] without the entry at [index]. */
        @JvmStatic
        fun removeElement(index: Int, table: Array<Any?>): Array<Any?> {
            // Works like removePair but drops a single slot: [a, b, c] with index 1 gives [a, c].
            // An empty table fails when the array of size -1 is allocated.
            val shrunk = arrayOfNulls<Any>(table.size - 1)
            table.copyInto(shrunk, 0, startIndex = 0, endIndex = index)
            table.copyInto(shrunk, index, startIndex = index + 1, endIndex = table.size)
            return shrunk
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.EnumEntriesList(entries)

        @JvmStatic
        fun readText(r: Reader): String {
            val buffer = StringWriter()
            val buf = CharArray(8192)
            // Reads in chunks of 8192 chars until read returns -1. A read of 0 chars simply loops
            // again, and the reader is not closed here.
            var n = r.read(buf)
            while (n >= 0) {
                buffer.write(buf, 0, n)
                n = r.read(buf)
            }
            return buffer.toString()
        }

        @JvmStatic
        fun enforceContentUriWorkerLimit(db: WorkDatabase, schedulerConfig: Configuration, operation: WorkContinuationImpl) {
            val continuations = mutableListOf(operation)
            var active = 0
            var total = 0
            // Each pass removes one continuation and nothing is added, so only operation's own
            // work is counted. total is the number of its entries that have at least one content
            // URI trigger.
            while (continuations.isNotEmpty()) {
                val current = continuations.removeLast()
                total += current.work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
            }
            // When the operation adds no such workers, the check ends here and the database is
            // never queried.
            if (total == 0) return
            // Counts unfinished workers that already use content URI triggers.
            val query = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0,
            )
            // assertNotSuspendingTransaction runs before the query. The finally block closes the
            // cursor and releases the query even if reading the count throws, and active stays 0
            // when no row comes back.
            db.assertNotSuspendingTransaction()
            val cursor = db.query(query, null)
            try {
                if (cursor.moveToFirst()) {
                    active = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.release()
            }
            val limit = schedulerConfig.contentUriTriggerWorkersLimit
            // The comparison is strictly greater than. With a limit of 8 and 6 already enqueued,
            // adding 2 passes and adding 3 throws.
            if (active + total > limit) {
                throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: $active;\ncurrent enqueue operation count: $total.\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
            }
        }

        @JvmStatic fun isEqualInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun checkDependencyGraph(allComponents: ArrayList<Component<*>>) {
            val nodes: MutableMap<ComponentKey, MutableSet<GraphNode>> = HashMap(/* initialCapacity = */ allComponents.size)
            allComponents.forEach { component ->
                val node = GraphNode(component)
                component.providedInterfaces.forEach { provided ->
                    val isValue = component.isValue
                    // Each provided interface is keyed with !isValue, which lines up with the
                    // dep.isSet lookups below. Value providers and set contributors of the same
                    // interface therefore sit under different keys.
                    val key = ComponentKey(provided, !isValue)
                    if (!nodes.containsKey(key)) {
                        nodes[key] = HashSet()
                    }
                    val nodeSet = nodes[key]!!
                    // Only value keys must be unique. The first provider of a value key passes and
                    // a second one throws, while set contributors can share a key freely.
                    if (nodeSet.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    nodeSet.add(node)
                }
            }

            for (value in nodes.values) {
                for (child in value) {
                    for (dep in child.component.dependencies) {
                        // Only direct-injection dependencies create edges. A dependency with no
                        // provider in the map is skipped rather than reported, and every provider
                        // of the key becomes a parent, so a set dependency links to all of its
                        // contributors.
                        if (!dep.isDirectInjection) continue
                        val key = ComponentKey(dep.`interface`, dep.isSet)
                        val nodeSet = nodes[key] ?: continue
                        for (parent in nodeSet) {
                            child.dependencies.add(parent)
                            parent.dependents.add(child)
                        }
                    }
                }
            }

            val entrySet: MutableSet<GraphNode> = HashSet()
            nodes.values.forEach { n ->
                entrySet.addAll(elements = n)
            }

            val initialCandidates: MutableSet<GraphNode> = HashSet()
            for (node in entrySet) if (node.dependents.isEmpty()) initialCandidates.add(node)
            var visitedCount = 0

            // Nodes that are never reached here take part in a dependency cycle.
            val candidates = initialCandidates
            // The loop repeatedly takes a node with no remaining dependents, counts it, and queues
            // any dependency whose dependents run out. For example, if A and B depend on each
            // other and C stands alone, only C starts as a candidate, visitedCount ends at 1
            // against a size of 3, and the exception lists A and B.
            while (candidates.isNotEmpty()) {
                val candidate = candidates.iterator().next()
                candidates.remove(candidate)
                visitedCount++

                for (dependency in candidate.dependencies) {
                    // This removal empties the dependents of each visited node, so the final scan
                    // picks out only nodes still linked on both sides.
                    dependency.dependents.remove(candidate)
                    if (dependency.dependents.isEmpty()) candidates.add(dependency)
                }
            }

            if (visitedCount != allComponents.size) {
                val components = mutableListOf<Component<*>>()
                entrySet.forEach { node ->
                    if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                        components.add(node.component)
                    }
                }
                throw DependencyCycleException(components)
            }
        }

        @JvmStatic fun getCloseIcon(): ImageVector {
            val cached = closeIconCache
            // A cached icon is returned as is. Otherwise the vector is built and stored through
            // also before it is returned.
            if (cached != null) return cached
            return ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                .path(fill = SolidColor(Color.Black), strokeLineWidth = 1f, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f) {
                    moveTo(x = 19f, y = 6.41f)
                    lineTo(x = 17.59f, y = 5f)
                    lineTo(x = 12f, y = 10.59f)
                    lineTo(x = 6.41f, y = 5f)
                    lineTo(x = 5f, y = 6.41f)
                    lineTo(x = 10.59f, y = 12f)
                    lineTo(x = 5f, y = 17.59f)
                    lineTo(x = 6.41f, y = 19f)
                    lineTo(x = 12f, y = 13.41f)
                    lineTo(x = 17.59f, y = 19f)
                    lineTo(x = 19f, y = 17.59f)
                    lineTo(x = 13.41f, y = 12f)
                    close()
                }
                .build().also { closeIconCache = it }
        }

        @JvmStatic fun getMatchingElement(entry: CoroutineContext.Element, entryType: CoroutineContext.Key<*>): CoroutineContext.Element? = if (entry.key == entryType) entry else null
        /**
         * An empty context returns v itself. Any other context is folded with v as the starting
         * accumulator and kotlin.coroutines.l_2.d as the step.
         */
        @JvmStatic fun plusContext(v: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = if (context != EmptyCoroutineContext) context.fold(v as CoroutineContext, kotlin.coroutines.l_2.d) else v
        /**
         * Removing the element's own key yields EmptyCoroutineContext; any other key leaves the
         * element unchanged.
         */
        @JvmStatic fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext = if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    abstract fun onProgressChanged(progress: Int)
    abstract fun onTypefaceLoaded(typeface: Typeface)
    fun notifyOnMainThread(reason: Int) {
        // post queues the call rather than running it, so onProgressChanged runs later on the main
        // thread even when this method is already called from it. A new Handler is created on
        // every call.
        Handler(Looper.getMainLooper()).post { onProgressChanged(reason) }
    }
}
