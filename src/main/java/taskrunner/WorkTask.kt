/*
 * Picks one of four jobs by kind and casts target to the type that job needs, so a mismatched
 * target throws ClassCastException. The jobs are: run an Action, write to an Http2Session, run
 * checks on a cache object under its lock, or scan a connection pool and possibly evict its
 * longest-idle connection. Only the pool job returns anything other than -1.
 */
package taskrunner

import T5.f_2
import http2.Action
import http2.Http2Session
import java.io.IOException
import okhttp3.internal.cache.i_2
import okhttp3.internal.connection.m_2
import okhttp3.internal.connection.n_2
import streams.Streams
import util.SocketUtils

/**
 * Runs one of several jobs on [target], chosen by [kind].
 * Returns -1 when done, or the delay in nanoseconds until the next run.
 */
class WorkTask(
    val target: Any,
    name: String,
    val kind: Int
) : Task2(name, true) {

    constructor(name: String, target: Any, kind: Int) : this(target, name, kind)

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                (target as Action).invoke()
                return -1L
            }
            1 -> {
                val session = target as Http2Session
                try {
                    // A write failure is passed to session.fail rather than propagating.
                    session.writer.write(2, 0, false)
                } catch (e: IOException) {
                    session.fail(e)
                }
                return -1L
            }
            2 -> {
                val cache = target as i_2
                synchronized(cache) {
                    // Both steps run under the cache lock, and only when l is true and m is false.
                    if (cache.l && !cache.m) {
                        try {
                            cache.q()
                        } catch (e: IOException) {
                            // A failure here is recorded in n and does not skip the check below.
                            cache.n = true
                        }
                        try {
                            if (cache.g()) {
                                cache.m()
                                cache.i = 0
                            }
                        } catch (e: IOException) {
                            // On failure, o is set and g is replaced with Streams.wrap of a new
                            // f_2.
                            cache.o = true
                            cache.g = Streams.wrap(f_2())
                        }
                    }
                }
                return -1L
            }
            else -> {
                val pool = target as n_2
                val now = System.nanoTime()
                var idleCount = 0
                var longestIdleDuration = Long.MIN_VALUE
                var longestIdleConnection: m_2? = null
                var inUseCount = 0
                for (connection in pool.d) {
                    synchronized(connection) {
                        // A pool.b result above zero counts the connection as in use; otherwise
                        // its idle time is now minus q, and the largest such time is kept.
                        if (pool.b(connection, now) > 0) {
                            inUseCount++
                        } else {
                            idleCount++
                            val idleDuration = now - connection.q
                            if (idleDuration > longestIdleDuration) {
                                longestIdleConnection = connection
                                longestIdleDuration = idleDuration
                            }
                        }
                    }
                }
                var delay = pool.a
                // Example with pool.a = 100: two idle connections with a longest idle time of 30
                // give 70; none idle but some in use gives 100; an empty pool gives -1. An idle
                // time of 100 or more, or more than five idle connections, leads to eviction.
                if (longestIdleDuration < delay && idleCount <= 5) {
                    if (idleCount > 0) {
                        delay -= longestIdleDuration
                    } else if (inUseCount <= 0) {
                        delay = -1L
                    }
                } else {
                    // Evict the connection that has been idle the longest.
                    val evicted = longestIdleConnection!!
                    synchronized(evicted) {
                        // Eviction is abandoned, returning 0, if p is not empty or if q changed
                        // since the scan.
                        val empty = evicted.p.isEmpty()
                        delay = 0L
                        if (!empty) {
                            return delay
                        }
                        if (evicted.q + longestIdleDuration != now) {
                            return delay
                        }
                        evicted.j = true
                        pool.d.remove(evicted)
                    }
                    // The socket is closed outside the lock, and pool.b.a() runs once the list is
                    // empty.
                    SocketUtils.close(evicted.d!!)
                    if (pool.d.isEmpty()) {
                        pool.b.a()
                    }
                }
                return delay
            }
        }
    }
}
