/*
 * Back press on the cleaner screen: stops the scan first, then runs the supplied back callback.
 */
package unnamed

import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel

class CleanerBackClickAction(
  private val cleanerViewModel: CleanerViewModel,
  private val onBackClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    cleanerViewModel.stopScanning()
    onBackClick.invoke()
  }
}
