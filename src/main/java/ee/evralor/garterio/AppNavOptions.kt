/*
 * Holds reusable navigation option lambdas: one pops the terms route including itself, the other
 * pops to id 0 inclusively through PopUpToInclusiveOptions.
 */
package ee.evralor.garterio

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

internal object AppNavOptions {
    /**
     * Because inclusive is true, the terms entry itself is removed, so Back cannot return to it.
     */
    val TermsRouteNavOptions: NavOptionsBuilder.() -> Unit = {
        popUpTo("terms") { inclusive = true }
    }

    /**
     * Shared by ClearBackStackNavOptions.
     */
    val PopUpToInclusiveOptions: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    // Clears the whole back stack
    val ClearBackStackNavOptions: NavOptionsBuilder.() -> Unit = {
        popUpTo(0, PopUpToInclusiveOptions)
    }
}
