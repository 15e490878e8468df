/*
 * Hosts the screen for changing the user's password or pin, with the kind chosen by the
 * ChangeSecretType passed in the intent extra. onCreate injects the dependencies, attaches the
 * snackbar and relogin helpers once, inflates the bound layout and hands the type to the view
 * model's observable. The view model owns the form state and the save flow. This screen only
 * closes when the view model's finishEvent fires, and records a page view each time it resumes.
 */
package de.jaltavo.app.account.ui.changesecret

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.tracking.AppHelpers
import de.jaltavo.app.account.databinding.AccountChangeSecretActivityBinding
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import mx.payback.client.android.R
import javax.inject.Inject

/**
 * Activity for changing user password or pin.
 */
class ChangeSecretActivity : BaseActivity() {

    /**
     * Set by the injection at the top of onCreate, which runs before super.onCreate.
     */
    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var reloginHelper: ReloginHelper

    /**
     * The first access, at setViewModel in onCreate, inflates the layout and sets it as content
     * view, so the toolbar setup has to come after it.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<AccountChangeSecretActivityBinding>(this, R.layout.account_change_secret_activity)
    }

    /**
     * Read on first use in onCreate; a missing extra throws IllegalStateException there rather
     * than showing a half-configured screen.
     */
    private val changeSecretType by lazy {
        (intent.getSerializableExtra(PARAM_TYPE) as ChangeSecretType?)
            ?: error("No Type param provided")
    }

    private val viewModel by viewModels<ChangeSecretViewModel> { viewModelFactory }

    override fun isToolbarVisible() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountComponent::class.java) as AccountComponent).activityInjector.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.finishEvent.observe(this, Observer { finish() })
        // The helpers are added only on first creation; after recreation the fragment manager
        // restores the ones already added under these tags, so adding them again would duplicate
        // them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(reloginHelper, ReloginHelper::class.java.canonicalName)
            }.commitNowAllowingStateLoss()
        }
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(changeSecretType.title)
        // Until this assignment the observable holds its default of PASSWORD, so a PIN screen
        // validates correctly only after this line.
        viewModel.observable.changeSecretType = changeSecretType
    }

    override fun onResume() {
        super.onResume()
        val trackerDelegate = viewModel.trackerDelegate
        // Runs on every resume, so coming back to this screen from elsewhere is tracked as a new
        // page view.
        AppHelpers.trackPage(trackerDelegate, changeSecretType.omnitureViewId, trackerDelegate)
    }

    companion object {

        /**
         * The param given with the intent that specifies the type of secret to change
         */
        const val PARAM_TYPE = "PARAM_TYPE"

        /**
         * Creates an [Intent] to change the user secret.
         *
         * @param context the Context
         * @param changeSecretType type of secret to update
         * @return the Intent
         */
        fun createIntent(context: Context, changeSecretType: ChangeSecretType) =
            Intent(context, ChangeSecretActivity::class.java).putExtra(PARAM_TYPE, changeSecretType)

    }

}
