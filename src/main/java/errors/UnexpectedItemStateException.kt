package errors

/** Thrown where an item state of a type other than the handled one is met. */
class UnexpectedItemStateException(val value: Boolean) : IllegalStateException()
