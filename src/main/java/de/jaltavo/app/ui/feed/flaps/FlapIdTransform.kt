/*
 * Maps a flap to its id when joining the tracking value.
 */
package de.jaltavo.app.ui.feed.flaps

import de.jaltavo.core.ui.flaps.FlapItem

object FlapIdTransform : (FlapItem) -> CharSequence {
    override fun invoke(flapItem: FlapItem): CharSequence = flapItem.id
}
