/*
 * Hosts the renewed-permission screen. On first creation it attaches three helper fragments under
 * their canonical class names, sets up the data-bound layout and toolbar with up navigation, and
 * places a RenewedPermissionFragment in fragment_container. The intent extras are passed to that
 * fragment as its arguments. When the activity is recreated from saved state, the fragment manager
 * restores these fragments, so both additions are skipped.
 */
package de.jaltavo.app.entitlement.ui.renewed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import dagger.android.AndroidInjection
import de.jaltavo.app.databinding.RenewedPermissionActivityBinding
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class RenewedPermissionActivity : BaseActivity() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected helpers exist before any restored
        // fragments are reattached.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This check runs only on first creation; adding the helpers again after a restore would
        // duplicate them.
        if (savedInstanceState == null) {
            // commitNow runs synchronously, so the helpers are attached before the layout and
            // content fragment are set up.
            supportFragmentManager.commitNow {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                // The ReloginHelper instance is requested from its provider only here, on first
                // creation.
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            }
        }
        val binding = DataBindingUtil.setContentView<RenewedPermissionActivityBinding>(
            this,
            R.layout.renewed_permission_activity
        )
        setSupportActionBar(binding.topAppBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            val fragment = RenewedPermissionFragment().apply {
                // The fragment reads "group" from these extras and fails if it is missing.
                arguments = intent.extras
            }
            // Unlike the helpers, this uses a regular commit, which the fragment manager executes
            // asynchronously.
            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
            }
        }

    }

    override fun isHomeAsUpEnabled(): Boolean {
        return true
    }

    companion object
}
