/*
 * Returns the same Context, given at construction, on every invoke.
 */
package ee.evralor.garterio.ui.screens.dashboard

import android.content.Context

class DashboardContextProvider(
    private val context: Context,
) : () -> Context {
    override fun invoke(): Context = context
}
