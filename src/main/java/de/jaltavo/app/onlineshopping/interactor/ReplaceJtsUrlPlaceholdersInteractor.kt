/*
 * Fills a jump-to-shop URL's placeholders by chaining steps on the shared UrlReplaceManager's
 * urlSingle: first the placeholder mask with the transaction ID, then the card number.
 */
package de.jaltavo.app.onlineshopping.interactor

import app.shopping.url.CardNumberUrlReplacer
import app.shopping.url.PlaceholderMaskReplacer
import de.jaltavo.core.util.url.UrlReplaceManager

import io.reactivex.Single

class ReplaceJtsUrlPlaceholdersInteractor(
    private val urlReplaceManager: UrlReplaceManager
) {

    fun replacePlaceholders(url: String, transactionId: String, cardNumber: String?): Single<String> {
        urlReplaceManager.setUrl(url)
        urlReplaceManager.beginReplacement()
        // Each flatMap receives the URL emitted by the step before it, so the card number step
        // works on the already masked URL.
        urlReplaceManager.urlSingle = urlReplaceManager.urlSingle.flatMap(PlaceholderMaskReplacer(urlReplaceManager, transactionId))
        urlReplaceManager.urlSingle = urlReplaceManager.urlSingle.flatMap(CardNumberUrlReplacer(urlReplaceManager, cardNumber))
        urlReplaceManager.endReplacement()
        return urlReplaceManager.urlSingle
    }
}
