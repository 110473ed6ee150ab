/*
 * Wraps cleanerViewModel.proceedToResult as a no-argument function, usable wherever a () -> Unit
 * handler is expected.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import kotlin.jvm.internal.Lambda

class ProceedToResultAction(private val cleanerViewModel: CleanerViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        cleanerViewModel.proceedToResult()
        return Unit
    }
}
