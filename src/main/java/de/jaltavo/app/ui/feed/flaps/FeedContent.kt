/*
 * A custom RelativeLayout hosts the feed scroll container, binds a FeedContentViewModel to it and
 * reacts to view actions posted on the view model's observable. Construction must go in order:
 * dependency injection fills the lateinit fields, then the PartnerContextUiHelper is built, then
 * the binding and view model are created lazily. Handled actions either open the partner context
 * splash activity or tell an optional listener that flaps were shown or hidden, and each action is
 * then reset to NO_OP. refreshFlaps and updateVisibility write colour configs from the helper into
 * the observable, depending on whether the coordinator reports a partner context.
 */
package de.jaltavo.app.ui.feed.flaps

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import de.jaltavo.app.AppComponent
import de.jaltavo.app.databinding.ViewFeedScrollContainerBinding
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.interactor.CheckPermissionInteractor
import de.jaltavo.core.ui.flaps.FlapItem
import de.jaltavo.core.ui.hideable.VisibilityState
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * The (Context, AttributeSet) constructor is the one used when the view is inflated from a layout.
 */
class FeedContent(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var partnerContextCoordinator: PartnerContextCoordinator

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Set once in init, so the public methods reach it through checkNotNull.
     */
    private var partnerContextUiHelper: PartnerContextUiHelper? = null

    /**
     * Optional: while none is set, flap shown/hidden events are dropped, since they are sent
     * through a safe call.
     */
    private var partnerContextDisplayedListener: PartnerContextDisplayedListener? = null

    /**
     * attachToRoot is true, so the first access adds the inflated layout as a child of this view.
     * That first access happens in init.
     */
    val binding: ViewFeedScrollContainerBinding by lazy {
        ViewFeedScrollContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Built straight from the injected factory on first access, which needs injection to have run
     * already.
     */
    val viewModel: FeedContentViewModel by lazy { viewModelFactory.create(FeedContentViewModel::class.java) }

    init {
        // Must come first, because the next lines read lateinit fields that throw
        // UninitializedPropertyAccessException until they are injected.
        Injector.get(AppComponent::class.java).injectFeedContent(this)
        partnerContextUiHelper = PartnerContextUiHelper(partnerContextCoordinator, resourceHelper, context)
        binding.setViewModel(viewModel)

        // The callback fires for every property change on the observable, so only the view action
        // id is acted on.
        viewModel.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Binding id of the view action property
                if (propertyId == 235) {
                    when (viewModel.observable.viewActions) {
                        FeedContentViewModelObservable.ViewActions.NO_OP -> {
                            // nothing to do
                        }
                        FeedContentViewModelObservable.ViewActions.ON_REFRESH -> {
                            // nothing to do
                        }
                        FeedContentViewModelObservable.ViewActions.START_PARTNER_CONTEXT_ACTIVITY -> {
                            val partnerContextConfig = viewModel.observable.partnerContextConfig
                            if (partnerContextConfig != null) {
                                // Requires the context, or the base of a single
                                // ContextThemeWrapper around it, to be an Activity; otherwise the
                                // cast throws.
                                val activity = if (context is ContextThemeWrapper) {
                                    (context as ContextThemeWrapper).baseContext as Activity
                                } else {
                                    context as Activity
                                }

                                viewModel.partnerContextConfig = partnerContextConfig

                                context.startActivity(
                                    GoPartnerContextSplashActivity.createIntent(
                                        context,
                                        partnerContextConfig,
                                        PartnerContextTrigger.MANUAL
                                    )
                                )
                                // Runs right after startActivity so the splash slides in from the
                                // bottom, while the current screen uses the nothing animation.
                                activity.overridePendingTransition(
                                    R.anim.slide_in_bottom,
                                    R.anim.nothing
                                )
                            }
                        }
                        FeedContentViewModelObservable.ViewActions.ON_FLAPS_SHOW -> {
                            // Forwards flap visibility to the listener, if one is set.
                            partnerContextDisplayedListener?.onPartnerContextDisplayed(PartnerContextDisplayedStatus.FLAPS_SHOWN)
                        }
                        FeedContentViewModelObservable.ViewActions.ON_FLAPS_HIDE -> {
                            partnerContextDisplayedListener?.onPartnerContextDisplayed(PartnerContextDisplayedStatus.HIDDEN)
                        }
                    }

                    // Reset the view action once it has been handled
                    viewModel.observable.handleViewAction(FeedContentViewModelObservable.ViewActions.NO_OP)
                }
            }
        })
    }

    fun setPartnerContextDisplayedListener(listener: PartnerContextDisplayedListener) {
        partnerContextDisplayedListener = listener
    }

    /**
     * If a partner context is active, the flaps are cleared and hidden.
     * If not, the location permission decides whether the partner context flaps are checked and shown.
     */
    fun refreshFlaps() {
        // Throws IllegalStateException if the helper was never created.
        val helper = checkNotNull(partnerContextUiHelper)
        if (viewModel.partnerContextCoordinator.hasPartnerContext()) {
            // With a partner context, the flap list is emptied and the hideable content is hidden.
            viewModel.observable.flapItems = emptyList()
            viewModel.observable.handleViewAction(FeedContentViewModelObservable.ViewActions.ON_FLAPS_HIDE)
            viewModel.observable.hideableContentVisibilityState = VisibilityState.HIDDEN
            viewModel.observable.paybackGoBackgroundColorConfig = helper.paybackGoColorConfig
            viewModel.observable.paybackGoFontColorConfig = helper.locationFlapColorConfig
        } else {
            viewModel.observable.paybackGoBackgroundColorConfig = helper.defaultColorConfig
            viewModel.observable.paybackGoFontColorConfig = helper.locationFlapColorConfig
            // Signals hide only when nothing is currently shown, before the flaps are recomputed
            // below.
            if (viewModel.observable.flapItems.isEmpty()) {
                viewModel.observable.handleViewAction(FeedContentViewModelObservable.ViewActions.ON_FLAPS_HIDE)
            }

            // Without location permission, the same empty list goes to both updateFlaps and
            // showFlaps, so no flaps remain. With permission, the view model decides which partner
            // context flaps to show.
            if (!viewModel.checkPermissionInteractor.hasPermission(CheckPermissionInteractor.Permission.LOCATION)) {
                val flaps = ArrayList<FlapItem>()
                viewModel.updateFlaps(flaps)
                viewModel.showFlaps(flaps)
            } else {
                viewModel.checkAndShowPartnerContextFlaps()
            }
        }
    }

    /**
     * Picks the background colour the same way refreshFlaps does, but sets the font to
     * baseColorConfig instead of locationFlapColorConfig and leaves flap items and view actions
     * untouched.
     */
    fun updateVisibility() {
        val helper = checkNotNull(partnerContextUiHelper)
        if (viewModel.partnerContextCoordinator.hasPartnerContext()) {
            viewModel.observable.paybackGoBackgroundColorConfig = helper.paybackGoColorConfig
        } else {
            viewModel.observable.paybackGoBackgroundColorConfig = helper.defaultColorConfig
        }
        viewModel.observable.paybackGoFontColorConfig = helper.baseColorConfig
    }
}
