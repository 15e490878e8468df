/*
 * Loads the newsletter permission state for a group and an optional partner through
 * NewsletterPermissionViewModel and reacts to the outcome. The arguments read in onCreateView
 * start the load. Three view-model events each finish the host activity and then show a snackbar:
 * an error, "already set" or "freshly set". The freshly-set case also sends a consent-grant
 * tracking action. onResume reports a page view every time the fragment resumes.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.tracking.AppHelpers
import dagger.android.support.AndroidSupportInjection
import de.jaltavo.app.databinding.NewsletterPermissionFragmentBinding
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Fragment responsible for fetching the current newsletter permission set and showing it
 * to the users.
 */
class NewsletterPermissionFragment : BaseFragment() {

    /**
     * This may stay null, because the "partnerShortName" argument is optional and is passed to the
     * view model as read.
     */
    private var partnerShortName: String? = null

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var trackerDelegate: TrackerDelegate

    /**
     * This holds an empty string only until onCreateView stores the required "group" argument.
     */
    private var group: String = ""
    private val viewModel by viewModels<NewsletterPermissionViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected managers and the view model
        // factory are ready before any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are bound to the fragment's own lifecycle, not the view's. They are
        // registered once per fragment instance and survive view recreation.
        viewModel.errorEvent.observe(this) {
            requireActivity().finish()
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.ERROR,
                    getString(R.string.error_default)
                )
            )
        }
        viewModel.closeEvent.observe(this) {
            requireActivity().finish()
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.SUCCESS,
                    getString(R.string.permission_newsletter_already_set)
                )
            )
        }
        viewModel.successEvent.observe(this) {
            requireActivity().finish()
            // Only the success event sends this consent-grant action. It uses the view model's
            // page id as the page name.
            val builder = ActionTrackingRequestBuilder(
                R.string.adb_consentgrant,
                trackerDelegate
            )
            builder.setPageNameId(viewModel.getOmnitureViewId())
            builder.send()
            snackbarManager.show(
                ShowSnackbarEvent(
                    SnackbarType.SUCCESS,
                    getString(R.string.permission_newsletter_fresh_set)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NewsletterPermissionFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // checkNotNull throws IllegalStateException if the "group" argument is missing.
        group = checkNotNull(arguments?.getString("group"))
        partnerShortName = arguments?.getString("partnerShortName")
        // This runs on every view creation, so recreating the view starts the load again.
        viewModel.loadData(group, partnerShortName)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This reports the page on every resume, not just the first, using the view model's
        // tracker delegate and page id.
        AppHelpers.trackPage(viewModel.trackerDelegate, viewModel.getOmnitureViewId(), viewModel.trackerDelegate)
    }
}
