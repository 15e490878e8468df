/*
 * Binds one shopping list row to its item view model: card background, checkbox state and
 * drawable, item text, text colour, and the opening of the edit dialog. Each observable property
 * id sets its own dirty bit, and executeBindings uses one mask per group of views, so a change
 * touches only the views that depend on it. Clicks on the container and on the text come back
 * through two numbered callbacks. The first calls onCheckBoxClicked on the view model, and the
 * second sets showEditShoppingItem, which the dialog step reads on a later binding pass.
 */
package de.jaltavo.app.shoppinglist.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditDialogFragment
import de.jaltavo.app.shoppinglist.generated.callback.OnClickListener
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModelObservable
import mx.payback.client.android.R

/**
 * The superclass gets slot 2 as the checkbox and slot 3 as the item text; init takes slots 0 and 1
 * as the card and the container.
 */
class ShoppingListItemViewBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : ShoppingListItemViewBinding(
    _bindingComponent,
    _root,
    1,
    bindings[2] as CheckBox,
    bindings[3] as EmojiAppCompatTextView
), OnClickListener.Listener {
    /**
     * Bits: 1 the observable as a whole, 2 the view model, 4 id 177, 8 id 178, 16 id 176, 32 id
     * 182, 64 id 179, 128 full invalidation.
     */
    var mDirtyFlags = -1L
    val cardView: MaterialCardView
    val containerLayout: FrameLayout
    // OnClickListener
    val mCallback2: View.OnClickListener
    // OnClickListener
    val mCallback3: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    init {
        cardView = bindings[0] as MaterialCardView
        cardView.tag = null
        containerLayout = bindings[1] as FrameLayout
        containerLayout.tag = null
        this.checkBox.tag = null
        this.itemText.tag = null
        _root.setTag(R.id.dataBinding, this)
        // Source id 1 goes to the container and 2 to the item text, and _internalCallbackOnClick
        // dispatches on these ids.
        mCallback2 = OnClickListener(this, 1)
        mCallback3 = OnClickListener(this, 2)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 128 is in every mask (255, 179, 195, 135, 139), so a full invalidation reruns each
            // block and reattaches the click listeners.
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = when (localFieldId) {
        0 -> {
            value as ShoppingItemViewModelObservable?
            handleFieldChange(fieldId)
        }
        else -> false
    }

    /**
     * Each id reaches only the masks that include its bit: 177 (bit 4) the checkbox mask 135, 178
     * (bit 8) the text mask 139, 176 and 182 (bits 16 and 32) the edit-dialog mask 179, and 179
     * (bit 64) the colour mask 195.
     */
    fun handleFieldChange(fieldId: Int) = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        }
        177 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        }
        178 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        }
        176 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            true
        }
        182 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            true
        }
        179 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            true
        }
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (236 == variableId) {
            setViewModel(variable as ShoppingItemViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ShoppingItemViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var checkBoxIsChecked: Boolean
        var titleShowEditShoppingItem: Boolean
        var checkBoxButtonDrawable: Drawable?
        var observableShoppingItem: ShoppingItemEntity?
        var observableTextBuilderContainsShoppingItemText: String? = null
        var observableTextTextBuilderDescendantColorFallback: Int
        var cardCardBackgroundColor: Int

        if ((dirtyFlags and 255) != 0L) {
            // The observable is re-registered as local field 0 on any pass with a bit set, so its
            // property changes keep reaching onFieldChange.
            val observableField = viewModel?.observable as ShoppingItemViewModelObservable?
            updateRegistration(0, observableField)

            // Item and edit flag are read together because the dialog step needs both.
            if ((dirtyFlags and 179) != 0L && observableField != null) {
                titleShowEditShoppingItem = observableField.showEditShoppingItem
                observableShoppingItem = observableField.shoppingItem
            } else {
                titleShowEditShoppingItem = false
                observableShoppingItem = null
            }
            observableTextTextBuilderDescendantColorFallback =
                if ((dirtyFlags and 195) != 0L && observableField != null) {
                    // The colour is an attribute id, not a resolved colour: done items use
                    // colorPrimary and others use colorOnSurface; a null observable gives 0.
                    if (observableField.isDone) R.attr.colorPrimary else R.attr.colorOnSurface
                } else {
                    0
                }
            if ((dirtyFlags and 135) != 0L) {
                // A missing observable counts as not done, which selects the white background and
                // the pending drawable. Example: an id 177 change gives dirty 4; 4 and 135 is 4,
                // so card colour, drawable and checked state are refreshed, while 4 and 139 is 0,
                // so the text is left alone.
                checkBoxIsChecked = observableField?.isDone ?: false

                // marks the flags of the expressions that depend on isDone
                dirtyFlags = if (checkBoxIsChecked) {
                    dirtyFlags or 512L or 2048L
                } else {
                    dirtyFlags or 256L or 1024L
                }

                cardCardBackgroundColor = getColorFromResource(
                    cardView,
                    if (checkBoxIsChecked) R.color.shopping_list_legacy_blue_10
                    else R.color.shopping_list_legacy_white)

                checkBoxButtonDrawable = AppCompatResources.getDrawable(checkBox.context,
                    if (checkBoxIsChecked) R.drawable.shopping_list_checkbox_selector_task_done
                    else R.drawable.shopping_list_checkbox_selector_task_pending)
            } else {
                checkBoxButtonDrawable = null
                cardCardBackgroundColor = 0
                checkBoxIsChecked = false
            }
            if ((dirtyFlags and 139) != 0L && observableField != null) {
                val shoppingItem = observableField.shoppingItem
                observableTextBuilderContainsShoppingItemText =
                    if (shoppingItem != null && !shoppingItem.text.isBlank()) {
                        observableField.shoppingItem?.text ?: ""
                    } else {
                        ""
                    }
            }
        } else {
            checkBoxButtonDrawable = null
            observableShoppingItem = null
            titleShowEditShoppingItem = false
            cardCardBackgroundColor = 0
            observableTextTextBuilderDescendantColorFallback = 0
            checkBoxIsChecked = false
        }
        if ((dirtyFlags and 135) != 0L) {
            cardView.setCardBackgroundColor(cardCardBackgroundColor)
            checkBox.setButtonDrawable(checkBoxButtonDrawable)
            CompoundButtonBindingAdapter.setChecked(checkBox, checkBoxIsChecked)
        }
        // Click listeners are attached only when bit 128 is set, that is after invalidateAll, and
        // not on each property change.
        if ((dirtyFlags and 128) != 0L) {
            containerLayout.setOnClickListener(mCallback2)
            itemText.setOnClickListener(mCallback3)
        }
        if ((dirtyFlags and 139) != 0L) {
            TextViewBindingAdapter.setText(itemText,
                observableTextBuilderContainsShoppingItemText)
        }
        if ((dirtyFlags and 195) != 0L) {
            MediaSessionCompat.setTextColorAttr(itemText, observableTextTextBuilderDescendantColorFallback)
        }
        if ((dirtyFlags and 179) != 0L) {
            val title: TextView = this.itemText
            // The dialog is added only when the edit flag is set, an item is present and the text
            // view's context is an AppCompatActivity; any other context skips it.
            if (titleShowEditShoppingItem && observableShoppingItem != null && title.context is AppCompatActivity) {
                val manager = (title.context as AppCompatActivity).supportFragmentManager
                val transaction = manager.beginTransaction()
                // checkNotNull throws if the item has no id; the id reaches the dialog as its
                // PARAM_SHOPPING_ITEM_ID argument.
                val shoppingItemId = checkNotNull(observableShoppingItem.itemId).toLong()
                val fragment: Fragment = ShoppingItemEditDialogFragment()
                val bundle = Bundle()
                bundle.putLong("PARAM_SHOPPING_ITEM_ID", shoppingItemId)
                fragment.arguments = bundle
                // The fragment is added without a container view and tagged with the dialog
                // class's canonical name.
                transaction.add(fragment, ShoppingItemEditDialogFragment::class.java.canonicalName)
                transaction.commit()
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Source 1 comes from the container layout and 2 from the item text; any other id does
        // nothing.
        when (sourceId) {
            1 -> {
                val viewModelOnCheckBoxClicked = viewModel
                // Without a view model the click is ignored.
                if (viewModelOnCheckBoxClicked != null) {
                    viewModelOnCheckBoxClicked.onCheckBoxClicked()
                }
            }
            2 -> {
                val viewModelSetEdit = viewModel
                var viewModelSetEditObservable: ShoppingItemViewModelObservable? = null
                if (viewModelSetEdit != null) {
                    // The non-null cast requires the observable to exist; the flag set here is
                    // what the dialog step reads on the next pass that covers mask 179.
                    viewModelSetEditObservable = viewModelSetEdit.observable as ShoppingItemViewModelObservable
                    viewModelSetEditObservable.showEditShoppingItem = true
                }
            }
        }
    }
}
