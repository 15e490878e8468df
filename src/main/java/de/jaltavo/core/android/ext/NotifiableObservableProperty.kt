/*
 * Keeps a list in a Kotlin delegated property. After every assignment it diffs the old list
 * against the new one and sends the resulting insert, remove, move and change calls to the
 * adapter.
 */
package de.jaltavo.core.android.ext

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class NotifiableObservableProperty(
    initialValue: List<Any?>,
    private val adapter: RecyclerView.Adapter<*>,
    private val contentsComparator: ((Any?, Any?) -> Boolean?)?,
    private val itemsComparator: ((Any?, Any?) -> Boolean?)?
) : ObservableProperty<List<Any?>>(initialValue) {

    /**
     * This runs after the stored value has been replaced, so the adapter reads the new list during
     * the notifications.
     */
    override fun afterChange(property: KProperty<*>, oldValue: List<Any?>, newValue: List<Any?>) {
        // The diff runs synchronously on the calling thread, with move detection on.
        DiffUtil.calculateDiff(
            NotifyChangesCallback(oldValue, newValue, contentsComparator, itemsComparator), true
        )
            .dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
    }
}
