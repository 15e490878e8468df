/*
 * Shows a two-button alert in which both buttons send a tracking action, and only the positive one
 * then shows progress and emits the logout. Dependencies are injected in onCreate, before super,
 * and are read only inside the button listeners, which run after the dialog exists.
 */
package de.jaltavo.app.account.ui.logout

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import mx.payback.client.android.R
import javax.inject.Inject

/**
 * Asks whether to log out. Confirming signals the logout; the logout flow listening on
 * [LogoutSubject] does the rest.
 */
class LogoutDialogFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var mTrackerDelegate: TrackerDelegate

    @Inject
    lateinit var logoutSubject: LogoutSubject

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountComponent::class.java) as AccountComponent).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Alert dialog buttons dismiss the dialog after their listener runs, so cancel needs no code
     * beyond its tracking.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.logout_popup_ewe_headline)
            .setPositiveButton(R.string.logout_popup_ewe_btn_logout) { _, _ ->
                mTrackerDelegate.newActionTracking(R.string.adb_logoutcontinue).send()
                // Progress is shown before the logout is emitted, so it is up before any listener
                // of the subject runs.
                progressDialogMvvmHelper.showProgress(false)
                logoutSubject.emitLogout()
            }
            .setNegativeButton(R.string.general_button_cancel) { _, _ ->
                mTrackerDelegate.newActionTracking(R.string.adb_logoutcancel).send()
            }
            .create()

}
