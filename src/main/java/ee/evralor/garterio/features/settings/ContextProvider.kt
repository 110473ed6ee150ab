/*
 * Hands out a fixed Context through a no-argument function call.
 */
package ee.evralor.garterio.features.settings

import android.content.Context

class ContextProvider(private val context: Context) : () -> Context {
    override fun invoke(): Context = context
}
