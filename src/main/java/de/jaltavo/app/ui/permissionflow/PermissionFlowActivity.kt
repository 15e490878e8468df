/*
 * Runs the foreground location permission step and ends with RESULT_OK or RESULT_CANCELED. The
 * view model's stateEvent finishes the activity. Its completionEvent either starts the system
 * request or, once the system will no longer prompt, shows the settings dialog.
 * onRequestPermissionsResult reports GRANTED, DENIED or DENIED_PERMANENTLY back to the view model,
 * and onResume picks up a grant made in system settings.
 */
package de.jaltavo.app.ui.permissionflow

import android.Manifest.permission
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dagger.android.AndroidInjection
import de.jaltavo.app.databinding.PermissionFlowActivityBinding
import de.jaltavo.app.deeplinks.DeeplinkManager
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.util.PermissionKeys
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class PermissionFlowActivity : BaseActivity() {

    companion object {
        /**
         * Ties onRequestPermissionsResult to the request made in the completionEvent observer.
         */
        private const val REQUEST_CODE_PERMISSION_FOREGROUND_LOCATION = 8355
    }

    @Inject lateinit var sharedPrefManager: SharedPrefManager
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper
    @Inject lateinit var reloginHelperProvider: Provider<ReloginHelper>

    val viewModel by viewModels<PermissionFlowViewModel> { viewModelFactory }

    fun isFlowActivity(): Boolean = true

    override fun finish() {
        // Open MainActivity when this activity is the root of its task
        if (isTaskRoot) startActivity(DeeplinkManager.createIntent(this, MainActivity::class.java, 8241))
        super.finish()
    }

    override fun onCreate(bundle: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(bundle)

        viewModel.stateEvent.observe(this, Observer {
            // Any state other than PERMISSIONS_GRANTED counts as cancelled for the caller.
            if (it != PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                setResult(Activity.RESULT_OK)
            }
            finish()
        })

        viewModel.completionEvent.observe(this, Observer {

            // This is false both before the first request and after the user chose not to be asked
            // again, hence the second check.
            val didNotAsk = !shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)
            // The GEO key is written just before the first request, so its presence means the app
            // has asked at least once.
            val askedBefore = sharedPrefManager.contains(PermissionKeys.GEO.name)

            // Example: on the first run there is no key, so the system prompt shows. After a
            // permanent denial the key exists and the rationale is false, so only the settings
            // dialog can help.
            if (askedBefore && didNotAsk) {
                PermissionFlowSystemSettingsDialogFragment().show(supportFragmentManager)
            } else {
                sharedPrefManager.put(PermissionKeys.GEO.name, PermissionKeys.GEO)
                requestPermissions(arrayOf(permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_PERMISSION_FOREGROUND_LOCATION)
            }
        })

        title = ""

        // Register helper fragments
        supportFragmentManager.beginTransaction().run {
            add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
            add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
            add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            // Committed synchronously, so the helper fragments are attached before the rest of
            // onCreate runs.
            commitNowAllowingStateLoss()
        }

        // Set up data binding
        val binding = DataBindingUtil.setContentView(this, R.layout.permission_flow_activity) as PermissionFlowActivityBinding
        binding.setViewModel(viewModel)

        // Runs only on first creation, so recreation does not repeat the tracking or the
        // already-granted check.
        if (bundle == null) {
            // Ordinals 0, 1 and 2 map to the start, success and not-given pages; any other state
            // throws.
            val trackingResId = when (viewModel.observable.state.ordinal) {
                0 -> R.string.adb_permission_flow_step1_start
                1 -> R.string.adb_permission_flow_step4_success
                2 -> R.string.adb_permission_flow_step5_not_given
                else -> throw NoWhenBranchMatchedException()
            }
            viewModel.trackerDelegate.trackPage(trackingResId)
            // If the permission is already held, posting PERMISSIONS_GRANTED makes the observer
            // above set RESULT_OK and finish once it becomes active, and a success snackbar is
            // shown.
            if (viewModel.checkPermissionInteractor.hasPermission(CheckPermissionInteractor.Permission.LOCATION)) {
                viewModel.stateEvent.setValue(PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED)
                viewModel.snackbarManager.show(ShowSnackbarEvent(SnackbarType.SUCCESS, viewModel.resourceHelper.getString(R.string.permission_flow_snackbar_message_already_activated_a)))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_FOREGROUND_LOCATION) {
            // An empty result means the request was interrupted, so nothing is reported to the
            // view model.
            if (grantResults.isEmpty()) return
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.handlePermissionResult(PermissionFlowViewModel.PermissionResult.GRANTED)
            } else {
                // A denial with no rationale to show means the user chose not to be asked again.
                if (!shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
                    viewModel.handlePermissionResult(PermissionFlowViewModel.PermissionResult.DENIED_PERMANENTLY)
                } else {
                    viewModel.handlePermissionResult(PermissionFlowViewModel.PermissionResult.DENIED)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Handle the case of the user changing the permission in the Android system settings
        if (viewModel.checkPermissionInteractor.hasPermission(CheckPermissionInteractor.Permission.LOCATION)) {
            viewModel.observable.state = PermissionFlowViewModelObservable.State.PERMISSIONS_GRANTED
        }
    }
}
