package x0

/**
 * Ring buffer behind the event loop's task queue: [head] is the next slot to take, [tail] the next
 * slot to fill, and equal indices mean empty.
 */
class ArrayQueue(capacity: Int) {
    // The requested capacity rounded up to a power of two (5 gives 8), so that masking an index
    // with size - 1 wraps it.
    var elements: Array<Any?> = arrayOfNulls((capacity * 2 - 1).takeHighestOneBit())
    /**
     * Both start at 0, so a new queue is empty.
     */
    var head = 0
    var tail = 0
}
