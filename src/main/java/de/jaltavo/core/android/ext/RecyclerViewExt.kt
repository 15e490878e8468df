/*
 * Gives any adapter a property delegate that holds its item list and notifies the adapter with a
 * computed diff whenever the list is reassigned.
 */
package de.jaltavo.core.android.ext

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty

/**
 * The casts only drop T, which is erased at run time anyway.
 */
@MainThread
fun <T> RecyclerView.Adapter<*>.notifiable(
    initialValue: List<T>,
    contentsComparator: ((T, T) -> Boolean?)? = null,
    itemsComparator: ((T, T) -> Boolean?)? = null
): ReadWriteProperty<Any?, List<T>> = NotifiableObservableProperty(
    initialValue,
    this,
    contentsComparator as ((Any?, Any?) -> Boolean?)?,
    itemsComparator as ((Any?, Any?) -> Boolean?)?
) as ReadWriteProperty<Any?, List<T>>
