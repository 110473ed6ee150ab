// Stand-in for kotlinx-coroutines-play-services' Task.await() (kotlinx.coroutines.tasks): the Task
// stand-in is complete when handed out, so this returns its result or throws its exception.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T = exception?.let { throw it } ?: @Suppress("UNCHECKED_CAST") (result as T)
