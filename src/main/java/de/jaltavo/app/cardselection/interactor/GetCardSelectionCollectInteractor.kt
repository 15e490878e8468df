/*
 * Turns the card selection response into the card's background image list. Each collect entry adds
 * all its slideshow images, or else its one background image, or nothing. A non-success result is
 * thrown as GetCardSelectionException inside the stream.
 */
package de.jaltavo.app.cardselection.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Image
import de.jaltavo.core.cardselection.repository.CardSelectionRepository
import de.jaltavo.core.cardselection.repository.GetCardSelectionException
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the collect entry of the card selection configuration: the background images of the card.
 */
class GetCardSelectionCollectInteractor @Inject constructor(
    private val repository: CardSelectionRepository
) {
    /**
     * Example: entries [slideshow urls a,b with duration 300; background c only] give
     * (left,300,a), (left,300,b), (left,0,c). A slideshow with no urls adds nothing, even when a
     * background is present. A missing collect list gives an empty list.
     */
    operator fun invoke(): Single<ResultCollect> = repository.cardSelection.map { result ->
        when (result) {
            is RestApiClient.Result.Success -> ResultCollect(
                result.value.response.configurationItems.collect.orEmpty().flatMap { collect ->
                    collect.slideshow?.let { slideshow ->
                        slideshow.imageUrls.map { Image(SLIDESHOW_DIRECTION, slideshow.animationDuration, it) }
                    } ?: listOfNotNull(collect.background?.imageUrl?.let { Image(SLIDESHOW_DIRECTION, 0, it) })
                }
            )
            else -> throw GetCardSelectionException(result)
        }
    }

    companion object {
        private const val SLIDESHOW_DIRECTION = "left"
    }

    data class ResultCollect(val backgroundImages: List<Image>)
}
