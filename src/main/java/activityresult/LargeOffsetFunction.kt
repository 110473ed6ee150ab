package activityresult

import kotlin.random.Random

/**
 * 2147418111 + 65536 equals Int.MAX_VALUE exactly, so the sum never overflows.
 */
class LargeOffsetFunction : () -> Int {
    override fun invoke(): Int {
        // Random value from 65536 up to Int.MAX_VALUE.
        return Random.nextInt(2147418112) + 65536
    }

    companion object {
        val defaultInstance = LargeOffsetFunction()
    }
}
