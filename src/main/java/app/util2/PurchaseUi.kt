/*
 * Provides one button whose click is a `PurchaseClickHandler` built from the purchase manager, the
 * activity and a remembered coroutine scope, with `OfferButtonContent` as its label.
 */
package app.util2

import android.app.Activity
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.components.OfferButtonContent
import ee.evralor.garterio.iap.components.PurchaseClickHandler

object PurchaseUi {
    /** Buys "no ads" through the purchase flow; [callback] gets whether the purchase completed. */
    @Composable
    fun PurchaseButton(modifier: Modifier = Modifier, callback: (Boolean) -> Unit) {
        // This throws `ClassCastException` unless the local holds a `PurchaseManager`, while a
        // context that is not an `Activity` becomes null through `as?` instead.
        val purchaseManager = PurchaseHelper.purchaseState.current as PurchaseManager
        val activity = LocalContext.current as? Activity
        val coroutineScope = rememberCoroutineScope()
        Button(PurchaseClickHandler(activity, coroutineScope, purchaseManager, callback), modifier, content = OfferButtonContent)
    }
}
