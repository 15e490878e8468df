package de.jaltavo.core.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment whose view models come from its component's [viewModelFactory]; the component sets
 * it when it injects the fragment.
 */
abstract class BaseFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
