package de.jaltavo.core.ui.ext

import androidx.databinding.BaseObservable
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Property delegate for data binding: when the value changes (or on every assignment with [notifyAlways])
 * it calls [onChanged] and notifies [fieldId] and all [dependentIds] on this observable.
 */
fun <T> BaseObservable.dataBind(
    initialValue: T,
    notifyAlways: Boolean = false,
    fieldId: Int,
    vararg dependentIds: Int,
    onChanged: ((oldValue: T, newValue: T)->Unit)? = null
): ReadWriteProperty<Any?, T> = Delegates.observable(initialValue) { _, oldValue, newValue ->
    if (notifyAlways || oldValue != newValue) {
        // Runs before any notification, so bound observers already see its side effects.
        onChanged?.invoke(oldValue, newValue)
        notifyPropertyChanged(fieldId)
        // Dependents are notified after fieldId, in the order passed. An equal value notifies none
        // of them unless notifyAlways is set.
        dependentIds.forEach { field -> notifyPropertyChanged(field) }
    }
}

/** Property delegate for an action; assigning any non-null action fails. */
val dataBindAction: ReadWriteProperty<Any?, (() -> Unit)?>
    get() = Delegates.observable<(() -> Unit)?>(null) { _, _, newValue ->
        if (newValue != null) throw NullPointerException()
    }
