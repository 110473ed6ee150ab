package ee.evralor.garterio.ui.screens.cleaner.components

import kotlin.jvm.internal.Lambda

/**
 * Always returns null. Instance is the factory handed to compositionLocalOf for LocalLottieComposition.
 */
class NullLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    companion object {
        val Instance = NullLambda(0)
    }

    override fun invoke(): Any? = null

}
