/*
 * Shows the card selection screen through PaybackCardSelectionViewModel: injection runs on attach,
 * the layout binding gets the view model on view creation, and every resume triggers its loads.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import de.jaltavo.app.cardselection.databinding.CardSelectionFragmentBinding
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class PaybackCardSelectionFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CardSelectionFragmentBinding.inflate(inflater, container, false)
            .apply { viewModel = payBackCardSelectionViewModel }
            .root!!
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything reads
        // the view model.
        Injector.get<CardSelectionComponent>().fragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these loads repeat whenever the screen returns to the
        // foreground.
        payBackCardSelectionViewModel.apply {
            loadTrackingData()
            loadAdjustEvents()
            loadCardSelectionData()
            onResumed()
        }
    }

    /**
     * Created lazily on first access, in onCreateView, so it relies on injection in onAttach
     * having already run.
     */
    private val payBackCardSelectionViewModel: PaybackCardSelectionViewModel by viewModels { viewModelFactory }

    companion object {
        const val defaultIndex = 0
    }
}
