package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

/**
 * The LiveData's value as state, read the way the app's screens read LiveData (runtime-livedata's
 * observeAsState is not served here).
 */
@Composable
fun <T : R, R> LiveData<T>.observeAsState(initial: R): State<R> =
    remember(this) { asFlow() }.collectAsState(initial)
