/*
 * Single activity for the trusted-devices screens. createIntent packs a Destination into the
 * intent. onCreate then injects, adds the snackbar helper fragment once and binds the layout. It
 * builds the navigation graph with that destination as start and with its arguments. The view
 * model's events end the activity: an authentication returns under
 * RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA with RESULT_AUTHENTICATION_SUCCESSFUL, while Finish just
 * closes it.
 */
package de.jaltavo.app.trusteddevices.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesActivityBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import mx.payback.client.android.R

/**
 * Hosts every trusted-devices screen in one navigation graph, started at the [Destination] the
 * intent names. A login that ends here hands its authentication back as the activity result.
 */
class TrustedDevicesActivity : BaseActivity() {

    /**
     * Injected, then added in onCreate as a fragment tagged with its class name.
     */
    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    /**
     * Lazy and built by the injected factory, so it may be read only after injection in onCreate.
     */
    private val viewModel by viewModels<TrustedDevicesViewModel> { viewModelFactory }

    /** Where the graph starts, with the arguments its start destination reads. */
    sealed class Destination(@IdRes val destinationId: Int) : Parcelable {
        /**
         * Overview and PushLoginInfo start without arguments; each read returns a fresh empty
         * Bundle.
         */
        open val arguments: Bundle get() = Bundle()

        @Parcelize
        object Overview : Destination(R.id.trusted_devices_entry_dest)

        @Parcelize
        object PushLoginInfo : Destination(R.id.trusted_devices_push_login_info_dest)

        /**
         * These keys must match what the start screen reads; the SMS recovery fragment reads the
         * same two keys from its arguments.
         */
        @Parcelize
        data class PendingAuthentication(
            val multifactorAuthentication: MultifactorAuthentication,
            val membershipIdentifier: String,
        ) : Destination(R.id.trusted_devices_pending_authentication_dest) {
            override val arguments: Bundle
                get() = bundleOf(
                    "multifactorAuthentication" to multifactorAuthentication,
                    "membershipIdentifier" to membershipIdentifier,
                )
        }

        @Parcelize
        data class SecureLoginAuthorization(
            val pendingAuthorizationRequest: PendingAuthorizationRequest,
        ) : Destination(R.id.trusted_devices_authenticate_confirm_dest) {
            override val arguments: Bundle get() = bundleOf("pendingRequest" to pendingAuthorizationRequest)
        }

        @Parcelize
        data class PendingLoginRequestsOverview(
            val pendingAuthorizationRequests: List<PendingAuthorizationRequest>,
        ) : Destination(R.id.trusted_devices_pending_requests_dest) {
            /**
             * The list is passed as an array under pendingRequests, so the destination reads it as
             * an array argument.
             */
            override val arguments: Bundle
                get() = bundleOf("pendingRequests" to pendingAuthorizationRequests.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so that viewModelFactory is set before the view model is read.
        Injector.injectorMap.getValue(TrustedDevicesComponent::class.java).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // A recreated activity gets the helper back from the restored fragment manager; the tag
        // check keeps it from being added twice.
        if (supportFragmentManager.findFragmentByTag(SnackbarHelper::class.java.canonicalName) == null) {
            supportFragmentManager.beginTransaction()
                .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                .commit()
        }

        val binding = DataBindingUtil.setContentView<TrustedDevicesActivityBinding>(this, R.layout.trusted_devices_activity)
        // Lets LiveData used in the bound layout update while the activity is started.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The toolbar becomes the action bar that fragments reach through supportActionBar, as the
        // SMS recovery screen does.
        setSupportActionBar(binding.toolbar)

        // The nav host saves no graph: a restored activity sets it again, and the nav host then
        // brings back the back stack that it saved instead of opening the start destination.
        val destination = checkNotNull(intent.getParcelableExtra<Destination>(EXTRA_DESTINATION))
        // The nav_host container must hold a NavHostFragment, otherwise this cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.trusted_devices_graph)
        // Set before setGraph, so the graph opens at the requested destination rather than at the
        // start named in the XML.
        graph.startDestination = destination.destinationId
        // The destination's arguments become the start destination's arguments, for example the
        // pending request for SecureLoginAuthorization.
        navController.setGraph(graph, destination.arguments)

        // Any screen that posts an authentication ends the flow: the result carries it back to the
        // starting activity, then the activity closes.
        viewModel.authenticationEvent.observe(this) { authentication ->
            setResult(
                RESULT_AUTHENTICATION_SUCCESSFUL,
                Intent().putExtra(RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA, authentication),
            )
            finish()
        }
        viewModel.navigationEvent.observe(this) {
            // A null event fails checkNotNull; Finish closes the activity without setting a result
            // here.
            when (checkNotNull(it)) {
                TrustedDevicesViewModel.NavigateToDestinations.Finish -> finish()
            }
        }
    }

    companion object {
        /**
         * Private, so only createIntent writes this extra.
         */
        private const val EXTRA_DESTINATION = "destination"
        const val RESULT_AUTHENTICATION_SUCCESSFUL = 1005
        const val RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA = "RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA"

        /**
         * onCreate requires this extra and throws when it is missing, so intents for this activity
         * should be built here.
         */
        fun createIntent(context: Context, destination: Destination): Intent =
            Intent(context, TrustedDevicesActivity::class.java).putExtra(EXTRA_DESTINATION, destination)
    }
}
