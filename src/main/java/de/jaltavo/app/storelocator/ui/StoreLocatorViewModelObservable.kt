/*
 * Holds the store locator view state for data binding: each setter stores its value and then
 * notifies its generated binding id, so bound views refresh.
 */
package de.jaltavo.app.storelocator.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

// setters notify their generated data binding field ids
class StoreLocatorViewModelObservable @Inject constructor() : BaseObservable() {
    @get:Bindable var selectedStoreItem: StoreItem? = null
        set(value) {
            field = value
            notifyPropertyChanged(174)
        }
    @get:Bindable var myLocationVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }
    /**
     * Starts true, so the search button shows until the first debounced check decides otherwise.
     */
    @get:Bindable var searchVisibility: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(168)
        }
    @get:Bindable var isLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(118)
        }
}
