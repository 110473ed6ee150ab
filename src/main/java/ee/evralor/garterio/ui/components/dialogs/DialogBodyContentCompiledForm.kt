/*
 * Builds a dialog body inside a BoxWithConstraints scope. It is a column holding a close button,
 * an optional icon, a weighted, height-limited scrolling area, a spacer and a button row. The
 * scrolling area holds an optional title, an optional description and an optional checkbox row.
 * Every node follows one sequence: policy, U(), then l(nodeFactory) or d0() by O, then policy,
 * locals, key hash and modifier through d_2.T, and finally a closing p(true). Each conditional or
 * remembered block sits between a Q call and a p(false). checkboxState is shared: the checkbox
 * writes it and the positive button passes its value to onPositiveClick when clicked.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.g1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.X0_2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.g_2
import buttons.AnalyticsButtons
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.theme.ThemeColors
import app.ui.helpers.UiHelpers
import unnamed.GeneratedHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DialogBodyContent.kt.

    override fun invoke(BoxWithConstraints: z_2, composer: n_2, changed: Int) {
        var dirty = changed
        // The bit for BoxWithConstraints is decided only when bits 1 to 3 of changed (mask 0xe)
        // are all clear. f giving true sets 4 and false sets 2; for example, changed 16 with f
        // false gives dirty 18.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.r).f(BoxWithConstraints)) 4 else 2)
        }
        // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and only the pattern 18 reaches the x() check. So
        // dirty 18 from the example may return early, while dirty 20 masks to 16 and never does.
        if ((dirty and 0x5b) == 18) {
            val skippingComposer = composer as androidx.compose.runtime.r
            if (skippingComposer.x()) {
                skippingComposer.L()
                return
            }
        }

        // Height available to the dialog, or infinity when it is unbounded
        val maxHeight = if (W.a_2.c(BoxWithConstraints.b))
            BoxWithConstraints.a.O(W.a_2.g(BoxWithConstraints.b)) else Float.POSITIVE_INFINITY

        val emptyModifier = androidx.compose.ui.o_2.a
        val fillMaxWidth = q0_2.a
        // outerPadding sets the outer column's padding, the close box's bottom value, the gap
        // after the icon and the button row's padding. Changing it shifts all four.
        val outerPadding = 8f
        val columnModifier = androidx.compose.foundation.layout.c_2.n(fillMaxWidth, outerPadding)
        val columnAlignment = androidx.compose.ui.b_2.m
        val columnArrangement = androidx.compose.foundation.layout.j_2.c
        // The same arrangement, alignment and flag 48 are reused for the scrolling column, so
        // editing them affects both.
        val columnPolicy =
            androidx.compose.foundation.layout.A_2.a(columnArrangement, columnAlignment, composer, 48)
        val composerImpl = composer as androidx.compose.runtime.r
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnNodeModifier = androidx.compose.ui.s_2.d(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.l_2.b
        composerImpl.U()
        // nodeFactory goes to l only when O is true; otherwise d0 runs. Every node below repeats
        // this branch.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.d_2.T(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.d_2.T(composer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        // updateCompositeKeyHash runs when O is true or G's value differs from the key hash;
        // otherwise the call is skipped. The same test recurs for each node.
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            GeneratedHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.c
        androidx.compose.runtime.d_2.T(composer, columnNodeModifier, setModifier)

        // Close button
        val closeBoxModifier =
            androidx.compose.foundation.layout.c_2.q(fillMaxWidth, 0.0f, 0.0f, 0.0f, outerPadding, 7)
        val closeBoxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.c, false)
        val closeBoxKeyHash = composerImpl.P
        val closeBoxLocals = composerImpl.m()
        val closeBoxNodeModifier = androidx.compose.ui.s_2.d(composer, closeBoxModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, closeBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(composer, closeBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.G() != closeBoxKeyHash) {
            GeneratedHelpers.updateCompositeKeyHash(closeBoxKeyHash, composerImpl, closeBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, closeBoxNodeModifier, setModifier)
        // Clicking calls onDismissRequest. The tag is "Close - " followed by gaTag, the same gaTag
        // that ends both dialog-button tags below.
        AnalyticsButtons.AnalyticsIconButton(
            onDismissRequest, null, false, null, "Close - $gaTag",
            DialogComposableSingletons.closeIconContent, composer, 196608, 14
        )
        // Ends the close box opened by the U() above, so the icon is placed after it in the outer
        // column.
        composerImpl.p(true)

        // Display icon: the composable icon wins over the image vector
        composerImpl.Q(-648958063)
        // iconShown is null exactly when iconComposable is null; otherwise the composable runs and
        // iconShown becomes Unit.
        val iconShown = if (iconComposable == null) {
            null
        } else {
            iconComposable.invoke(composer, 0)
            Unit
        }
        composerImpl.p(false)
        composerImpl.Q(-648958079)
        // With both icons set, iconShown is Unit and only the composable appears. With both null,
        // nothing is drawn; the vector is drawn at size 60f only when it alone is set.
        if (iconShown == null && iconImageVector != null) {
            androidx.compose.foundation.q.c(
                iconImageVector,
                UiHelpers.getStringResource(R.string.dialog_icon_content_description, composer),
                q0_2.h(emptyModifier, 60f), null, composer, 384, 120
            )
        }
        composerImpl.p(false)

        // Content spacing
        androidx.compose.foundation.layout.c_2.d(composer, q0_2.b(emptyModifier, outerPadding))
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // The weight is fixed at 1.0 (coerceAtMost leaves it unchanged) with fill passed as false.
        val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
        // contentPadding is also the description's padding and the gap before the button row.
        val contentPadding = 16f
        val paddedWeight = androidx.compose.foundation.layout.c_2.p(weightElement, contentPadding, 0.0f, 2)
        // Keep 200 of the available height free when the height is bounded above that
        val reservedHeight = 200f
        // For example, maxHeight 600 passes 600 − 200 = 400 to q0_2.d, while 200 or less chains
        // emptyModifier instead. An unbounded POSITIVE_INFINITY still compares greater, so
        // infinity minus 200, still infinity, is passed.
        val contentBoxModifier = paddedWeight.g(
            if (maxHeight.compareTo(reservedHeight) > 0) {
                q0_2.d(emptyModifier, 0.0f, maxHeight - reservedHeight, 1)
            } else {
                emptyModifier
            }
        )
        val contentBoxPolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.e, false)
        val contentBoxKeyHash = composerImpl.P
        val contentBoxLocals = composerImpl.m()
        val contentBoxNodeModifier = androidx.compose.ui.s_2.d(composer, contentBoxModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, contentBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(composer, contentBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.G() != contentBoxKeyHash) {
            GeneratedHelpers.updateCompositeKeyHash(contentBoxKeyHash, composerImpl, contentBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, contentBoxNodeModifier, setModifier)

        // this column scrolls vertically
        val scrollModifier = androidx.compose.foundation.q.n(emptyModifier, scrollState, true, 12)
        val scrollColumnPolicy =
            androidx.compose.foundation.layout.A_2.a(columnArrangement, columnAlignment, composer, 48)
        val scrollColumnKeyHash = composerImpl.P
        val scrollColumnLocals = composerImpl.m()
        val scrollColumnNodeModifier = androidx.compose.ui.s_2.d(composer, scrollModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, scrollColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(composer, scrollColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.G() != scrollColumnKeyHash) {
            GeneratedHelpers.updateCompositeKeyHash(scrollColumnKeyHash, composerImpl, scrollColumnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, scrollColumnNodeModifier, setModifier)

        composerImpl.Q(-328791937)
        // When title is non-null, it gets a style from O_2.a built with field b of the z3_2 and
        // ThemeColors.dialogTitleColor. It also gets a 4f padding value and i_2(3).
        if (title != null) {
            val titleStyle = androidx.compose.ui.text.O_2.a(
                (composerImpl.k(A3_2.a) as z3_2).b, ThemeColors.dialogTitleColor,
                0L, null, null, 0L, 0L, null, null, 16777214
            )
            p3.b(
                title, androidx.compose.foundation.layout.c_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0,
                null, titleStyle, composer, 48, 0, 65020
            )
        }
        composerImpl.p(false)

        composerImpl.Q(-328791493)
        // When description is non-null, it uses field j of the z3_2 as its style, with
        // contentPadding given twice in its padding call.
        if (description != null) {
            val descriptionStyle = (composerImpl.k(A3_2.a) as z3_2).j
            p3.b(
                description,
                androidx.compose.foundation.layout.c_2.q(emptyModifier, 0.0f, contentPadding, 0.0f, contentPadding, 5),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, descriptionStyle, composer, 0, 0, 65532
            )
        }
        composerImpl.p(false)

        // Optional checkbox row
        composerImpl.Q(-907168243)
        val emptyValue = androidx.compose.runtime.m_2.a
        // Without checkboxText the row is not drawn, yet the positive button still passes
        // checkboxState.value, whatever it holds.
        if (checkboxText != null) {
            val checkboxRowPolicy = androidx.compose.foundation.layout.l0_2.a(
                androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.k, composer, 54
            )
            val checkboxRowKeyHash = composerImpl.P
            val checkboxRowLocals = composerImpl.m()
            val checkboxRowNodeModifier = androidx.compose.ui.s_2.d(composer, fillMaxWidth)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.d_2.T(composer, checkboxRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.T(composer, checkboxRowLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != checkboxRowKeyHash) {
                GeneratedHelpers.updateCompositeKeyHash(checkboxRowKeyHash, composerImpl, checkboxRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(composer, checkboxRowNodeModifier, setModifier)
            val checkedState = checkboxState.value
            composerImpl.Q(1448787032)
            var onCheckedChange = composerImpl.G()
            // This handler only writes checkboxState, and it is built only when G gives
            // emptyValue, with no argument check.
            if (onCheckedChange === emptyValue) {
                onCheckedChange = { isChecked: Boolean -> checkboxState.value = isChecked }
                composerImpl.a0(onCheckedChange)
            }
            composerImpl.p(false)
            val colorScheme = t0_2.a
            // Field a of the r0_2 colors the checked state and field q the unchecked one, both
            // passed to X0_2.f.
            val checkedColor = (composerImpl.k(colorScheme) as r0_2).a
            val uncheckedColor = (composerImpl.k(colorScheme) as r0_2).q
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.q0_2.a(
                checkedState, onCheckedChange as (Boolean) -> Unit, null, false,
                X0_2.f(checkedColor, uncheckedColor, 0L, composer, 60), null, composer, 48, 44
            )
            p3.b(
                checkboxText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.k(A3_2.a) as z3_2).l, composer, 0, 0, 65534
            )
            // Closes the checkbox row inside the branch, so the row's U() and this p(true) stay
            // paired only when checkboxText is non-null.
            composerImpl.p(true)
        }
        composerImpl.p(false)
        // After the checkbox bracket's p(false), these two p(true) calls close the scrolling
        // column and then the content box, in reverse of their opening.
        composerImpl.p(true)
        composerImpl.p(true)

        // Adds a contentPadding gap between the content box and the button row.
        androidx.compose.foundation.layout.c_2.d(composer, q0_2.b(emptyModifier, contentPadding))

        // Button row
        val buttonRowModifier = androidx.compose.foundation.layout.c_2.n(fillMaxWidth, outerPadding)
        val buttonRowPolicy = androidx.compose.foundation.layout.l0_2.a(
            androidx.compose.foundation.layout.j_2.b, androidx.compose.ui.b_2.j, composer, 6
        )
        val buttonRowKeyHash = composerImpl.P
        val buttonRowLocals = composerImpl.m()
        val buttonRowNodeModifier = androidx.compose.ui.s_2.d(composer, buttonRowModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, buttonRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(composer, buttonRowLocals, setLocals)
        if (composerImpl.O || composerImpl.G() != buttonRowKeyHash) {
            GeneratedHelpers.updateCompositeKeyHash(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, buttonRowNodeModifier, setModifier)

        composerImpl.Q(-907166698)
        // The negative button, and the 10f gap after it, appear only when negativeButtonText is
        // non-null; the positive button is always drawn.
        if (negativeButtonText != null) {
            // A null onNegativeClick falls back to onDismissRequest, the handler the close button
            // also uses.
            val onNegative = onNegativeClick ?: onDismissRequest
            val negativeModifier = o0_2.a(emptyModifier)
            val negativeColor = (composerImpl.k(t0_2.a) as r0_2).g
            UiHelpers.DialogButton(
                negativeButtonText, onNegative, negativeModifier, v_2(negativeColor), false, false, null,
                "Dialog - Negative - $gaTag", composer, 0, 112
            )
            androidx.compose.foundation.layout.c_2.d(composer, q0_2.k(10f))
        }
        composerImpl.p(false)

        val positiveModifier = o0_2.a(emptyModifier)
        // For example, gaTag "Delete" yields "Dialog - Positive - Delete", matching the negative
        // button's "Dialog - Negative - Delete".
        val positiveGaTag = "Dialog - Positive - $gaTag"
        composerImpl.Q(-907166050)
        val clickChanged = composerImpl.f(onPositiveClick)
        var onPositive = composerImpl.G()
        // The handler is rebuilt when f(onPositiveClick) is true or G gave emptyValue. It calls
        // onPositiveClick with checkboxState.value, for example true after the box was ticked, and
        // does nothing when onPositiveClick is null.
        if (clickChanged || onPositive === emptyValue) {
            onPositive = { onPositiveClick?.invoke(checkboxState.value) }
            composerImpl.a0(onPositive)
        }
        composerImpl.p(false)
        @Suppress("UNCHECKED_CAST")
        UiHelpers.DialogButton(
            positiveButtonText, onPositive as () -> Unit, positiveModifier, customPositiveButtonColor,
            false, false, null, positiveGaTag, composer, 0, 112
        )
        // The first p(true) ends the button row and the second ends the outer column opened at the
        // top.
        composerImpl.p(true)
        composerImpl.p(true)
    }
