/*
 * Shows a dialog for an Intent passed in the extras under PHONE_INTENT; the positive button starts
 * that Intent. Any cancel or dismiss of the dialog finishes the activity with no transition
 * animation. The dialog is built in onCreate and dismissed in onDestroy if it is still showing.
 */
package de.jaltavo.core.ui.util

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mx.payback.client.android.R

class ShowPhoneDialogActivity : AppCompatActivity() {

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneIntent: Intent? = intent?.extras?.getParcelable(PHONE_INTENT)
        // A missing or wrong-typed extra throws IllegalStateException here, before any dialog is
        // built.
        checkNotNull(phoneIntent)
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(R.string.coupons_popup_online_with_phonenumber)
        builder.setPositiveButton(R.string.general_button_call) { _, _ ->
            startActivity(phoneIntent)
        }
        builder.setNegativeButton(R.string.general_button_cancel, null)
        // Both listeners are needed so that back-press cancels and button-driven dismissals all
        // close the activity.
        builder.setOnCancelListener(DialogInterface.OnCancelListener { onDismiss() })
        builder.setOnDismissListener(DialogInterface.OnDismissListener { onDismiss() })
        dialog = builder.create()
        dialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-visible dialog so its window does not outlive the destroyed activity.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun onDismiss() {
        finish()
        // Zero resources turn off the exit animation.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val PHONE_INTENT = "phone_intent"
    }
}
