/*
 * Hosts the newsletter permission screen. On first creation it attaches the injected snackbar,
 * progress dialog and relogin helpers as tagged fragments, then sets the data-bound layout and
 * uses its top app bar as the action bar with an up button. It then adds
 * NewsletterPermissionFragment, passing the launching intent's extras on as arguments. The
 * fragment needs these extras, since it requires a "group" string.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import de.jaltavo.app.databinding.NewsletterPermissionActivityBinding
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * Activity that shows {@link NewsletterPermissionFragment}.
 */
class NewsletterPermissionActivity : BaseActivity() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the helper fields are set by the time the
        // helper transaction below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // This runs only on first creation, because after recreation the fragment manager restores
        // the helper fragments under their tags. Adding them again would create duplicates.
        if (savedInstanceState == null) {
            // The helpers are committed synchronously, so they are already attached before the
            // layout and content fragment are set up. The relogin helper comes from a provider, so
            // each call to get() can supply its own instance.
            supportFragmentManager
                .beginTransaction()
                .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                .add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                .commitNowAllowingStateLoss()
        }

        val binding: NewsletterPermissionActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.newsletter_permission_activity)
        setSupportActionBar(binding.topAppBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            var fragment: Fragment = NewsletterPermissionFragment()
            // The intent extras become the fragment's arguments unchanged, so the caller must
            // include the "group" extra. Otherwise the fragment fails when it creates its view.
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }

    /**
     * Returning true here keeps the base activity's up handling in step with the up button enabled
     * in onCreate.
     */
    override fun isHomeAsUpEnabled(): Boolean = true

    companion object

}
