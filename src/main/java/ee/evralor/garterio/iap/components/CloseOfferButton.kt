package ee.evralor.garterio.iap.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ee.evralor.garterio.ui.screens.cleaner.components.getCloseIcon

// Close icon shown inside the offer card's icon button
internal val CloseOfferButton: @Composable () -> Unit = {
    Icon(getCloseIcon(), contentDescription = "Close Offer", tint = Color.Black)
}
