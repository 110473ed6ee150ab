/*
 * Writes the minutes and seconds to messageState as "mm:ss"; elapsedTimer calls this on the main
 * thread.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

fun timerDisplay(cleanerViewModel: CleanerViewModel, minutesStr: String, secondsStr: String) {
    cleanerViewModel.messageState.value = "$minutesStr:$secondsStr"
}
