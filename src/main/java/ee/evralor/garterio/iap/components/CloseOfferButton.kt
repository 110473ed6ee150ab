package ee.evralor.garterio.iap.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

// Close icon shown inside the offer card's icon button
internal val CloseOfferButton: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = "Close Offer", tint = Color.Black)
}
