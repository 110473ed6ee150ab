package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Moves on to the next tip every ten seconds, wrapping around at the end of the list.
internal suspend fun TipRotator(tips: List<String>, currentTipIndex: MutableState<Int>) {
    // The first advance waits a full ten seconds, so the starting tip is shown as long as the
    // others.
    delay(10000L)
    while (true) {
        // Throws ArithmeticException if tips is empty; with size 3 the index cycles 0, 1, 2, 0.
        currentTipIndex.value = (currentTipIndex.value + 1) % tips.size
        delay(10000L)
    }
}
