/*
 * Copies a collection's elements into an array by walking its iterator, without trusting size to
 * stay right. If the iterator yields more elements than size said, the array grows by about half.
 * If it yields fewer, the result is trimmed, or, for the typed form, the caller's array gets a
 * null after the last element. Both functions share this loop.
 */
package app.collections

import java.lang.reflect.Array as ReflectArray

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(size = 0)

fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize == 0) return EMPTY_ARRAY
    val iterator = iterator()
    // The size may be stale, so the iterator is checked as well before anything is allocated.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(thisSize)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            val newCapacity = ((index * 3) + 1).ushr(1)
            // The unsigned shift keeps the halving right while index*3+1 fits in 32 unsigned bits;
            // for example, index 10 gives 31 ushr 1 = 15. Past that point the result is not above
            // index, so the size jumps to Int.MAX_VALUE - 2, and a further need to grow throws.
            val newSize = when {
                newCapacity > index -> newCapacity
                index < (Int.MAX_VALUE - 2) -> (Int.MAX_VALUE - 2)
                else -> throw OutOfMemoryError()
            }
            result = result.copyOf(newSize = newSize)
        } else {
            // The iterator ran out before the array filled, so the array is trimmed to the count
            // read: a size of 5 with 3 elements gives copyOf(3).
            if (!iterator.hasNext()) return result.copyOf(newSize = index)
        }
    }
}

fun <T> Collection<T>.toTypedArray(array: Array<T?>): Array<T?> {
    val thisSize = size

    if (thisSize == 0) {
        // A null at index 0 marks that no elements were copied.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (thisSize <= array.size) array else {
        // The array is made with the passed array's runtime component type, so the result keeps
        // the caller's element type.
        val componentType = array::class.java.componentType
        ReflectArray.newInstance(componentType, thisSize) as Array<T?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            val newCapacity = ((index * 3) + 1).ushr(1)
            val newSize = when {
                newCapacity > index -> newCapacity
                index < Int.MAX_VALUE - 2 -> Int.MAX_VALUE - 2
                else -> throw OutOfMemoryError()
            }
            result = result.copyOf(newSize = newSize)
        } else {
            if (!iterator.hasNext()) {
                // When the caller's array had room to spare, a null follows the last element. An
                // array made here is trimmed to the exact count instead.
                if (result === array) {
                    array[index] = null
                    return array
                } else {
                    return result.copyOf(newSize = index)
                }
            }
        }
    }
}
