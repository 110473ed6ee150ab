/*
 * Shows a dialog for picking a time range that starts from two "hour:minute" strings and reports
 * the confirmed range back as text. TimeRangePickerDialog parses each string twice into four
 * remembered states. One pair seeds the picker, and the other pair collects the picker's edits.
 * TimeRangeDialogContent wraps a Card around TimeRangeDialogCardContent, which lays out a close
 * button, the picker and a confirm button. Only the confirm button passes the edited pair's
 * formatText to onChangedTimeRange.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.helpers.UiHelpers
import com.lanbelor.timerangepicker.Time
import com.lanbelor.timerangepicker.TimeRangePicker
import com.lanbelor.timerangepicker.TimeRangePickerColors

object TimeRangePickerDialogs {

    /**
     * Both pairs begin with the same parsed values, so confirming without moving the picker
     * reports the starting times back in their formatText form.
     */
    @Composable
    fun TimeRangePickerDialog(
        startTime: String,
        endTime: String,
        onChangedTimeRange: (String, String) -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // parseTime runs only on first composition, so a later change to startTime does not
        // reach a state that is already remembered.
        val startTimeState = remember { mutableStateOf<Time>(parseTime(startTime)) }
        val endTimeState = remember { mutableStateOf<Time>(parseTime(endTime)) }
        val newStartTimeState = remember { mutableStateOf<Time>(parseTime(startTime)) }
        val newEndTimeState = remember { mutableStateOf<Time>(parseTime(endTime)) }
        // Dialog receives onDismissRequest unchanged, so a back press or a tap outside closes the
        // dialog without reporting a range.
        Dialog(onDismissRequest) {
            TimeRangeDialogContent(
                onDismissRequest,
                onChangedTimeRange,
                startTimeState,
                endTimeState,
                newStartTimeState,
                newEndTimeState,
            )()
        }
    }

    // Parses a "hour:minute" string into a 24-hour picker time.
    @JvmStatic
    fun parseTime(stringTime: String): Time.TimeRangePicker24Time {
        // For "9:05" the split gives ["9", "05"] and toInt yields hour 9 and minute 5. A string
        // with no colon makes splitTimes[1] throw IndexOutOfBoundsException. Non-digit parts make
        // toInt throw NumberFormatException. Any parts after a second colon are ignored.
        val splitTimes = stringTime.split(":")

        return Time.TimeRangePicker24Time(
            splitTimes[0].toInt(),
            splitTimes[1].toInt(),
        )
    }

    /**
     * This class is created again on every composition of the dialog, but the states it carries
     * are the same remembered objects each time.
     */
    class TimeRangeDialogContent(
        private val onDismissRequest: () -> Unit,
        private val onChangedTimeRange: (String, String) -> Unit,
        private val startState: MutableState<Time>,
        private val endState: MutableState<Time>,
        private val newStartState: MutableState<Time>,
        private val newEndState: MutableState<Time>,
    ) {

        @Composable
        operator fun invoke() {
            // RoundedCornerShape(12) gives corners of 12 percent. cardColors takes the container
            // color and then the content color, which gives a white card whose content is
            // primary-colored by default.
            Card(
                Modifier.padding(15.dp),
                shape = RoundedCornerShape(12),
                colors = CardDefaults.cardColors(Color.White, MaterialTheme.colorScheme.primary),
            ) {
                TimeRangeDialogCardContent(
                    onDismissRequest,
                    onChangedTimeRange,
                    startState,
                    endState,
                    newStartState,
                    newEndState,
                )()
            }
        }
    }

    /**
     * Lays out, top to bottom in a centered column, the close row, the picker, a 10 dp gap and the
     * confirm button.
     */
    class TimeRangeDialogCardContent(
        private val onDismissRequest: () -> Unit,
        private val onChangedTimeRange: (String, String) -> Unit,
        private val startState: MutableState<Time>,
        private val endState: MutableState<Time>,
        private val newStartState: MutableState<Time>,
        private val newEndState: MutableState<Time>,
    ) {

        @Composable
        operator fun invoke() {
            run {
                Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Row holding the close button, pushed to the end
                    Row {
                        Spacer(Modifier.weight(1f))
                        // The close button calls onDismissRequest directly, the same exit as the
                        // Dialog's own dismissal.
                        IconButton(onDismissRequest) { TimeRangePickerCloseIcon.instance() }
                    }
                    // Without keys, this lambda is kept from the first composition onward. It
                    // still writes the right objects because the new-time states are remembered
                    // upstream and never replaced.
                    val onPickTime = remember {
                        { startTime: Time, endTime: Time ->
                            newStartState.value = startTime
                            newEndState.value = endTime
                        }
                    }
                    // The picker is always seeded from startState and endState, which nothing here
                    // writes. Its input therefore stays the first parsed times, while its edits go
                    // only to the new pair.
                    TimeRangePicker(
                        startTime = startState.value,
                        endTime = endState.value,
                        colors = TimeRangePickerColors(MaterialTheme.colorScheme.primary),
                        startTimeLabel = stringResource(2131820994),
                        endTimeLabel = stringResource(2131820699),
                        onChangedTimeRange = onPickTime,
                    )
                    Spacer(Modifier.height(10.dp))
                    // The confirm lambda is rebuilt when either callback changes, so it never
                    // calls an outdated callback.
                    val onConfirm = remember(onDismissRequest, onChangedTimeRange) {
                        {
                            // The dialog is dismissed first, then the range is reported as the
                            // edited times' text. Dismissing without confirming never calls
                            // onChangedTimeRange.
                            onDismissRequest.invoke()
                            onChangedTimeRange.invoke(
                                newStartState.value.formatText,
                                newEndState.value.formatText,
                            )
                        }
                    }
                    UiHelpers.AnalyticsTextButton(stringResource(2131820937), onConfirm, gaTag = "TimeRangePickerDialog")
                }
            }
        }
    }

}
