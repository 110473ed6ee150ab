package ee.evralor.garterio

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (background steps post to it) until [done] holds; fails after 10 s. */
fun waitFor(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
