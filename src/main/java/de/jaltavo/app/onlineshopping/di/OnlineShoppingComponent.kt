/*
 * Defines the online shopping dependency graph, which takes its base services from CoreProviders
 * and is bound to its own scope. The companion invoke builds it through the nested factory and
 * registers it in the shared injector map under this interface's class. Code elsewhere can then
 * reach the service, runtime config and interactors it exposes, or have views filled through its
 * inject methods.
 */
package de.jaltavo.app.onlineshopping.di

import androidx.annotation.Keep

import dagger.Component

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopInteractor
import de.jaltavo.app.onlineshopping.interactor.GetDigitalShopsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsUrlInteractor
import de.jaltavo.app.onlineshopping.ui.search.legacy.SuggestionItemView
import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderView
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

@OnlineShoppingScope
@Component(dependencies = [CoreProviders::class])
@Keep
interface OnlineShoppingComponent : OnlineShoppingProviders, InjectedComponent {

    override val onlineShoppingService: OnlineShoppingService

    override val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>

    val getDigitalShopsInteractor: GetDigitalShopsInteractor

    val getDigitalShopInteractor: GetDigitalShopInteractor

    val getJtsUrlInteractor: GetJtsUrlInteractor

    /**
     * These views are not built by the graph, so their fields are filled after construction
     * through member injection.
     */
    fun inject(target: SuggestionItemView)

    fun inject(target: ShopSliderView)

    @Component.Factory
    interface Factory {
        fun create(coreProviders: CoreProviders): OnlineShoppingComponent
    }

    companion object {
        operator fun invoke(coreProviders: CoreProviders): OnlineShoppingComponent =
            DaggerOnlineShoppingComponent.Factory().create(coreProviders)
                .also { Injector.injectorMap[OnlineShoppingComponent::class.java] = it }
    }
}
