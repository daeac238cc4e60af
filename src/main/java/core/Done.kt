package core

/** The value a finished callback or coroutine step returns, as kotlin.Unit does. */
object Done
