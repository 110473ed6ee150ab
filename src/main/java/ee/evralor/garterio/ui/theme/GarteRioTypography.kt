package ee.evralor.garterio.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontFamily

/** The app's type: Material's default styles in one font family. */
object GarteRioTypography {
    val fontFamily = FontFamily.Default
    val typography = Typography()
}
