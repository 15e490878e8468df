/*
 * Holds the data-binding state for the feed's flaps area and its title bar. It also keeps the
 * partner context coordinator's displayed status in step with what the feed shows. Most setters
 * store the value and fire property-change notifications only when the value actually changes.
 * Assigning flapItems without a partner context runs handleViewAction first, so the status and its
 * notifications update while the field still holds the old list. Only after that is the list
 * stored and the hideable visibility reset. The hideable view reports its own state through
 * visibilityListener, which filters the states it accepts.
 */
package de.jaltavo.app.ui.feed.flaps

import android.app.Application
import android.support.v4.media.session.MediaSessionCompat
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.ui.flaps.FlapItem
import de.jaltavo.core.ui.hideable.OnVisibilityStateChangedListener
import de.jaltavo.core.ui.hideable.VisibilityState
import javax.inject.Inject
import mx.payback.client.android.R

class FeedContentViewModelObservable @Inject constructor(
    val partnerContextCoordinator: PartnerContextCoordinator,
    private val helpingHandCoordinator: PartnerContextHelpingHandCoordinator,
    val resourceHelper: ResourceHelper,
    application: Application
) : BaseObservable() {

    /**
     * Colors resolved from theme attributes are looked up in this wrapper's style rather than in
     * the application's own theme.
     */
    private val themeWrapper =
        ContextThemeWrapper(application, R.style.Theme_Dsa)

    @Bindable
    var hideableContentVisibilityState: VisibilityState = VisibilityState.HIDDEN
        set(value) {
            // Skipping equal values keeps bound views from being notified when nothing changed.
            if (field != value) {
                field = value
                notifyPropertyChanged(97)
            }
        }

    /**
     * Default paybackGO background color
     */
    @Bindable
    var paybackGoBackgroundColorConfig = resourceHelper.getColor(R.color.go_title_bg_flaps_shown)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(221)
            }
        }

    /**
     * Default paybackGO font color
     */
    @Bindable
    var paybackGoFontColorConfig: Int = MediaSessionCompat.resolveColorAttr(themeWrapper, R.attr.colorPrimary)
        set(value) {
            if (field != value) {
                field = value
                // A font color change notifies two binding ids, so views that depend on either one
                // are refreshed.
                notifyPropertyChanged(222)
                notifyPropertyChanged(90)
            }
        }

    @Bindable
    var active: Boolean = false

    @Bindable
    var flapItems = listOf<FlapItem>()
        set(value) {
            // Runs on every assignment, even of an equal list. With no partner context, an empty
            // list gives ON_FLAPS_HIDE and status HIDDEN, and a non-empty list gives ON_FLAPS_SHOW
            // and status FLAPS_SHOWN.
            if (!partnerContextCoordinator.hasPartnerContext()) {
                // Without a partner context the displayed status follows the flaps
                handleViewAction(if (value.isEmpty()) ViewActions.ON_FLAPS_HIDE else ViewActions.ON_FLAPS_SHOW)
            }
            if (field != value) {
                field = value
                notifyPropertyChanged(88)
                notifyPropertyChanged(220)
                notifyPropertyChanged(223)
                notifyPropertyChanged(221)
                notifyPropertyChanged(91)
                // After a real list change the hideable content is reset to EXPANDED while the
                // flaps helping hand should show, and to HIDDEN otherwise; the setter notifies
                // only if this differs from the current state.
                hideableContentVisibilityState =
                    if (helpingHandCoordinator.shouldShowFlapsHelpingHand) {
                        VisibilityState.EXPANDED
                    } else {
                        VisibilityState.HIDDEN
                    }
            }
        }

    @Bindable
    @StringRes
    var allPartnersTitleOverride = 0
        set(value) {
            // There is no equality check here, so every assignment notifies, even with the same
            // resource id.
            field = value
            notifyPropertyChanged(14)
            notifyPropertyChanged(220)
        }

    @Bindable
    var partnerContextConfig: PartnerContextConfig? = null

    @Bindable
    var viewActions: ViewActions = ViewActions.NO_OP

    var visibilityListener: OnVisibilityStateChangedListener =
        object : OnVisibilityStateChangedListener {
            override fun onVisibilityStateChanged(visibilityState: VisibilityState) {
                // HIDDEN reports are always taken, but EXPANDED ones only while the helping hand
                // should show, so otherwise the view cannot expand the content on its own.
                if (hideableContentVisibilityState != visibilityState) {
                    val shouldUpdate = when (visibilityState) {
                        VisibilityState.HIDDEN -> true
                        VisibilityState.EXPANDED -> helpingHandCoordinator.shouldShowFlapsHelpingHand
                    }
                    if (shouldUpdate) {
                        hideableContentVisibilityState = visibilityState
                    }
                }
            }
        }

    /**
     * Records the action, maps it onto the coordinator's displayed status, then notifies the
     * bindings; ON_REFRESH and NO_OP leave the status unchanged.
     */
    fun handleViewAction(viewAction: ViewActions) {
        this.viewActions = viewAction
        when (viewAction) {
            ViewActions.START_PARTNER_CONTEXT_ACTIVITY -> {
                partnerContextCoordinator.displayedStatus = PartnerContextDisplayedStatus.CONTEXT_SHOWN
            }
            ViewActions.ON_FLAPS_SHOW -> {
                partnerContextCoordinator.displayedStatus = PartnerContextDisplayedStatus.FLAPS_SHOWN
            }
            ViewActions.ON_FLAPS_HIDE -> {
                // Hiding the flaps falls back to the partner context when one exists, e.g.
                // hasPartnerContext true gives CONTEXT_SHOWN instead of HIDDEN.
                partnerContextCoordinator.displayedStatus =
                    if (partnerContextCoordinator.hasPartnerContext()) {
                        PartnerContextDisplayedStatus.CONTEXT_SHOWN
                    } else {
                        PartnerContextDisplayedStatus.HIDDEN
                    }
            }
            ViewActions.ON_REFRESH -> {
                notifyPropertyChanged(88)
            }
            else -> {
                // NOOP
            }
        }
        notifyPropertyChanged(220)
        notifyPropertyChanged(221)
        notifyPropertyChanged(223)
        notifyPropertyChanged(91)
        notifyPropertyChanged(221)
        // NO_OP still refreshes the bindings above but skips this last notification.
        if (viewAction != ViewActions.NO_OP) {
            notifyPropertyChanged(235)
        }
    }

    enum class ViewActions {
        NO_OP,
        START_PARTNER_CONTEXT_ACTIVITY,
        ON_FLAPS_SHOW,
        ON_FLAPS_HIDE,
        ON_REFRESH
    }
}
