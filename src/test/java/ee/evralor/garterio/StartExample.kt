/*
 * A rule chain first commits the terms flag to shared preferences, and only then does the Compose
 * rule launch MainActivity, so the activity reads the flag as it starts. The test waits for idle
 * and walks the unmerged semantics tree depth-first, printing each text and each bracketed content
 * description in tree order. It then draws the window's decor view into an ARGB bitmap and writes
 * it as a lossless PNG.
 */
package ee.evralor.garterio

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Robolectric plays Android's part, launching MainActivity as on a fresh
 * install (or with the terms accepted: -Dstart.termsAccepted=true), then prints the texts on screen
 * and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule's body runs when the chain is applied, before the Compose rule's statement
     * launches the activity. commit() writes synchronously, and a missing property counts as
     * false, a fresh install.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("SHARED_PREFERENCE", 0).edit()
            .putBoolean("TERMS_OF_SERVICE_ACCEPTED", System.getProperty("start.termsAccepted") == "true").commit()
        base
    }.around(compose)

    @Test
    fun start() {
        compose.waitForIdle()
        // useUnmergedTree keeps child nodes separate, so texts that would merge into a parent are
        // still listed one by one.
        compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            val texts = ArrayList<String>()
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
                // Brackets set content descriptions apart from visible text in the printed list.
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts.add("[$it]") }
                node.children.forEach(::walk)
            }
            walk(root)
            texts.forEach(::println)
        }
        // The relative path resolves against the working directory; if there is no target folder
        // there, outputStream throws.
        val png = File("target/start.png")
        val view = compose.activity.window.decorView
        // The bitmap takes the laid-out decor view's size; createBitmap throws if either side is
        // zero.
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        png.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
