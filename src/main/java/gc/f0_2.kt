package gc

internal abstract class f0_2 : q_2() {
    // use counter; a flagged release counts in the upper 32 bits
    @JvmField
    var l: Long = 0L

    @JvmField
    var m: Boolean = false

    @JvmField
    var n: sa.b_2? = null

    fun V(unconfined: Boolean) {
        // A flagged release subtracts 2^32, so the upper 32 bits count flagged uses apart from the
        // plain count in the lower bits.
        l -= if(unconfined) 4294967296L else 1L
        if(l > 0L) return
        // Shutdown happens only when the count has fallen to zero or below and m is set.
        if(m) shutdown()
    }

    // Appends to the ring buffer; when the tail reaches the head the buffer is doubled.
    fun W(task: b0_2<*>) {
        val queue = n ?: sa.b_2().also { n = it }
        val elements = queue.d
        val tail = queue.c
        elements[tail] = task
        val next = (tail + 1) and (elements.size - 1)
        queue.c = next
        val head = queue.b
        // When the tail catches the head the buffer is full; the queue never sits completely full,
        // since head == tail means empty.
        if (next == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Elements from head to the end go to the front of the new array, then elements before
            // head follow. For a size of 4 with head 2, old slots 2 and 3 become new 0 and 1, and
            // old 0 and 1 become new 2 and 3.
            elements.copyInto(grown, startIndex = head)
            val current = queue.d
            val start = queue.b
            current.copyInto(grown, destinationOffset = current.size - start, endIndex = start)
            queue.d = grown
            queue.b = 0
            // After doubling, the queue holds exactly size elements, so the tail index equals the
            // old size.
            queue.c = size
        }
    }

    /**
     * Returns 0 when a task ran and Long.MAX_VALUE when the queue was empty.
     */
    open fun X(): Long = if (Y()) 0L else Long.MAX_VALUE

    // Takes the first queued task, if any, and runs it.
    fun Y(): Boolean {
        val queue = n ?: return false
        val head = queue.b
        var element: Any? = null
        if (head != queue.c) {
            val elements = queue.d
            element = elements[head]
            // The slot is cleared so the queue keeps no reference to the task after it is taken.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
        }
        // The task is removed before it runs, so a task that enqueues more work sees a consistent
        // queue.
        val task = element as b0_2<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}

    companion object {
        @JvmField
        val o: Int = 0
    }
}
