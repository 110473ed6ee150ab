/*
 * Draws a scrollable list of choices. A column tied to scrollState holds dialogDescription and
 * then, for each entry of options in order, a row. Each row pairs x2_2.a, which gets whether that
 * option's id equals selectedOptionId, with a text column showing the option's title and, if
 * present, its description. Each row's handler is an OptionClickAction built from onOptionSelected
 * and the option; it is kept through G()/a0 and rebuilt only when an f check returns true or the
 * slot holds m_2.a. Every U() is matched by a p(true) and every Q(...) by a p(false), in nested
 * order.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.g1_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.x2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import model.SelectionOption
import unnamed.ComposeHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in OptionsListLambda.kt.

    override fun invoke(composer: n_2, changed: Int) {
        // With changed = 2, 2 and 0xb = 2, so x() decides. With 0 or 3 the test fails and the list
        // is drawn. The early return comes before any U() or Q(), so nothing is left open.
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        // Scrollable column: description followed by one row per option
        val columnModifier = androidx.compose.foundation.q.n(q0_2.a, scrollState, true, 12)
        val verticalArrangement = androidx.compose.foundation.layout.j_2.c
        val horizontalAlignment = androidx.compose.ui.b_2.l
        // The horizontalAlignment from b_2.l is used again for the text column inside each row.
        val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as r
        // The key hash and local map are read before U(). The row and the text column below follow
        // the same order.
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.s_2.d(composer, columnModifier)
        val columnNodeFactory = androidx.compose.ui.node.l_2.b
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(columnNodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.d_2.T(composer, columnLocalMap, androidx.compose.ui.node.l_2.d)
        val columnSetKeyHash = androidx.compose.ui.node.l_2.f
        // The hash is written only when O is true or G() differs from the P value read before U().
        // The same test guards the row and the text column.
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnSetKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, columnMaterialized, androidx.compose.ui.node.l_2.c)
        p3.b(dialogDescription, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        // This Q call opens a bracket around the whole loop, and the p(false) after the loop
        // closes it. If options is empty, only dialogDescription is drawn and the pair is still
        // balanced.
        composerImpl.Q(-567966486)
        for (option in options) {
            val centerVertically = androidx.compose.ui.b_2.k
            val modifierCompanion = androidx.compose.ui.o_2.a
            // The 8f value goes through c_2.p on q0_2.a. q.h then combines the result with
            // onClick.
            val paddedModifier = androidx.compose.foundation.layout.c_2.p(q0_2.a, 0.0f, 8f, 1)
            composerImpl.Q(1238039278)
            // Kotlin's or on Booleans does not short-circuit, so f runs for both onOptionSelected
            // and option on every row. The call sequence therefore stays the same whatever the
            // first f returns.
            val invalid = composerImpl.f(onOptionSelected) or composerImpl.f(option)
            var clickAction = composerImpl.G()
            // A fresh OptionClickAction is stored through a0 when either f call returned true or
            // G() gave m_2.a. Otherwise the object returned by G() is reused as the handler.
            if (invalid || clickAction === androidx.compose.runtime.m_2.a) {
                clickAction = OptionClickAction(onOptionSelected, option)
                composerImpl.a0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            // This closes the Q(1238039278) bracket around the handler caching before the row's
            // own U() is called.
            composerImpl.p(false)
            val rowModifier = androidx.compose.foundation.q.h(paddedModifier, false, null, onClick, 7)
            val rowMeasurePolicy = l0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.m()
            val rowMaterialized = androidx.compose.ui.s_2.d(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.l_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.d_2.T(composer, rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.c
            androidx.compose.runtime.d_2.T(composer, rowMaterialized, setModifier)
            // The flag is true for each option whose id equals selectedOptionId. If two options
            // share that id, both get true; if none matches, every row gets false.
            x2_2.a(selectedOptionId == option.id, null, null, false, null, null, composer, 48, 60)
            // 16f is the first of the four values c_2.q applies to the text column's modifier. The
            // other three are 0.
            val textColumnModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 16f, 0.0f, 0.0f, 0.0f, 14)
            val textColumnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.j_2.c,
                horizontalAlignment, composer, 0)
            val textColumnKeyHash = composerImpl.P
            val textColumnLocalMap = composerImpl.m()
            val textColumnMaterialized = androidx.compose.ui.s_2.d(composer, textColumnModifier)
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.d_2.T(composer, textColumnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.T(composer, textColumnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.G() != textColumnKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(composer, textColumnMaterialized, setModifier)
            val typographyLocal = A3_2.a
            // The title style is field j of the z3_2 read through k(A3_2.a). The description below
            // uses field l of that same object.
            val titleStyle = (composerImpl.k(typographyLocal) as z3_2).j
            p3.b(option.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
            // This bracket is opened even when description is null, so the p(false) below always
            // has its pair.
            composerImpl.Q(473430457)
            val description = option.description
            if (description != null) {
                val descriptionStyle = (composerImpl.k(typographyLocal) as z3_2).l
                p3.b(description, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65532)
            }
            // The p(false) ends the description bracket. The two p(true) calls then end the text
            // column and then the row, in the reverse order of their U() calls.
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        // The p(false) ends the loop bracket, and the p(true) ends the column opened at the top.
        composerImpl.p(false)
        composerImpl.p(true)
    }
