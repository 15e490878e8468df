/*
 * Lets a targeting item be added to a view by calling the handler like a function.
 */
package de.jaltavo.core.ad

import com.velrolia.android.sdk.AditionView

internal class ProfileTargetingKeyHandler(private val view: AditionView) : (AdProfileTargetingMapper.Item) -> Unit {

    override fun invoke(item: AdProfileTargetingMapper.Item) {
        view.addProfileTargetingKey(item.key, item.value)
    }
}
