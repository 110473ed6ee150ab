/*
 * Records in settings that a scan has finished by setting IS_ONE_SCAN_COMPLETED to true.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

suspend fun markScanCompleted(cleanerViewModel: CleanerViewModel) {
    cleanerViewModel.settingsRepository.writePreference("IS_ONE_SCAN_COMPLETED", true)
}
