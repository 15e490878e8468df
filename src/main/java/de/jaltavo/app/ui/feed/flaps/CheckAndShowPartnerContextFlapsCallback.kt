/*
 * Reacts to the nearby places handed to it. If a partner context is already shown, it asks the
 * view to refresh. Otherwise it builds one flap per distinct place name whose partner has a
 * config. Each flap's tap selects that partner config, starts the partner context activity and
 * reports the geofence entry. The list then goes through updateFlaps before showFlaps publishes
 * it.
 */
package de.jaltavo.app.ui.feed.flaps

import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.core.ui.flaps.FlapItem

internal class CheckAndShowPartnerContextFlapsCallback constructor(private val model: FeedContentViewModel) :
    (List<PlaceProvider.Place>) -> Unit {
    override fun invoke(places: List<PlaceProvider.Place>) {
        when {
            model.partnerContextCoordinator.displayedStatus == PartnerContextDisplayedStatus.CONTEXT_SHOWN -> model.observable.handleViewAction(
                FeedContentViewModelObservable.ViewActions.ON_REFRESH
            )
            else -> {
                // Places with the same name collapse to the first one, and a partner id with no
                // config yields no flap, so the list may be shorter than places or empty.
                val flapItems = places
                    .distinctBy { place -> place.placeName() }
                    .mapNotNull { place ->
                        return@mapNotNull model.getPartnerContextConfigByIdInteractor
                            .findById(place.partnerId())
                            ?.let {
                                FlapItem(
                                    id = it.partnerShortName,
                                    icon = it.flapPartnerLogoRes,
                                    backgroundColor = model.resourceHelper.getColorIntFromColorRes(it.flapBackgroundColorRes),
                                    talkbackTag = it.partnerShortName,
                                    action = { flapItem ->
                                        if (model.partnerContextCoordinator.hasPartnerContext().not()) {
                                            // Taps do nothing while a partner context is active.
                                            // The config is looked up again by the flap id, which
                                            // is the partner short name. If no config is found,
                                            // nothing is started, but the geofence report below
                                            // still runs.
                                            model.getPartnerContextConfigByIdInteractor
                                                .findById(flapItem.id)
                                                ?.let { partnerContextConfig ->
                                                    model.observable.partnerContextConfig = partnerContextConfig
                                                    model.partnerContextCoordinator.partnerContextConfig = partnerContextConfig
                                                    model.observable.handleViewAction(
                                                        FeedContentViewModelObservable.ViewActions.START_PARTNER_CONTEXT_ACTIVITY
                                                    )
                                                }
                                            model.placeProvider.reportGeofenceEntered(place)
                                        }
                                    }
                                )
                            }
                    }
                    .toMutableList()

                // The list is mutable because updateFlaps may append the all-partners flap, and it
                // must run before showFlaps so that flap is shown and tracked too.
                model.updateFlaps(flapItems)
                model.showFlaps(flapItems)
            }
        }
    }
}
