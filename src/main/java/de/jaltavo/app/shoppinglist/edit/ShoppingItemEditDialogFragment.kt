/*
 * Shows an editable item text bound to ShoppingItemEditViewModel in an alert dialog with save and
 * cancel buttons. Injection happens in onAttach from the ShoppingListComponent stored in
 * Injector.injectorMap, so viewModel is set before onCreate reads it. onCreate wires the view
 * model's dismiss event and starts loading the item, and onCreateDialog binds the layout to the
 * same view model. The buttons never close the dialog directly: each writes a ViewAction into the
 * shared observable, and only the view model's dismissEvent ends the dialog.
 */
package de.jaltavo.app.shoppinglist.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import de.jaltavo.app.shoppinglist.databinding.ShoppingListEditDialogFragmentBinding
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

/**
 * Edits the text of the item whose id comes in PARAM_SHOPPING_ITEM_ID.
 */
class ShoppingItemEditDialogFragment : DialogFragment() {

    lateinit var viewModel: ShoppingItemEditViewModel

    /**
     * getValue throws if no ShoppingListComponent has been registered, so the shopping list graph
     * must exist before this dialog attaches. Injecting before super.onAttach sets viewModel
     * before any later lifecycle call reads it.
     */
    override fun onAttach(context: Context) {
        (Injector.injectorMap.getValue(ShoppingListComponent::class.java) as ShoppingListComponent).fragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observable.addOnPropertyChangedCallback(viewModel.onPropertyChangedCallback)
        // The observer only receives events while this fragment is at least started, as LiveData
        // delivers to active owners only.
        viewModel.dismissEvent.observe(this, Observer { dismiss() })
        // requireArguments throws when the fragment was created without arguments; a missing key
        // gives getLong's default of 0, which is then looked up as an item id.
        viewModel.loadShoppingItem(requireArguments().getLong(PARAM_SHOPPING_ITEM_ID))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<ShoppingListEditDialogFragmentBinding>(
            layoutInflater, R.layout.shopping_list_edit_dialog_fragment, null, false
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not be observed.
        binding.lifecycleOwner = this
        // Both buttons get null listeners here because their real listeners are attached once the
        // dialog is shown.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.shopping_list_edit_title)
            .setView(binding.root)
            .setPositiveButton(R.string.shopping_list_edit_save, null)
            .setNegativeButton(R.string.shopping_list_edit_cancel, null)
            .create()
        // The buttons go through the view model, so an empty text keeps the dialog open.
        dialog.setOnShowListener {
            // getButton returns the buttons only after the dialog is shown, hence the show
            // listener. Replacing the click listener also drops AlertDialog's automatic dismiss
            // after a button press.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.observable.viewAction = ShoppingItemEditViewModelObservable.ViewAction.POSITIVE_ACTION
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                viewModel.observable.viewAction = ShoppingItemEditViewModelObservable.ViewAction.NEGATIVE_ACTION
            }
        }
        return dialog
    }

    companion object {
        /**
         * Argument key for the id of the item to edit; the caller must store a Long under it.
         */
        const val PARAM_SHOPPING_ITEM_ID = "PARAM_SHOPPING_ITEM_ID"
    }
}
