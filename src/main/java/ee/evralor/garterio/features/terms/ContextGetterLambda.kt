/*
 * Returns the same Context it was built with on every call.
 */
package ee.evralor.garterio.features.terms

import android.content.Context

class ContextGetterLambda(private val context: Context) : () -> Context {

    override fun invoke(): Context {
        return context
    }
}
