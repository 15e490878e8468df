package de.jaltavo.core.service

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.user.UserManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PaybackServiceManager(
  val userManager: UserManager,
  private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) : LifecycleObserver {
  /**
   * Public and mutable; loadedServices is recomputed from it on every read.
   */
  val services: MutableList<PaybackService> = mutableListOf()

  /**
   * Only LoyaltyPrograms services listing the program match; App services never do.
   */
  internal fun filterServicesForProgram(
    services: List<PaybackService>,
    program: LoyaltyProgram
  ) =
    services.filter { it.serviceType.run { this is ServiceType.LoyaltyPrograms && loyaltyPrograms.contains(program) } }

  val loadedServices: List<PaybackService>
    get() = services.filter { it.loaded }

  /**
   * Loads the App services and, for a logged-in member, the services of the current program.
   */
  fun onLoadApp(): Completable =
    getLoyaltyProgramInteractor.loadLoyaltyProgram().flatMapCompletable(LoadAppServicesFunction(this))

  /**
   * Loads the services of the current program, after the member chose a country.
   */
  fun onLoadCountry(): Completable =
    getLoyaltyProgramInteractor.loadLoyaltyProgram().flatMapCompletable(LoadCountryServicesFunction(this))

  fun unloadServices(): Completable =
    getLoyaltyProgramInteractor.loadLoyaltyProgram()
      .flatMapCompletable { loyaltyProgram ->
        val loadedServices = filterServicesForProgram(loadedServices, loyaltyProgram)

        // Flags are cleared before onUnload runs, and App services stay loaded.
        loadedServices.forEach { service -> service.setLoaded(false) }
        Completable.merge(loadedServices.map { service -> service.lifecycle.onUnload() })
      }

  fun logoutServices(): Completable {
    // The list is read once, and logout leaves every loaded flag unchanged.
    val loadedServices = loadedServices

    return Completable.merge(loadedServices.map {
      it.lifecycle.onUserLogout()
    })
  }

  /** Tells the loaded services that the app went to the background. */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onBackground() {
    Completable.merge(loadedServices.map { it.lifecycle.onBackground() })
      .subscribeOn(Schedulers.io())
      .subscribe({}, { Timber.e(it) })
  }

  /** Tells the loaded services that the app came to the foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onForeground() {
    Completable.merge(loadedServices.map { it.lifecycle.onForeground() })
      .subscribeOn(Schedulers.io())
      .subscribe({}, { Timber.e(it) })
  }
}
