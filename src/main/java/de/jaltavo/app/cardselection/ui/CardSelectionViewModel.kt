/*
 * Holds the card selection screen's logic: a tab index picks a style config from the runtime
 * config. That style is pushed to the view as a one-shot event and the index is stored on the
 * observable. The index may also trigger a pay registration navigation. The nested tab listener
 * and bottom sheet callback hold the view model and call back into it. A hidden sheet and a finish
 * emission from CardSelectionEvents both end in the same closeEvent. The observable must be
 * assigned, as the factory does, before any tab is applied.
 */
package de.jaltavo.app.cardselection.ui

import com.google.android.material.tabs.TabLayout
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.CardSelectionEvents
import de.jaltavo.app.cardselection.CardSelectionStyleConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.navigator.DeeplinkNavDirection
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.functions.Consumer
import javax.inject.Inject

public class CardSelectionViewModel @Inject constructor(
  val trackerDelegate: TrackerDelegate,
  val cardSelectionConfig: RuntimeConfig<CardSelectionConfig>,
  private val cardSelectionEvents: CardSelectionEvents
) : BaseViewModel<CardSelectionViewModelObservable>() {
  public val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

  public val styleConfigEvent: SingleLiveEvent<CardSelectionStyleConfig> = SingleLiveEvent()

  public val navigateToPayRegistrationEvent:
      SingleLiveEvent<PostStep.NavigateToPayRegistration> = SingleLiveEvent()

  public val onTabSelected: OnTabSelected = OnTabSelected(this)

  public val bottomSheetCallback: BottomSheetCallback = BottomSheetCallback(this)

  public fun applySelectedTab(
    index: Int,
    cardsDeeplink: DeeplinkNavDirection = DeeplinkNavDirection.NONE
  ) {
    // A null at any step of this chain throws IllegalStateException, so each selectable index
    // needs a style config.
    val config = checkNotNull(cardSelectionConfig.get()?.cardSelectionStyleConfig?.get(index))
    styleConfigEvent.value = config
    // This stored index is what OnTabSelected compares against to skip applying the same tab
    // again.
    observable.activeTab = index
    // Tab taps pass the default NONE direction, so only onInitialized hands a real deeplink to the
    // config's post step choice.
    when (val postStep = config.postStepForTabSelection(cardsDeeplink)) {
      is PostStep.NavigateToPayRegistration -> navigateToPayRegistrationEvent.value = postStep
      PostStep.None -> Unit
    }
  }

  /**
   * Selects the tab the deeplink asks for and closes the screen when another part sends finish.
   */
  public fun onInitialized(deeplinkNavDirection: DeeplinkNavDirection) {
    val config = checkNotNull(cardSelectionConfig.get())
    // The config maps the deeplink direction to a tab position, and the same direction is passed
    // on so the post step can depend on it.
    applySelectedTab(config.tabPositionForDeeplinkDirection(deeplinkNavDirection), deeplinkNavDirection)
    // The finish subscription is registered through addDisposable, and each emission fires
    // closeEvent.
    addDisposable(cardSelectionEvents.finish.subscribe(OnInitialized(this)))
  }

  public class OnInitialized(
    viewModel: CardSelectionViewModel
  ) : Consumer<Unit> {
    private val viewModel: CardSelectionViewModel

    init {
      this.viewModel = viewModel
    }

    public override fun accept(t: Unit) {
      viewModel.closeEvent.call()
    }
  }

  public class OnTabSelected(
    viewModel: CardSelectionViewModel
  ) : TabLayout.OnTabSelectedListener {
    private val viewModel: CardSelectionViewModel

    init {
      this.viewModel = viewModel
    }

    /**
     * Reselect and select share this guard. A tap on the stored tab does nothing, while any other
     * position is applied, including the first tap after start when activeTab is still -1.
     */
    public override fun onTabReselected(tab: TabLayout.Tab) {
      if (viewModel.observable.activeTab != tab.position) {
        viewModel.applySelectedTab(tab.position)
      }
    }

    public override fun onTabSelected(tab: TabLayout.Tab) {
      if (viewModel.observable.activeTab != tab.position) {
        viewModel.applySelectedTab(tab.position)
      }
    }

    public override fun onTabUnselected(tab: TabLayout.Tab) {
    }
  }

  public class BottomSheetCallback(
    viewModel: CardSelectionViewModel
  ) : CardSelectionBottomSheetBehaviourCallback {
    private val viewModel: CardSelectionViewModel

    init {
      this.viewModel = viewModel
    }

    public override fun onBottomSheetHidden() {
      viewModel.closeEvent.call()
    }
  }

  public sealed class PostStep {
    /**
     * The view receives this through navigateToPayRegistrationEvent, and the config decides
     * isResetTab.
     */
    public data class NavigateToPayRegistration(
      public val isResetTab: Boolean
    ) : PostStep()

    /** Selecting the tab needs no follow-up. */
    public object None : PostStep()
  }

  public companion object
}
