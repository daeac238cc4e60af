package continuations

/** A step of a coroutine that can be handed on and resumed later. */
interface Resumable
