package util

import java.util.NoSuchElementException

object PrimitiveArrays {

    val EMPTY_INTS    = IntArray(0)
    val EMPTY_LONGS   = LongArray(0)
    val EMPTY_OBJECTS = Array<Any?>(0) { null }

    /**
     * Searches a range of the specified array  for the specified object using the binary search algorithm.
     * The range must be sorted into ascending order prior to making this call.
     *
     * @param toIndex the index of the last element (exclusive) to be searched.
     * @param key the value to be searched for.
     * @return index of the search key, if it is contained in the array
     *         within the specified range;
     *         otherwise, `(-(insertion point) - 1)`.  The
     *         insertion point is defined as the point at which the
     *         key would be inserted into the array: the index of the first
     *         element in the range greater than the key,
     *         or `toIndex` if all
     *         elements in the range are less than the specified key.  Note
     *         that this guarantees that the return value will be &gt;= 0 if
     *         and only if the key is found.
     */
    fun binarySearchInt(toIndex: Int, key: Int, array: IntArray): Int {
        var low = 0
        // Only indices below toIndex are searched. A toIndex of 0 skips the loop and returns -1,
        // and the range must lie within the array.
        var high = toIndex - 1

        while (low <= high) {
            // Unsigned shift halves the sum correctly even when low + high overflows Int, so very
            // large ranges still give a valid midpoint.
            val mid = (low + high).ushr(1)
            val midVal: Int = array[mid]

            when {
                // With duplicate keys, any matching index may be returned, not necessarily the
                // first.
                midVal < key -> low = mid + 1
                midVal > key -> high = mid - 1
                else -> return mid // Key found
            }
        }
        // low is the insertion point here, and low.inv() equals -low - 1, so the result is
        // negative exactly when the key is absent. Example: key 5 in [1, 3, 7] ends with low 2 and
        // returns -3.
        return low.inv() // key not found.
    }

    /**
     * Searches a range of the specified array  for the specified object using the binary search algorithm.
     * The range must be sorted into ascending order prior to making this call.
     *
     * @param toIndex the index of the last element (exclusive) to be searched.
     * @param key the value to be searched for.
     * @return index of the search key, if it is contained in the array
     *         within the specified range;
     *         otherwise, `(-(insertion point) - 1)`.  The
     *         insertion point is defined as the point at which the
     *         key would be inserted into the array: the index of the first
     *         element in the range greater than the key,
     *         or `toIndex` if all
     *         elements in the range are less than the specified key.  Note
     *         that this guarantees that the return value will be &gt;= 0 if
     *         and only if the key is found.
     */
    fun binarySearchLong(array: LongArray, toIndex: Int, key: Long): Int {
        var low = 0
        var high = toIndex - 1

        while (low <= high) {
            // Same overflow-safe midpoint as the Int search, and the Long version likewise returns
            // the inverted insertion point when not found.
            val mid = (low + high).ushr(1)
            val midVal: Long = array[mid]

            when {
                midVal < key -> low = mid + 1
                midVal > key -> high = mid - 1
                else -> return mid // Key found
            }
        }
        return low.inv() // key not found.
    }

    /**
     * Returning Nothing lets callers use these in expression position, such as after an elvis
     * operator.
     */
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
