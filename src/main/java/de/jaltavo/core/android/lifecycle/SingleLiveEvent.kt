/*
 * A LiveData that hands each set value to at most one observer call. setValue marks the value
 * pending, and whichever wrapped observer is dispatched first clears the mark and forwards it, so
 * later dispatches of that value are dropped.
 */
package de.jaltavo.core.android.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>(
    private val allowMultipleObservers: Boolean = false
) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // hasActiveObservers counts only observers whose owner is at least started, so an inactive
        // earlier observer does not block a new one.
        if (hasActiveObservers() && !allowMultipleObservers) {
            throw IllegalStateException("Multiple observers registered")
        }
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches synchronously, so the wrappers see the flag.
        // postValue also ends up here on the main thread.
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value, e.g. for SingleLiveEvent<Unit> or <Void>. */
    @Suppress("UNCHECKED_CAST")
    @MainThread
    fun call() {
        // Observers receive null.
        setValue(null as T)
    }
}
