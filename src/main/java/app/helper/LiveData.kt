/*
 * Upcasts a MutableLiveData to read-only LiveData; it is the same instance.
 */
package app.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@Suppress("NOTHING_TO_INLINE")
inline fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}
