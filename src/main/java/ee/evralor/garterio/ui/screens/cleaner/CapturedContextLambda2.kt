/*
 * Private holder whose invoke returns the Context it was built with.
 */
package ee.evralor.garterio.ui.screens.cleaner

import android.content.Context

private class CapturedContextLambda2(private val context: Context) {
    operator fun invoke() = context
}
