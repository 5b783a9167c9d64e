package cb

/**
 * Copies source[startIndex until endIndex] into destination from [destinationOffset] on, like
 * [Array.copyInto].
 */
fun copyRange(
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    source: Array<Any?>,
    destination: Array<Any?>,
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
