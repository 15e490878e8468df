/*
 * Shows the in-app browser debug screen. The fragment injects itself on attach and gets its view
 * model lazily through the injected factory. In onCreate it fills the observable with the current
 * cookie state and the stored user agent. In onCreateView it passes that same view model to the
 * inflated data binding.
 */
package de.jaltavo.app.inappbrowser.ui.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import de.jaltavo.app.inappbrowser.databinding.InappbrowserDebugScreenFragmentBinding
import de.jaltavo.app.inappbrowser.di.InAppBrowserComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import io.reactivex.rxkotlin.subscribeBy

class InAppBrowserDebugScreenFragment : BaseFragment() {
    /**
     * Resolved on the first read of value, which happens in onCreate; viewModelFactory must
     * already be injected by then. Later reads return the same fragment-scoped instance.
     */
    val viewModelLazy = viewModels<InAppBrowserDebugScreenViewModel> {
        viewModelFactory
    }

    @CallSuper
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that viewModelFactory is set before any lifecycle callback
        // can touch viewModelLazy.
        Injector.inject(this, InAppBrowserComponent::class.java)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModelLazy.value

        viewModel.observable.hasCookies = viewModel.cookieManager.hasCookies()

        // The user agent arrives asynchronously. The subscription is handed to the view model
        // through addDisposable, so its lifetime follows the view model rather than the fragment
        // view.
        val userAgentSubscription = viewModel.applySchedulers(viewModel.getUserAgentInteractor())
            .subscribeBy(onSuccess = { viewModel.observable.userAgent = it })

        viewModel.addDisposable(userAgentSubscription)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: InappbrowserDebugScreenFragmentBinding =
            InappbrowserDebugScreenFragmentBinding.inflate(inflater, container, false)
        with(binding) {
            setViewModel(viewModelLazy.value)
        }
        return binding.root
    }

    companion object {
        const val initialIndex = 0
    }
}
