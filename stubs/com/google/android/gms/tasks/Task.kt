// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): a Task that is already
// complete when handed out, with a result or an exception. Listeners run on the main thread: at once
// when added there, else posted to the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

class Task<TResult> internal constructor(
    internal val result: TResult?,
    /** The failure this task ended with; null when it succeeded. */
    val exception: Exception? = null
) {
    /** Runs [listener] with the result if this task succeeded; a failed task never calls it. */
    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        @Suppress("UNCHECKED_CAST") val value = result as TResult
        if (exception == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) listener.onSuccess(value)
            else Handler(Looper.getMainLooper()).post { listener.onSuccess(value) }
        }
        return this
    }
}
