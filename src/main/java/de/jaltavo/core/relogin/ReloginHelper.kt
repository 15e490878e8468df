/*
 * Listens on the shared relogin subject while resumed and opens either the pay flow or the login
 * screen in RELOGIN mode, both with request code 1002. Dependencies are injected in onAttach, the
 * subscription is added in onResume and cleared in onPause, so a PublishSubject event sent while
 * paused is lost. Each activity is started from the parent fragment when there is one, otherwise
 * from the hosting activity, which then receives the result.
 */
package de.jaltavo.core.relogin

import android.content.Context
import androidx.fragment.app.Fragment
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Listens to relogin events and opens either the login or the pay flow for them.
 */
public class ReloginHelper : Fragment() {
    @Inject lateinit var reloginSubject: ReloginSubject
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var canUseBiometricsInteractor: CanUseBiometricsInteractor
    @Inject lateinit var isBiometricFeatureEnabledInteractor: IsBiometricFeatureEnabledInteractor

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must run before onResume reads reloginSubject and the interactors, which are
        // lateinit and would throw if unset.
        Injector.get(CoreComponent::class.java).inject(this)
    }

    override fun onResume() {
        super.onResume()

        // The pay flow opens only for COM00001 or LOY00243 when biometrics can't be used and the
        // relogin biometric feature is off; a null or any other code starts relogin.
        disposables.add(reloginSubject.subject.subscribe(
            { (_,errorCode) ->
                if( (errorCode == BackendErrorCode.COM00001 || errorCode == BackendErrorCode.LOY00243)
                    && !canUseBiometricsInteractor.canUseBiometrics()
                    && !isBiometricFeatureEnabledInteractor.isFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE)
                ){
                    parentFragment?.startActivityForResult(navigator.createPayFlowIntent(requireContext()), 1002)
                        ?: requireActivity().startActivityForResult(navigator.createPayFlowIntent(requireContext()), 1002)
                }else{
                    startRelogin()
                }
            },
            {
                Timber.d(it, "Error happened in attempt to handle relogin event")
            }
        ))
    }

    override fun onPause() {
        super.onPause()

        // clear, unlike dispose, leaves the container usable for the next onResume.
        disposables.clear()
    }

    fun startRelogin() {
        parentFragment?.startActivityForResult( navigator.createLoginIntent( requireContext(), LoginMode.RELOGIN),1002)
            ?: requireActivity().startActivityForResult( navigator.createLoginIntent( requireContext(), LoginMode.RELOGIN),1002)
    }
}
