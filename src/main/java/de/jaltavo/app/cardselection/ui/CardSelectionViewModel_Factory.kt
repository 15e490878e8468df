/*
 * Dagger factory that builds the card selection view model as a BaseViewModel and fetches each
 * dependency from its provider on every get call. The observable is not a constructor argument. It
 * is assigned after construction, so it is only available once get has finished, and not inside
 * the view model's constructor or initializers.
 */
package de.jaltavo.app.cardselection.ui

import dagger.internal.Factory
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.CardSelectionEvents
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

public class CardSelectionViewModel_Factory(
  private val trackerDelegateProvider: Provider<TrackerDelegate>,
  private val cardSelectionConfigProvider: Provider<RuntimeConfig<CardSelectionConfig>>,
  private val cardSelectionEventsProvider: Provider<CardSelectionEvents>,
  private val observableProvider: Provider<CardSelectionViewModelObservable>
) : Factory<BaseViewModel<*>> {
  public override fun get(): BaseViewModel<*> {
    return CardSelectionViewModel(
        trackerDelegateProvider.get(),
        cardSelectionConfigProvider.get(),
        cardSelectionEventsProvider.get()
        ).also {
      val observable = observableProvider.get()
      it.observable = observable
      // Registering here routes every later property change on the observable, such as activeTab,
      // to the view model's callback.
      observable.addOnPropertyChangedCallback(it.onPropertyChangedCallback)
    }
  }
}
