package ee.evralor.garterio.ui.screens.dashboard

import android.content.Context
import kotlin.jvm.internal.n_2

class DashboardContextProvider(
    private val context: Context,
) : n_2(0), s5.a_2 {
    /**
     * Returns the same captured Context on every call and holds it for as long as this lambda
     * lives.
     */
    override fun invoke(): Context = context
}
