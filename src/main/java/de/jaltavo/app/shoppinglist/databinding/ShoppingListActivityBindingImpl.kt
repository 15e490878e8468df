/*
 * Binds the shopping list screen's view model to its RecyclerView through a bitmask of dirty
 * flags. Observable property changes and setViewModel set bits, and requestRebind schedules
 * executeBindings. That method snapshots and clears the mask under the lock, then reads only the
 * observable values whose bits are set. The payload bits create the ShoppingListAdapter on first
 * use and push the payload and view model into it. The done-items bits patch a copy of the
 * adapter's current payload with a new show-done flag. Without a view model and a non-null
 * payload, no adapter is ever created.
 */
package de.jaltavo.app.shoppinglist.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import de.jaltavo.app.shoppinglist.ui.ShoppingListAdapter
import de.jaltavo.app.shoppinglist.ui.ShoppingListPayload
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModelObservable
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView
import de.jaltavo.core.ui.recyclerview.VerticalSpaceItemDecoration
import mx.payback.client.android.R

/**
 * The base class receives its views from fixed slots of the mapped bindings array: slot 0 as the
 * coordinator layout, 1 as the recycler view, 2 as the app bar and 3 as the toolbar; the 1 passed
 * before them is the number of observable local fields, of which only field 0 is used.
 */
class ShoppingListActivityBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : ShoppingListActivityBinding(
    _bindingComponent,
    _root,
    1,
    bindings[0] as CoordinatorLayout,
    bindings[2] as AppBarLayout,
    bindings[1] as RecyclerView,
    bindings[3] as TopAppBarView
) {
    /**
     * Bits: 1 the observable as a whole, 2 the view model, 4 and 8 two observable properties, 16 a
     * full invalidation. The starting -1 is replaced by 16 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes)
    )

    init {
        coordinatorLayout.tag = null
        recyclerView.tag = null
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view again.
        _root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 alone falls inside every mask in executeBindings (31, 23 and 27), so the next
            // pass recomputes everything.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = when (localFieldId) {
        0 -> {
            // The cast only checks the type; any other value type arriving for local field 0
            // throws here.
            value as ShoppingListViewModelObservable?
            handleFieldChange(fieldId)
        }
        else -> false
    }

    /**
     * Maps the observable's property id to a dirty bit: 0 (all properties) sets 1, 180 sets 4,
     * which only the payload mask 23 includes, and 190 sets 8, which only the done-flag mask 27
     * includes; unknown ids return false, so the change is not treated as relevant.
     */
    fun handleFieldChange(fieldId: Int) = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        }
        180 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        }
        190 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        }
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 236 is the only variable id accepted; any other id returns false and leaves the binding
        // untouched.
        if (236 == variableId) {
            setViewModel(variable as ShoppingListViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ShoppingListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 2 is in every mask, so a new view model rereads both values and re-registers its
            // observable.
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
        // another pass instead of being wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var observableShoppingListPayload: ShoppingListPayload? = null
        var observableShowShoppingItemsDone = false
        if ((dirtyFlags and 31) != 0L) {
            val observableField = viewModel?.observable
            // Registers the current observable as local field 0 so its property changes reach
            // onFieldChange; a null view model passes null here.
            updateRegistration(0, observableField)

            if ((dirtyFlags and 23) != 0L && observableField != null) {
                observableShoppingListPayload = observableField.shoppingListPayload
            }
            if ((dirtyFlags and 27) != 0L && observableField != null) {
                observableShowShoppingItemsDone = observableField.isShowShoppingItemsDone
            }
        }
        // Runs before the payload block, so on the first pass the adapter is still null and this
        // step does nothing. Example: an id 190 change gives dirty 8; 8 and 27 is 8, so this runs,
        // while 8 and 23 is 0, so the payload block below is skipped.
        if ((dirtyFlags and 27) != 0L) {
            val shoppingListAdapter = recyclerView.adapter as ShoppingListAdapter?
            if (shoppingListAdapter != null) {
                // copy of the current payload with only the done-items flag replaced
                val currentPayload = shoppingListAdapter.payload
                val payload = ShoppingListPayload(
                    currentPayload.items,
                    currentPayload.doneCount,
                    currentPayload.showDoneItems
                )
                payload.showDoneItems = observableShowShoppingItemsDone
                shoppingListAdapter.updatePayload(payload)
            }
        }
        if ((dirtyFlags and 23) != 0L && observableShoppingListPayload != null && viewModel != null) {
            // Whenever bit 1, 2, 4 or 16 is set, this applies only once both values are non-null,
            // which may not hold on the first pass after init.
            val payload = observableShoppingListPayload
            val shoppingListViewModel = viewModel
            // The adapter and its spacing decoration are created only once; later passes reuse the
            // adapter found on the RecyclerView, so decorations do not pile up.
            var shoppingListAdapter = recyclerView.adapter as ShoppingListAdapter?
            if (shoppingListAdapter == null) {
                shoppingListAdapter = ShoppingListAdapter()
                recyclerView.adapter = shoppingListAdapter
                val itemSpacing = recyclerView.context.resources.getDimensionPixelSize(R.dimen.shopping_list_divider_height)
                recyclerView.addItemDecoration(VerticalSpaceItemDecoration(itemSpacing))
            }
            shoppingListAdapter.updatePayload(payload)
            // The view model is handed to the adapter on every payload pass, after the payload
            // itself.
            shoppingListAdapter.viewModel = shoppingListViewModel
            shoppingListAdapter.itemTouchHelper.attachToRecyclerView(recyclerView)
        }
    }

    companion object {
        @JvmStatic
        val viewIndexes = SparseIntArray().apply {
            put(R.id.id_appbar, 2)
            put(R.id.toolbar, 3)
        }
    }
}
