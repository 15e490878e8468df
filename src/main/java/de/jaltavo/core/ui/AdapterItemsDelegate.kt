package de.jaltavo.core.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * The adapter's item list: assigning a new list redraws every row.
 */
fun <T> RecyclerView.Adapter<*>.adapterItemsDelegate(initialValue: T): ReadWriteProperty<Any?, T> =
    Delegates.observable(initialValue) { _, _, _ -> notifyDataSetChanged() }
