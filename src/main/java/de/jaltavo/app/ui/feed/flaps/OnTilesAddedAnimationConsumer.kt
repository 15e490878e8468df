/*
 * When the check yields true, fires the animation event and tracks that the animation was viewed.
 */
package de.jaltavo.app.ui.feed.flaps

class OnTilesAddedAnimationConsumer constructor(private val model: FeedContentViewModel) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            model.unitEvent.setValue(Unit)
            model.track(FeedContentViewModel.TrackingPurpose.GoUnlimitedAnimationTracking)
        }
    }
}
