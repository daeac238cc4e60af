package pool

/**
 * Fixed-size pool of reusable objects.
 * Objects returned from [acquire] keep the state they had when released, so callers
 * must reset and initialize them before use.
 */
class ObjectPool<T : Any>(maxSize: Int) {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    private val array = arrayOfNulls<Any>(maxSize)

    private var size = 0

    constructor() : this(256)

    fun acquire(): T? {
        // LIFO order; an empty pool returns null, so callers must create instances themselves.
        return if (size > 0) {
            val lastIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val result = array[lastIndex] as T
            // Clearing the slot stops the pool from referencing objects it has handed out.
            array[lastIndex] = null
            --size
            result
        } else {
            null
        }
    }

    fun release(instance: T) {
        // When full, the instance is silently dropped; unlike tryRelease, no duplicate check.
        if (size < array.size) {
            array[size] = instance
            ++size
        }
    }

    /**
     * Tries to release instance to pool (if it has space)
     * @param instance instance to be released to pool
     * @return whether [instance] was actually released to pool
     * @throws IllegalStateException if [instance] is already in the pool
     */
    fun tryRelease(instance: T): Boolean {
        // Identity scan over pooled entries; a duplicate would let two callers acquire the same
        // object.
        val inPool = (0 until size).any { i -> array[i] === instance }
        check(!inPool) { "Already in the pool!" }

        if (size < array.size) {
            array[size] = instance
            ++size
            return true
        } else {
            return false
        }
    }

}
