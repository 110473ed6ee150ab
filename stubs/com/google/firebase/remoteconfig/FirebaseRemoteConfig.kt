// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): keeps
// the defaults the app sets and answers from them; a fetch finds nothing new (no network). A test
// sets other values with its own setDefaultsAsync call.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {
    @Volatile private var defaults: Map<String, Any> = emptyMap()

    /** Replaces the defaults with [defaults]. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = HashMap(defaults)
        return Task(null)
    }

    /** Nothing is fetched, so nothing new is activated: the task's result is false. */
    fun fetchAndActivate(): Task<Boolean> = Task(false)

    /** The value as a string; "" when the key has no value. */
    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        internal val instance = FirebaseRemoteConfig()
    }
}
