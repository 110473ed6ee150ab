/*
 * Ticks once a second while the given scope is active. Each tick turns the time since
 * resultStartTime into zero-padded minutes and seconds and passes them to timerDisplay on the main
 * thread.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun elapsedTimer(cleanerViewModel: CleanerViewModel, scope: CoroutineScope){
    while (scope.isActive) {
        val currentTime = System.currentTimeMillis()
        val elapsedMillis = currentTime - cleanerViewModel.resultStartTime
        val elapsedSeconds = elapsedMillis / 1000
        // For example, 125000 ms gives 125 s, shown as "02" and "05". Minutes have no cap at 59,
        // so 6000 s shows "100".
        val minutes = (elapsedSeconds / 60).toString().padStart(2, '0')
        val seconds = (elapsedSeconds % 60).toString().padStart(2, '0')
        withContext(Dispatchers.Main){
            timerDisplay(cleanerViewModel, minutes, seconds)
        }
        delay(1000)
    }
}
