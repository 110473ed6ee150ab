/*
 * Three untyped fields, id, workSpec and tags, take a different role per constructor, and each
 * method casts them to what one constructor stored, so mixing them throws ClassCastException.
 * build validates the WorkDefinition from the Class constructor, wraps it in a u_2 and re-copies
 * it under a fresh UUID. setKey and scheduleWrite use the UserMetadata constructor,
 * getTablesToSync the table-count one, and complete and file the coil.disk one.
 */
package workbuilder

import androidx.work.u_2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import filesystem.Path
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import workspec.WorkDefinition

class WorkRequestBuilder {
    var id: Any?
    var workSpec: Any?
    val tags: Any?
    var backoffSet: Boolean = false

    constructor(workerClass: Class<*>) {
        val uuid = UUID.randomUUID()
        id = uuid
        workSpec = WorkDefinition(uuid.toString(), workerClassName = workerClass.name)
        tags = mutableSetOf(workerClass.name)
    }

    /**
     * isInternal both picks the KeyValueMap size argument and is stored in backoffSet; the
     * reference starts unmarked.
     */
    constructor(metadata: UserMetadata, isInternal: Boolean) {
        tags = metadata
        workSpec = AtomicReference<Any?>(null)
        backoffSet = isInternal
        val keys = KeyValueMap(if (isInternal) 8192 else 1024)
        id = AtomicMarkableReference(keys, false)
    }

    constructor(tableCount: Int) {
        id = LongArray(tableCount)
        workSpec = BooleanArray(tableCount)
        tags = IntArray(tableCount)
    }

    constructor(cache: coil.disk.h, entry: coil.disk.d_2) {
        tags = cache
        id = entry
        workSpec = BooleanArray(2)
    }

    /**
     * The request keeps the original id and spec object; the builder then swaps in a copy under a
     * new UUID, so a second build yields a different id and later setters no longer touch the
     * built spec.
     */
    fun build(): u_2 {
        if (backoffSet && (workSpec as WorkDefinition).constraints.c) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        @Suppress("UNCHECKED_CAST")
        val request = u_2(id as UUID, workSpec as WorkDefinition, tags as Set<String>)
        val constraints = (workSpec as WorkDefinition).constraints
        // True when h is non-empty or any of d, b, c is set; all false with an empty h gives
        // false.
        val hasConstraints = !(constraints.h.isEmpty() && !constraints.d && !constraints.b && !constraints.c)
        val spec = workSpec as WorkDefinition
        if (spec.expedited) {
            if (hasConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (spec.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        val newId = UUID.randomUUID()
        id = newId
        // Copy the current spec under the new id
        val other = workSpec as WorkDefinition
        workSpec = WorkDefinition(
            newId.toString(),
            other.state,
            other.workerClassName,
            other.inputMergerClassName,
            androidx.work.h(other.input),
            androidx.work.h(other.output),
            other.initialDelay,
            other.intervalDuration,
            other.flexDuration,
            androidx.work.e_2(other.constraints),
            other.runAttemptCount,
            other.backoffPolicy,
            other.backoffDelayDuration,
            other.lastEnqueueTime,
            other.minimumRetentionDuration,
            other.scheduleRequestedAt,
            other.expedited,
            other.outOfQuotaPolicy,
            other.periodCount,
            generation = other.generation,
            stopReason = other.stopReason,
        )
        return request
    }

    /**
     * Closing is one-shot: a second call throws, and coil.disk.h.a runs only while the entry's g
     * is this builder.
     */
    fun complete(success: Boolean) {
        val cache = tags as coil.disk.h
        synchronized(cache) {
            if (backoffSet) {
                throw IllegalStateException("editor is closed")
            }
            if ((id as coil.disk.d_2).g == this) {
                coil.disk.h.a(cache, this, success)
            }
            backoffSet = true
        }
    }

    /**
     * The index flag in workSpec is set before the file system calls, so it stays set even if they
     * throw.
     */
    fun file(index: Int): Path {
        val cache = tags as coil.disk.h
        synchronized(cache) {
            if (backoffSet) {
                throw IllegalStateException("editor is closed")
            }
            (workSpec as BooleanArray)[index] = true
            val file = (id as coil.disk.d_2).d[index] as Path
            val fileSystem = cache.p
            if (!fileSystem.c(file)) {
                coil.util.f_2.a(fileSystem.g(file))
            }
            return file
        }
    }

    /**
     * Null unless backoffSet is raised; then each count > 0 is diffed against its last state.
     * Counts [2,0,0] with states [false,false,true] give [1,0,2], states become [true,false,false]
     * and the flag clears, so a second call returns null.
     */
    fun getTablesToSync(): IntArray? {
        synchronized(this) {
            if (!backoffSet) {
                return null
            }
            val counts = id as LongArray
            var index = 0
            for (count in counts) {
                val observed = count > 0L
                val states = workSpec as BooleanArray
                // 1: newly observed, 2: no longer observed, 0: unchanged
                if (observed != states[index]) {
                    (tags as IntArray)[index] = if (observed) 1 else 2
                } else {
                    (tags as IntArray)[index] = 0
                }
                states[index] = observed
                index++
            }
            backoffSet = false
            return (tags as IntArray).clone()
        }
    }

    /**
     * Submits only when compareAndSet claims the empty slot; if a task is already pending it
     * returns, retrying only if the slot emptied meanwhile.
     */
    fun scheduleWrite() {
        val task = DiskWriteTask(this, 0)
        @Suppress("UNCHECKED_CAST")
        val pending = workSpec as AtomicReference<Any?>
        // Only one write is queued at a time
        while (!pending.compareAndSet(null, task)) {
            if (pending.get() != null) {
                return
            }
        }
        (tags as UserMetadata).b.diskWrite.submit(task)
    }

    fun setInitialDelay(duration: Long, timeUnit: TimeUnit) {
        (workSpec as WorkDefinition).initialDelay = timeUnit.toMillis(duration)
        // The delay is stored before this check, so a rejected value stays in the spec;
        // TimeUnit.toMillis saturates, so Long.MAX_VALUE days becomes Long.MAX_VALUE milliseconds
        // and throws.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= (workSpec as WorkDefinition).initialDelay) throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
    }

    fun setKey(key: String, value: String): Boolean {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val entries = id as AtomicMarkableReference<KeyValueMap>
            // An unchanged update returns false without marking or scheduling; the write is
            // scheduled outside the lock.
            if (!entries.reference.update(key, value)) {
                return false
            }
            entries.set(entries.reference, true)
        }
        scheduleWrite()
        return true
    }
}
