/*
 * Hosts the card drawer inside a bottom sheet and bridges two view models. The drawer view model
 * is scoped to this fragment, and the bottom sheet view model is shared by the activity. A dismiss
 * event from the drawer is forwarded to the bottom sheet. Each bottom sheet display state is
 * passed back to the drawer for tracking. The layout binds directly to the drawer view model.
 */
package de.jaltavo.app.cardselection.ui.paybackcarddrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import de.jaltavo.app.cardselection.databinding.CardSelectionDrawerFragmentBinding
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.android.bottomsheet.BottomSheetConfig
import de.jaltavo.core.android.bottomsheet.BottomSheetState
import de.jaltavo.core.android.bottomsheet.BottomSheetViewModel
import de.jaltavo.core.di.injector.Injector

class PaybackCardDrawerFragment : BaseFragment() {

	val cardDrawerViewModel: PaybackCardDrawerViewModel by viewModels { viewModelFactory }

	/**
	 * Activity-scoped, so this fragment and the activity's other fragments share one bottom sheet
	 * instance.
	 */
	val bottomSheetViewModel: BottomSheetViewModel by activityViewModels { viewModelFactory }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection has to come first because viewModelFactory is filled in here. Both lazy view
		// model delegates need it the first time they are read, at the observe calls below.
		Injector.injectorMap.getValue(CardSelectionComponent::class.java).fragmentInjector.inject(this)
		super.onCreate(savedInstanceState)
		cardDrawerViewModel.dismissEvent.observe(this, Observer {
			bottomSheetViewModel.expandedState.call()
		})
		// checkNotNull throws IllegalStateException if a null display state is posted.
		bottomSheetViewModel.displayState.observe(this, Observer { displayState ->
			cardDrawerViewModel.trackVisibilityChanges(checkNotNull(displayState))
		})

		bottomSheetViewModel.setConfig(BottomSheetConfig(BottomSheetState.COLLAPSED, true))

		// Starts the card number load once both observers are in place.
		cardDrawerViewModel.onInitialized()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToParent is false because the fragment manager adds the returned root view to the
		// container itself.
		return CardSelectionDrawerFragmentBinding.inflate(inflater, container, false)
				.apply { viewModel = cardDrawerViewModel }.root
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
