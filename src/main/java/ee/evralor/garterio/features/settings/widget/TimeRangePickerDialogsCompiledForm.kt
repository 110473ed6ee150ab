/*
 * Shows the time range dialog and reports the confirmed range. TimeRangePickerDialog remembers
 * four Time states and hands them with both callbacks to DialogHost.Dialog through
 * TimeRangeDialogContent. The invoke taking (Composer, Int) puts content on a card built by
 * TimeRangeDialogCardContent, and the invoke taking cardScope lays out a column with a close row,
 * the range picker and a confirm button. The picker displays startState and endState, picks go to
 * newStartState and newEndState, and confirming calls onDismissRequest, then onChangedTimeRange
 * with z() of the new pair.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d0_2
import androidx.compose.ui.window.E_2
import com.lanbelor.timerangepicker.Time
import com.lanbelor.timerangepicker.y_2
import dialogs.DialogHost
import kotlin.jvm.internal.Lambda
import app.ui.helpers.UiHelpers
import unnamed.CompositionHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in TimeRangePickerDialogs.kt.

    @JvmStatic
    fun TimeRangePickerDialog(
        startTime: String,
        endTime: String,
        onChangedTimeRange: (String, String) -> Unit,
        onDismissRequest: () -> Unit,
        c: Composer?,
        changed: Int,
    ) {
        // From here c is smart-cast to ComposerImpl; a null c or any other Composer makes this
        // statement throw before any call below.
        c as ComposerImpl
        c.S(1580760605)
        // Each check runs only when changed leaves that argument's bits at 0, then ORs in the
        // higher value if the call returns true, else the lower: startTime 4 or 2, endTime 32 or
        // 16, onChangedTimeRange 256 or 128, onDismissRequest 2048 or 1024.
        var tempChanged = changed
        // Example: changed = 0 with c.f(startTime) true adds 4; changed = 2 already has a bit
        // inside 14, so c.f is skipped and the 2 is kept.
        if (changed and 14 == 0) {
            tempChanged = tempChanged or if (c.f(startTime)) 4 else 2
        }
        if (changed and 112 == 0) {
            tempChanged = tempChanged or if (c.f(endTime)) 32 else 16
        }
        if (changed and 896 == 0) {
            tempChanged = tempChanged or if (c.h(onChangedTimeRange)) 256 else 128
        }
        if (changed and 7168 == 0) {
            tempChanged = tempChanged or if (c.h(onDismissRequest)) 2048 else 1024
        }
        // 5851 is 1+2+8+16+64+128+512+1024+4096 and 1170 is 2+16+128+1024, the lower value of all
        // four arguments. c.x() is consulted only when the masked value is exactly 1170, since ||
        // short-circuits. Example: 1172, where startTime added 4, masks to 1168 and always
        // composes.
        if (tempChanged and 5851 != 1170 || !c.x()) {
            c.Q(1777960728)
            // A new state is built from parseTime(startTime) with policy d0_2.f and passed to a0
            // only when G() yields the object m_2.a; any other value is cast and used as it is.
            var startTimeSlot = c.G()
            val empty = androidx.compose.runtime.m_2.a
            val policy = d0_2.f
            if (startTimeSlot == empty) {
                startTimeSlot = androidx.compose.runtime.d_2.M(parseTime(startTime), policy)
                c.a0(startTimeSlot)
            }
            // The cast checks only MutableState, so a state holding another type passes here and
            // fails later, when its value is used as a Time.
            @Suppress("UNCHECKED_CAST")
            val startTimeState = startTimeSlot as MutableState<Time>
            c.p(false)
            c.Q(1777960843)
            var endTimeSlot = c.G()
            if (endTimeSlot == empty) {
                endTimeSlot = androidx.compose.runtime.d_2.M(parseTime(endTime), policy)
                c.a0(endTimeSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val endTimeState = endTimeSlot as MutableState<Time>
            c.p(false)
            c.Q(1777960962)
            var newStartTimeSlot = c.G()
            // Seeded from the same arguments as the first pair but kept separate: onPickTime
            // writes to this pair, while the picker's displayed range comes from startTimeState
            // and endTimeState.
            if (newStartTimeSlot == empty) {
                newStartTimeSlot = androidx.compose.runtime.d_2.M(parseTime(startTime), policy)
                c.a0(newStartTimeSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val newStartTimeState = newStartTimeSlot as MutableState<Time>
            c.p(false)
            c.Q(1777961080)
            var newEndTimeSlot = c.G()
            if (newEndTimeSlot == empty) {
                newEndTimeSlot = androidx.compose.runtime.d_2.M(parseTime(endTime), policy)
                c.a0(newEndTimeSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val newEndTimeState = newEndTimeSlot as MutableState<Time>
            c.p(false)
            // The flags argument groups as ((tempChanged shr 9) and 14) or 0x1b0, moving
            // onDismissRequest's 1024 or 2048 down to 2 or 4 for this call's first argument.
            // Example: 1172 gives 2 or 432 = 434.
            DialogHost.Dialog(
                onDismissRequest,
                E_2(5, true),
                androidx.compose.runtime.internal.i_2.b(
                    1517877620,
                    TimeRangeDialogContent(
                        onDismissRequest,
                        onChangedTimeRange,
                        startTimeState,
                        endTimeState,
                        newStartTimeState,
                        newEndTimeState,
                    ),
                    c,
                ),
                c,
                tempChanged shr 9 and 14 or 0x1b0,
                0,
            )
        } else {
            // Reached when the masked flags were exactly 1170 and c.x() returned true; no state is
            // touched and no dialog is emitted.
            c.L()
        }
        // A non-null result of c.r() gets a TimeRangePickerDialogRecomposer holding the four
        // arguments and the caller's original changed, not tempChanged.
        val endRestartGroup = c.r()
        endRestartGroup?.d = TimeRangePickerDialogRecomposer(
            startTime,
            endTime,
            onChangedTimeRange,
            onDismissRequest,
            changed,
        )
    }

        override fun invoke(c: Composer, i: Int) {
            if (i and 0xb == 2 && (c as ComposerImpl).x()) {
                c.L()
            } else {
                val shape = p.e_2.a(12)

                // The second colour is the a of the r0_2 that k(t0_2.a) returns, the same
                // expression later named primaryColor.
                val cardColors = androidx.compose.material3.z2_2.g(
                    androidx.compose.ui.graphics.v_2.f,
                    ((c as ComposerImpl).k(androidx.compose.material3.t0_2.a) as androidx.compose.material3.r0_2).a,
                    c,
                    6,
                )

                // TimeRangeDialogCardContent receives the same callbacks and four states, so the
                // card's controls act on the dialog's states.
                androidx.compose.material3.z2_2.b(
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.o_2.a, 15),
                    shape,
                    cardColors,
                    androidx.compose.material3.z2_2.h(),
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        -110272410,
                        TimeRangeDialogCardContent(
                            onDismissRequest,
                            onChangedTimeRange,
                            startState,
                            endState,
                            newStartState,
                            newEndState,
                        ),
                        c,
                    ),
                    c,
                    196614,
                    16,
                )
            }
        }

        override fun invoke(cardScope: androidx.compose.foundation.layout.D_2, c: Composer, i: Int) {
            // Masking with 0x51 must give 16: i = 16 lets x() decide, while i = 17 or i = 80
            // composes without calling x().
            if (i and 0x51 == 16 && (c as ComposerImpl).x()) {
                c.L()
            } else {
                val modifier = androidx.compose.ui.o_2.a
                val paddedModifier = androidx.compose.foundation.layout.c_2.n(modifier, 16)
                val horizontalAlignment = androidx.compose.ui.b_2.m
                val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                    androidx.compose.foundation.layout.j_2.c,
                    horizontalAlignment,
                    c,
                    48,
                )
                // The cast in the skip test may not have run, so c is not smart-cast here;
                // composerImpl is the same object as c.
                val composerImpl = c as ComposerImpl

                // Column node
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = androidx.compose.ui.s_2.d(c, paddedModifier)
                val nodeFactory = androidx.compose.ui.node.l_2.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                androidx.compose.runtime.d_2.T(c, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.d_2.T(c, columnLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                // When O is true, || skips G(); otherwise updateCompositeKeyHash runs only if G()
                // differs from the hash read before U().
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    CompositionHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(c, columnModifier, setModifier)

                // Row node holding the close button
                val rowPolicy = androidx.compose.foundation.layout.l0_2.a(
                    androidx.compose.foundation.layout.j_2.a,
                    androidx.compose.ui.b_2.j,
                    c,
                    0,
                )
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = androidx.compose.ui.s_2.d(c, modifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                androidx.compose.runtime.d_2.T(c, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.T(c, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                    CompositionHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.T(c, rowModifier, setModifier)
                androidx.compose.foundation.layout.q.a(androidx.compose.foundation.layout.o0_2.a(modifier), c, 0)
                // The close button gets onDismissRequest directly and closeButtonContent; it is
                // not given onChangedTimeRange.
                androidx.compose.material3.z2_2.e(
                    onDismissRequest,
                    null,
                    false,
                    null,
                    null,
                    TimeRangePickerSingletons.closeButtonContent,
                    c,
                    196608,
                    30,
                )
                // This p(true) follows the row's children and the final one follows the column's,
                // pairing with the two U() calls in reverse order.
                composerImpl.p(true)

                val startValue = startState.value
                val endValue = endState.value
                val topLabelText = UiHelpers.stringResource(2131820994, c)
                val bottomLabelText = UiHelpers.stringResource(2131820699, c)
                val primaryColor = (composerImpl.k(androidx.compose.material3.t0_2.a) as androidx.compose.material3.r0_2).a
                val colorPickerColors = com.lanbelor.timerangepicker.c_2(primaryColor, 239)
                composerImpl.Q(-418287099)
                var onPickTimeSlot = composerImpl.G()
                val empty = androidx.compose.runtime.m_2.a
                // Built only when G() yields m_2.a, with no argument checked; each call sets the
                // picked start, then the picked end.
                if (onPickTimeSlot == empty) {
                    onPickTimeSlot = object : Lambda<Unit>(2), Function2<Time, Time, Unit> {
                        override fun invoke(startTime: Time, endTime: Time) {
                            newStartState.value = startTime
                            newEndState.value = endTime
                        }
                    }
                    composerImpl.a0(onPickTimeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onPickTime = onPickTimeSlot as (Time, Time) -> Unit
                composerImpl.p(false)
                y_2.c(
                    null,
                    startValue,
                    endValue,
                    null,
                    colorPickerColors,
                    0,
                    0,
                    topLabelText,
                    bottomLabelText,
                    null,
                    null,
                    onPickTime,
                    c,
                    33344,
                    48,
                    1641,
                )
                androidx.compose.foundation.layout.c_2.d(
                    c,
                    androidx.compose.foundation.layout.q0_2.b(modifier, 10),
                )
                val buttonText = UiHelpers.stringResource(2131820937, c)
                composerImpl.Q(-418286741)
                // Boolean or does not short-circuit, so f runs for both callbacks on every pass;
                // the handler is rebuilt when either returns true or the slot is m_2.a.
                val callbacksChanged = composerImpl.f(onDismissRequest) or composerImpl.f(onChangedTimeRange)
                var onConfirmSlot = composerImpl.G()
                if (callbacksChanged || onConfirmSlot == empty) {
                    onConfirmSlot = object : Lambda<Unit>(0), Function0<Unit> {
                        override fun invoke() {
                            // onDismissRequest runs first; the new states are read at click time,
                            // so the latest pick is reported even if this handler was built
                            // earlier.
                            onDismissRequest.invoke()
                            onChangedTimeRange.invoke(
                                newStartState.value.z(),
                                newEndState.value.z(),
                            )
                        }
                    }
                    composerImpl.a0(onConfirmSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onConfirm = onConfirmSlot as () -> Unit
                composerImpl.p(false)
                UiHelpers.ActionButton(
                    buttonText,
                    onConfirm,
                    null,
                    null,
                    false,
                    false,
                    null,
                    "TimeRangePickerDialog",
                    c,
                    12582912,
                    124,
                )
                composerImpl.p(true)
            }
        }
