package ee.evralor.garterio.iap.components

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import ee.evralor.garterio.R
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.RestorePurchasesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Click handler that restores purchases
internal class RestorePurchasesClickHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: Activity?,
    private val context: Context,
    private val purchaseManager: PurchaseManager,
    private val callback: (Boolean) -> Unit
) : Function0<Unit> {
    /**
     * The toast shows even when activity is null. In that case no restore runs and the callback is
     * never called.
     */
    override fun invoke() {
        Log.d("PurchaseActionButton", "Purchase button clicked")

        // Show immediate feedback on UI thread
        coroutineScope.launch(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.restore_processing),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Restore only when an activity is available
        activity?.let { act ->
            coroutineScope.launch {
                // Background operations on IO thread
                val result = withContext(Dispatchers.IO) {
                    // The activity is only checked for presence here; the restore receives just
                    // the purchase manager.
                    RestorePurchasesCoroutine(purchaseManager).run() == true
                }

                // Back to the main thread for the callback
                withContext(Dispatchers.Main) {
                    // Runs on Main so the callback may touch UI state.
                    callback(result)
                }
            }
        }
    }
}
