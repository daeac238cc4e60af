package functions

/** A one-argument function: kotlin's Function1 under the name the Java callers use. */
interface Func : (Any?) -> Any?

/** A two-argument function: kotlin's Function2 under the name the Java callers use. */
interface BiFunc : (Any?, Any?) -> Any?
