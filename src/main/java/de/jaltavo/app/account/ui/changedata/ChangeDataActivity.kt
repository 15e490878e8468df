/*
 * Hosts the screen for editing a member's personal data and ties it to ChangeDataViewModel.
 * onCreate injects dependencies, attaches the helper fragments, binds the layout and then observes
 * the view model's LiveData. The loading stream drives a progress dialog and saveEnabled shows or
 * hides the save action. finishEvent sets the result and closes the screen, while the selector and
 * date-picker events open dialogs that pass the user's choice back through each config's onSelect.
 * Member data is loaded at creation and again when an address-change result asks for a reload.
 */
package de.jaltavo.app.account.ui.changedata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.jaltavo.app.account.databinding.AccountChangeDataActivityBinding
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.MyAccountChangeDataResult
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.util.UiUtil
import javax.inject.Inject
import mx.payback.client.android.R

class ChangeDataActivity : BaseActivity() {
    companion object {
        /**
         * These request and result codes are only compared together in onActivityResult: a result
         * code counts only when it arrives for REQUEST_CODE_CHANGE_ADDRESS.
         */
        private const val REQUEST_CODE_CHANGE_ADDRESS = 1002
        private const val RESULT_CANCELED_LOGOUT = 6541
        private const val RESULT_FORCE_RELOAD_INITIAL_DATA = 97322

        /**
         * The intent carries no extras, because the screen loads the member data itself.
         */
        fun createIntent(context: Context) = Intent(context, ChangeDataActivity::class.java)
    }

    @Inject
    lateinit var snackbarHelper: SnackbarHelper
    @Inject
    lateinit var reloginHelper: ReloginHelper
    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    /**
     * setContentView runs on first access, which is the binding.apply in onCreate, after the
     * helper fragments are committed.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<AccountChangeDataActivityBinding>(this, R.layout.account_change_data_activity)
    }

    /**
     * viewModels is lazy, so the factory is read on first access, which comes after injection in
     * onCreate.
     */
    private val viewModel: ChangeDataViewModel by viewModels { viewModelFactory }

    override fun isHomeAsUpEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountComponent::class.java) as AccountComponent).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the personal data out of screenshots and recent-apps previews.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        supportFragmentManager.beginTransaction().apply {
            // Helpers restored with a recreated activity give way to the injected ones used below.
            supportFragmentManager.fragments.filter { it is SnackbarHelper || it is ReloginHelper || it is ProgressDialogMvvmHelper }.forEach { remove(it) }
            // Each helper is tagged with its class's canonical name.
            add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
            add(reloginHelper, ReloginHelper::class.java.canonicalName)
            add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
            // The commit happens synchronously so the helpers are attached before the observers
            // below can call them; allowing state loss avoids an exception if state was already
            // saved.
            commitNowAllowingStateLoss()
        }
        binding.apply {
            setViewModel(this@ChangeDataActivity.viewModel)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.mypayback_hl_personal_data)
        }

        viewModel.loading.observe(
            this,
            Observer {
                // Both false and null hide the dialog.
                if (it == true) progressDialogMvvmHelper.showProgress(false)
                else progressDialogMvvmHelper.hideProgress()
            }
        )

        viewModel.saveEnabled.observe(this, Observer { enabled ->
            binding.toolbar.menu.findItem(R.id.action_save)?.isVisible = enabled ?: false
        })

        // On Failure no result is set, so the caller receives Android's default RESULT_CANCELED.
        viewModel.finishEvent.observe(this, Observer { finishType ->
            when (finishType) {
                is ChangeDataViewModel.FinishType.Success -> {
                    // The result carries the observable's street, zipCode and city as they are
                    // at the moment of success.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "MY_ACCOUNT_CHANGE_DATA_RESULT_KEY",
                            MyAccountChangeDataResult(
                                viewModel.observable.street,
                                viewModel.observable.zipCode,
                                viewModel.observable.city
                            )
                        )
                    })
                    // A changed email selects a different confirmation text than other data
                    // changes.
                    val messageResId =
                        if (finishType.isEmailChanged) R.string.registration_info_message_change_email
                        else R.string.registration_info_message_change_data
                    // setResult runs before finish so the caller receives the result.
                    finish()
                    snackbarHelper.eventBus.post(ShowSnackbarEvent(SnackbarType.SUCCESS, getString(messageResId)))
                }
                is ChangeDataViewModel.FinishType.Failure -> finish()
            }
        })

        viewModel.selectorEvent.observe(
            this,
            Observer { config ->
                config?.let {
                    // The keyboard is hidden first so it does not cover the dialog.
                    binding.root.run { UiUtil.hideKeyboard(this, true) }
                    // Items are the map's values in iteration order. For example, with values [A,
                    // B, C] and selected B, index 1 starts checked; if selected is absent, indexOf
                    // gives -1.
                    val items = config.items.values.toTypedArray()

                    // Taps only move the check mark through the no-op listener; the choice is read
                    // and committed only when OK is pressed.
                    MaterialAlertDialogBuilder(this)
                        .setTitle(config.titleResId)
                        .setSingleChoiceItems(items, items.indexOf(config.selected), ShowSelectorNoOpClickListener)
                        .setPositiveButton(R.string.general_button_ok) { dialogInterface, _ ->
                            // Nothing may be checked when the current value is not among the items
                            items.getOrNull((dialogInterface as AlertDialog).listView.checkedItemPosition)
                                ?.let { selectedItem -> config.onSelect(selectedItem) }
                        }
                        .setNegativeButton(R.string.general_button_cancel, null)
                        .create()
                        .show()
                }
            }
        )

        viewModel.datePickerEvent.observe(
            this,
            Observer { config ->
                config?.let {
                    binding.root.run { UiUtil.hideKeyboard(this, true) }
                    // The picker opens on the month of the current value, and months after
                    // maxDateInMillis are not offered.
                    MaterialDatePicker.Builder.datePicker()
                        .setCalendarConstraints(
                            CalendarConstraints.Builder().apply {
                                setOpenAt(it.selectedInMillis)
                                setEnd(it.maxDateInMillis)
                            }.build()
                        )
                        .setSelection(it.selectedInMillis)
                        .build().apply {
                            // MaterialDatePicker hands over the chosen day as UTC milliseconds,
                            // which go straight to onSelect.
                            addOnPositiveButtonClickListener { selectedDate ->
                                config.onSelect(selectedDate)
                            }
                            // The picker's own toString serves as its fragment tag.
                            show(supportFragmentManager, toString())
                        }
                }
            }
        )

        // This runs on every onCreate, including recreation, even though viewModels returns the
        // retained view model.
        viewModel.loadMemberData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.account_change_data_menu, menu)
        // Returning true makes the inflated menu display.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // run { true } consumes the click after the save is requested.
            R.id.action_save -> viewModel.onActionSave().run { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A logout result closes this screen and a reload result refetches the data; any other
        // result is ignored.
        if (requestCode == REQUEST_CODE_CHANGE_ADDRESS && resultCode == RESULT_CANCELED_LOGOUT) {
            finish()
        } else if (requestCode == REQUEST_CODE_CHANGE_ADDRESS && resultCode == RESULT_FORCE_RELOAD_INITIAL_DATA) {
            viewModel.loadMemberData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, including on return from another screen.
        viewModel.trackScreen()
    }
}
