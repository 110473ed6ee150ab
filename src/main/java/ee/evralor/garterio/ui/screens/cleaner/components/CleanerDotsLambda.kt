/*
 * Repeats a LoadingDots call with the state and time text held since construction; the state may
 * be null, and LoadingDots then shows an empty message.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import kotlin.jvm.internal.Lambda
import state.CleanerState

class CleanerDotsLambda(
    private val cleanerState: CleanerState?,
    private val elapsedTime: String?,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // Only p1 comes from the caller, while state, time text and flags are the values captured
        // at construction.
        CleanerScreenComposables.LoadingDots(
            cleanerState,
            elapsedTime,
            p1,
            androidx.compose.runtime.d_2.X(changed or 1),
            default
        )
        return Unit
    }
}
