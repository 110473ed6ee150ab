package ee.evralor.garterio

import androidx.compose.runtime.Composable

// Scratch: stands for ThemeContent (ThemeContent.kt) until that is in the build; delete it then.
@Composable
fun ThemeContent(activity: MainActivity) {
}
