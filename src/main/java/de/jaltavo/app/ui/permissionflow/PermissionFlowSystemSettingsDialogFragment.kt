/*
 * Shows a popup that cannot be cancelled, with a single message page. The positive button opens
 * this app's details page in system settings, and the negative button dismisses the popup. All of
 * its text comes from string resources through the GenericPopupDialogFragment hooks.
 */
package de.jaltavo.app.ui.permissionflow

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import de.jaltavo.app.AppComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.widget.GenericPopupDialogFragment
import mx.payback.client.android.R

class PermissionFlowSystemSettingsDialogFragment : GenericPopupDialogFragment() {

    companion object {}

    override fun getOmnitureViewId(): Int = 0

    override fun injectGraph() {
        (Injector.injectorMap.getValue(AppComponent::class.java) as AppComponent).injectPermissionFlowSystemSettingsDialogFragment(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the base class builds the dialog, and set again in onResume.
        isCancelable = false
        val builder = super.onCreateDialog(savedInstanceState)
        return builder
    }

    override fun getPageContents(): Array<GenericPopupDialogFragment.PageContent> = arrayOf(PageContent(0, null, getString(R.string.permission_flow_system_setting_message_a)))

    override fun getPositiveButtonText(): CharSequence? = getString(R.string.permission_flow_system_setting_message_button_positive_a)
    override fun getNegativeButtonText(): CharSequence? = getString(R.string.permission_flow_system_setting_message_button_negative_a)

    override fun onPositiveButtonClicked(dialog: DialogInterface, which: Int) {
        Intent().apply {
            action = ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI naming this app makes the settings screen open on this app's own
            // details page.
            data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(this)
        }
    }

    override fun onNegativeButtonClicked(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        isCancelable = false
    }
}
