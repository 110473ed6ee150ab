package ee.evralor.garterio.ui.screens.cleaner.components

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase

import com.google.firebase.components.Component
import com.google.firebase.components.DependencyCycleException

import analytics.LocalAnalyticsTracker
import componentgraph.ComponentKey
import componentgraph.GraphNode
import icons.IconCache
import scan.ScanCategory
import scan.ScanState
import scan.ScanStatus
import statusicon.StatusIcons
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import ee.evralor.garterio.ui.theme.GarteRioColors

import java.io.Reader
import java.io.StringWriter

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.enums.EnumEntries

abstract class CleanerUiHelpers {
    companion object {
        /**
         * This stays null until getCloseIcon first runs. After that it holds the built icon.
         */
        @JvmField
        var closeIconCache: ImageVector? = null

        @JvmStatic
        fun logError(tag: String, v: String, throwable: Exception?) {
            // The prefix counts toward the tag length that Log.isLoggable accepts on older Android
            // versions.
            val tag = "TRuntime.$tag"
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, v, throwable)
            }
        }

        /** Returns the five bits of [value] starting at [shift]. */
        @JvmStatic
        fun extractBitField(value: Int, shift: Int): Int = (value shr shift) and 0x1F
        @JvmStatic inline fun logDebug(tag: String, v: String, arg: Any?) {
            val tag = "TRuntime.$tag"
            // String.format only runs when debug logging is enabled for this tag, so disabled logs
            // cost no formatting.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(v, arg))
            }
        }

        @Composable
        @JvmStatic
        fun ScanItemRow(
            item: ScanState,
            isSelected: Boolean = false,
            onToggleSelection: () -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 77.dp)
                    .padding(8.dp)
                    .clickable { onToggleSelection() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val label = stringResource(2131820746)
                // The category icon is built once and cached.
                val icon = when (item.category) {
                    ScanCategory.SIMILAR_PICS -> IconCache.listSimilarPics ?: ImageVector.Builder(
                        name = "ListSimilarPics",
                        defaultWidth = 40.dp,
                        defaultHeight = 40.dp,
                        viewportWidth = 40f,
                        viewportHeight = 40f,
                    )
                        .path(fill = SolidColor(Color(0xFFBDEED7))) {
                            // This draws a circle of radius 20 around (20, 20), filling the 40 by
                            // 40 viewport. The start point moves to (0, 20), then two half arcs of
                            // 40 units each close the circle.
                            moveTo(20f, 20f)
                            moveToRelative(-20f, 0f)
                            arcToRelative(20f, 20f, 0f, true, true, 40f, 0f)
                            arcToRelative(20f, 20f, 0f, true, true, -40f, 0f)
                        }
                        .path(fill = SolidColor(Color(0xFF090F13))) {
                            moveTo(27.5f, 11f)
                            horizontalLineTo(15.5f)
                            curveTo(15.1022f, 11f, 14.7206f, 11.158f, 14.4393f, 11.4393f)
                            curveTo(14.158f, 11.7206f, 14f, 12.1022f, 14f, 12.5f)
                            verticalLineTo(14f)
                            horizontalLineTo(12.5f)
                            curveTo(12.1022f, 14f, 11.7206f, 14.158f, 11.4393f, 14.4393f)
                            curveTo(11.158f, 14.7206f, 11f, 15.1022f, 11f, 15.5f)
                            verticalLineTo(27.5f)
                            curveTo(11f, 27.8978f, 11.158f, 28.2794f, 11.4393f, 28.5607f)
                            curveTo(11.7206f, 28.842f, 12.1022f, 29f, 12.5f, 29f)
                            horizontalLineTo(24.5f)
                            curveTo(24.8978f, 29f, 25.2794f, 28.842f, 25.5607f, 28.5607f)
                            curveTo(25.842f, 28.2794f, 26f, 27.8978f, 26f, 27.5f)
                            verticalLineTo(26f)
                            horizontalLineTo(27.5f)
                            curveTo(27.8978f, 26f, 28.2794f, 25.842f, 28.5607f, 25.5607f)
                            curveTo(28.842f, 25.2794f, 29f, 24.8978f, 29f, 24.5f)
                            verticalLineTo(12.5f)
                            curveTo(29f, 12.1022f, 28.842f, 11.7206f, 28.5607f, 11.4393f)
                            curveTo(28.2794f, 11.158f, 27.8978f, 11f, 27.5f, 11f)
                            close()
                            moveTo(15.5f, 12.5f)
                            horizontalLineTo(27.5f)
                            verticalLineTo(19.0044f)
                            lineTo(25.9344f, 17.4388f)
                            curveTo(25.6531f, 17.1577f, 25.2717f, 16.9998f, 24.8741f, 16.9998f)
                            curveTo(24.4764f, 16.9998f, 24.095f, 17.1577f, 23.8137f, 17.4388f)
                            lineTo(16.7534f, 24.5f)
                            horizontalLineTo(15.5f)
                            verticalLineTo(12.5f)
                            close()
                            moveTo(24.5f, 27.5f)
                            horizontalLineTo(12.5f)
                            verticalLineTo(15.5f)
                            horizontalLineTo(14f)
                            verticalLineTo(24.5f)
                            curveTo(14f, 24.8978f, 14.158f, 25.2794f, 14.4393f, 25.5607f)
                            curveTo(14.7206f, 25.842f, 15.1022f, 26f, 15.5f, 26f)
                            horizontalLineTo(24.5f)
                            verticalLineTo(27.5f)
                            close()
                            moveTo(27.5f, 24.5f)
                            horizontalLineTo(18.875f)
                            lineTo(24.875f, 18.5f)
                            lineTo(27.5f, 21.125f)
                            verticalLineTo(24.5f)
                            close()
                            moveTo(19.25f, 18.5f)
                            curveTo(19.695f, 18.5f, 20.13f, 18.368f, 20.5f, 18.1208f)
                            curveTo(20.87f, 17.8736f, 21.1584f, 17.5222f, 21.3287f, 17.111f)
                            curveTo(21.499f, 16.6999f, 21.5436f, 16.2475f, 21.4568f, 15.811f)
                            curveTo(21.37f, 15.3746f, 21.1557f, 14.9737f, 20.841f, 14.659f)
                            curveTo(20.5263f, 14.3443f, 20.1254f, 14.13f, 19.689f, 14.0432f)
                            curveTo(19.2525f, 13.9564f, 18.8001f, 14.001f, 18.389f, 14.1713f)
                            curveTo(17.9778f, 14.3416f, 17.6264f, 14.63f, 17.3792f, 15f)
                            curveTo(17.132f, 15.37f, 17f, 15.805f, 17f, 16.25f)
                            curveTo(17f, 16.8467f, 17.2371f, 17.419f, 17.659f, 17.841f)
                            curveTo(18.081f, 18.2629f, 18.6533f, 18.5f, 19.25f, 18.5f)
                            close()
                            moveTo(19.25f, 15.5f)
                            curveTo(19.3983f, 15.5f, 19.5433f, 15.544f, 19.6667f, 15.6264f)
                            curveTo(19.79f, 15.7088f, 19.8861f, 15.8259f, 19.9429f, 15.963f)
                            curveTo(19.9997f, 16.1f, 20.0145f, 16.2508f, 19.9856f, 16.3963f)
                            curveTo(19.9566f, 16.5418f, 19.8852f, 16.6754f, 19.7803f, 16.7803f)
                            curveTo(19.6754f, 16.8852f, 19.5418f, 16.9567f, 19.3963f, 16.9856f)
                            curveTo(19.2508f, 17.0145f, 19.1f, 16.9997f, 18.963f, 16.9429f)
                            curveTo(18.8259f, 16.8861f, 18.7088f, 16.79f, 18.6264f, 16.6667f)
                            curveTo(18.544f, 16.5433f, 18.5f, 16.3983f, 18.5f, 16.25f)
                            curveTo(18.5f, 16.0511f, 18.579f, 15.8603f, 18.7197f, 15.7197f)
                            curveTo(18.8603f, 15.579f, 19.0511f, 15.5f, 19.25f, 15.5f)
                            close()
                        }
                        .build()
                        .also { IconCache.listSimilarPics = it }
                }
                Image(imageVector = icon, contentDescription = label)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp)
                ) {
                    Text(text = label, style = MaterialTheme.typography.displaySmall)
                    val foundSize = item.foundSize
                    // A null, zero or negative size hides the "Found" line.
                    val formattedSize = if (foundSize != null && foundSize > 0.0) StorageUtils.formatSize(foundSize) else null
                    val status = item.status
                    // The label of the first two statuses is resolved but not displayed.
                    when (status.ordinal) {
                        0 -> stringResource(2131820745)
                        1 -> stringResource(2131820744)
                    }
                    if (formattedSize != null) {
                        Text(
                            text = "Found: $formattedSize",
                            style = MaterialTheme.typography.labelMedium.copy(color = GarteRioColors.SecondaryText),
                        )
                    }
                    val description = item.description
                    if (description != null) {
                        Text(
                            text = description,
                            style = MaterialTheme.typography.labelMedium.copy(color = GarteRioColors.SecondaryText),
                        )
                    }
                }
                // Statuses other than SCANNED and SCANNING show nothing on the trailing edge.
                if (item.status == ScanStatus.SCANNED) {
                    Image(
                        imageVector = StatusIcons.scannedIcon(),
                        contentDescription = stringResource(2131820747, label),
                    )
                } else if (item.status == ScanStatus.SCANNING) {
                    CircularProgressIndicator(
                        modifier = Modifier.width(24.dp).height(24.dp),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant,
                    )
                }
            }
            // The divider sits outside the Row, so it spans below the padded row.
            HorizontalDivider(color = GarteRioColors.DividerColor)
        }

        /** Returns a copy of [table] with [key] and [value] inserted at [index]. */
        @JvmStatic
        fun insertPair(index: Int, key: Any?, value: Any?, table: Array<Any?>): Array<Any?> {
            // Callers must pass an even index from 0 to table.size so keys stay at even slots and
            // values at odd ones. For example, [a, 1, b, 2] with index 2, key c and value 3 gives
            // [a, 1, c, 3, b, 2]. The input array is never changed.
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
            // The table must hold at least two entries and index must be at most size - 2.
            // Otherwise the new size or a copy range is invalid and the call throws. For example,
            // [a, 1, c, 3, b, 2] with index 2 gives [a, 1, b, 2].
            val shrunk = arrayOfNulls<Any>(table.size - 2)
            table.copyInto(shrunk, 0, startIndex = 0, endIndex = index)
            table.copyInto(shrunk, index, startIndex = index + 2, endIndex = table.size)
            return shrunk
        }

        /** Returns a copy of [table] without the entry at [index]. */
        @JvmStatic
        fun removeElement(index: Int, table: Array<Any?>): Array<Any?> {
            // Index must be inside the table. An empty table gives a negative size and throws.
            val shrunk = arrayOfNulls<Any>(table.size - 1)
            table.copyInto(shrunk, 0, startIndex = 0, endIndex = index)
            table.copyInto(shrunk, index, startIndex = index + 1, endIndex = table.size)
            return shrunk
        }

        /**
         * EnumEntriesList is internal to the standard library, and these suppressions allow
         * referring to it.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.EnumEntriesList(entries)

        @JvmStatic
        fun readText(r: Reader): String {
            val buffer = StringWriter()
            val buf = CharArray(8192)
            var n = r.read(buf)
            // The loop ends only when read returns -1. The reader is not closed here, so the
            // caller keeps ownership of it.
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
            while (continuations.isNotEmpty()) {
                val current = continuations.removeLast()
                total += current.work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
            }
            // Returning here skips the database query when this operation adds no content URI
            // workers.
            if (total == 0) return
            // Counts unfinished workers that already use content URI triggers.
            val query = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0,
            )
            // Room forbids this blocking query inside a suspending transaction. This line fails
            // fast instead of risking a deadlock.
            db.assertNotSuspendingTransaction()
            val cursor = db.query(query, null)
            try {
                // An empty cursor leaves active at 0.
                if (cursor.moveToFirst()) {
                    active = cursor.getInt(0)
                }
            } finally {
                // The cursor is closed and the query is returned to Room's pool even when reading
                // fails.
                cursor.close()
                query.release()
            }
            val limit = schedulerConfig.contentUriTriggerWorkersLimit
            // Reaching the limit exactly is allowed. For example, with a limit of 8 and 6 active,
            // adding 2 passes, but adding 3 throws.
            if (active + total > limit) {
                throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: $active;\ncurrent enqueue operation count: $total.\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
            }
        }
        @JvmStatic fun isEqualInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun checkDependencyGraph(allComponents: ArrayList<Component<*>>) {
            // A set component is keyed separately from a value component of the same interface.
            // Many set contributors may share a key, but a value interface may have only one
            // provider.
            val nodes: MutableMap<ComponentKey, MutableSet<GraphNode>> = HashMap(/* initialCapacity = */ allComponents.size)
            allComponents.forEach { component ->
                val node = GraphNode(component)
                component.providedInterfaces.forEach { provided ->
                    val isValue = component.isValue
                    val key = ComponentKey(provided, !isValue)
                    if (!nodes.containsKey(key)) {
                        nodes[key] = HashSet()
                    }
                    val nodeSet = nodes[key]!!
                    // A second value provider is rejected. Set contributors skip this check and
                    // are simply collected.
                    if (nodeSet.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    nodeSet.add(node)
                }
            }

            for (value in nodes.values) {
                for (child in value) {
                    for (dep in child.component.dependencies) {
                        // Only direct injections add edges. Other dependency kinds never count
                        // toward a cycle.
                        if (!dep.isDirectInjection) continue
                        val key = ComponentKey(dep.`interface`, dep.isSet)
                        // A dependency with no provider adds no edge and is not reported here.
                        val nodeSet = nodes[key] ?: continue
                        for (parent in nodeSet) {
                            // The edge runs from child to parent. The parent is what the child
                            // needs, and the child is one of the parent's dependents.
                            child.dependencies.add(parent)
                            parent.dependents.add(child)
                        }
                    }
                }
            }

            // A component that provides several interfaces appears under several keys. The set
            // keeps one node for it.
            val entrySet: MutableSet<GraphNode> = HashSet()
            nodes.values.forEach { n ->
                entrySet.addAll(elements = n)
            }

            val initialCandidates: MutableSet<GraphNode> = HashSet()
            for (node in entrySet) if (node.dependents.isEmpty()) initialCandidates.add(node)
            var visitedCount = 0

            // Nodes that are never reached here take part in a dependency cycle.
            val candidates = initialCandidates
            // This peels off nodes nothing depends on, then any dependency left with no
            // dependents. HashSet order changes which node goes first, never the final count.
            while (candidates.isNotEmpty()) {
                val candidate = candidates.iterator().next()
                candidates.remove(candidate)
                visitedCount++

                for (dependency in candidate.dependencies) {
                    dependency.dependents.remove(candidate)
                    if (dependency.dependents.isEmpty()) candidates.add(dependency)
                }
            }

            // Visiting fewer nodes than there are components means some nodes never lost all their
            // dependents.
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
            // The icon is built once. Every later call returns that same instance.
            val cached = closeIconCache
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

        /**
         * This returns the element only when its key is exactly the requested one.
         */
        @JvmStatic fun getMatchingElement(entry: CoroutineContext.Element, entryType: CoroutineContext.Key<*>): CoroutineContext.Element? = if (entry.key == entryType) entry else null
        /**
         * An empty context returns v unchanged. Otherwise the context's elements are folded onto
         * v, which is the starting value.
         */
        @JvmStatic fun plusContext(v: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = if (context != EmptyCoroutineContext) context.fold(v as CoroutineContext, kotlin.coroutines.l_2.d) else v
        /**
         * A single element is the whole context, so removing its key leaves the empty context.
         */
        @JvmStatic fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext = if (element.key == key) EmptyCoroutineContext else element

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun ActionCard(title: String, description: String, subtitle: String? = null, icon: ImageVector? = null, onClick: () -> Unit, onLongClick: (() -> Unit)? = null, modifier: Modifier = Modifier, gaTag: String, count: Int = 0) {
            val gaTrackerService = LocalAnalyticsTracker.current
            Card(
                modifier = modifier,
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = MaterialTheme.colorScheme.primary),
                elevation = CardDefaults.cardElevation(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = {
                                gaTrackerService.trackEvent(gaTag)
                                onClick()
                            },
                            onLongClick = onLongClick,
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1.0f)
                    ) {
                        Text(text = title, style = MaterialTheme.typography.titleMedium)
                        Text(text = description, style = MaterialTheme.typography.bodyMedium)
                        if (subtitle != null) {
                            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                        }
                    }

                    // A count of zero or below hides the counter.
                    if (count > 0) {
                        Text(text = count.toString(), style = MaterialTheme.typography.titleMedium)
                    }

                    if (icon != null) {
                        Icon(imageVector = icon, contentDescription = null)
                    }
                }
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. For example, fromIndex 5, toIndex 3, size 2 throws
            // IndexOutOfBoundsException rather than IllegalArgumentException. toIndex equal to
            // size and an empty range with fromIndex equal to toIndex are both allowed.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    abstract fun onProgressChanged(progress: Int)
    abstract fun onTypefaceLoaded(typeface: Typeface)
    fun notifyOnMainThread(reason: Int) {
        // The call always goes through the queue, even when made on the main thread, so
        // onProgressChanged runs later and never inside the caller.
        Handler(Looper.getMainLooper()).post { onProgressChanged(reason) }
    }
}
