package de.jaltavo.core.android.databinding

import androidx.databinding.BaseObservable
import de.jaltavo.core.ui.ext.dataBind
import kotlin.properties.ReadWriteProperty

/**
 * Property delegate for data binding under its short name: notifies the field [id] when the value changes (on every
 * assignment with [alwaysNotify]), after calling [onChange].
 */
fun <T> BaseObservable.bindable(
    default: T,
    id: Int,
    alwaysNotify: Boolean = false,
    onChange: ((T, T) -> Unit)? = null
): ReadWriteProperty<Any?, T> = dataBind(default, alwaysNotify, id, onChanged = onChange)
