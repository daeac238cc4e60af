package receivers

/** Told when a broadcast it listens for arrives. */
fun interface ChangeTarget {
    fun onChanged()
}
