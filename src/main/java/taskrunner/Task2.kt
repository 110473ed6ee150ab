/*
 * Base for named tasks carrying a cancel flag, an optional queue and a next-run time.
 */
package taskrunner

abstract class Task2(
    val name: String,
    val cancelable: Boolean,
) {
    var queue: TaskQueue? = null

    var nextExecuteNanoTime = -1L

    abstract fun runOnce(): Long

    override fun toString(): String = name
}
