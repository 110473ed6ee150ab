package ee.evralor.garterio

/** The app view model's composition local has no default: reading it unprovided fails. */
object DefaultLocalValue : () -> Any? {
    override fun invoke(): Any? {
        throw IllegalStateException("No AppViewModel found!")
    }
}
