/*
 * Builds a PaybackServiceManager from a UserManager and a GetLoyaltyProgramInteractor. Each is
 * pulled from its provider when get() runs and passed, in that order, to CoreModule.INSTANCE. A
 * null from the module is converted to a NullPointerException.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor;
import de.jaltavo.core.service.PaybackServiceManager;
import de.jaltavo.core.user.UserManager;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvidePaybackServiceManagerFactory implements Factory<PaybackServiceManager> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Both providers are only stored here; neither is asked for a value until get() runs.
   */
  private final Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider;

  public CoreModule_ProvidePaybackServiceManagerFactory(
      Provider<UserManager> userManagerProvider,
      Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.getLoyaltyProgramInteractorProvider = getLoyaltyProgramInteractorProvider;
  }

  @Override
  public PaybackServiceManager get() {
    // Arguments are evaluated left to right, so UserManager is resolved before the loyalty program
    // interactor.
    return providePaybackServiceManager(userManagerProvider.get(), getLoyaltyProgramInteractorProvider.get());
  }

  public static CoreModule_ProvidePaybackServiceManagerFactory create(
      Provider<UserManager> userManagerProvider,
      Provider<GetLoyaltyProgramInteractor> getLoyaltyProgramInteractorProvider) {
    return new CoreModule_ProvidePaybackServiceManagerFactory(userManagerProvider, getLoyaltyProgramInteractorProvider);
  }

  public static PaybackServiceManager providePaybackServiceManager(UserManager userManager,
      GetLoyaltyProgramInteractor getLoyaltyProgramInteractor) {
    // This static form lets callers that already hold both dependencies skip the providers; the
    // null check still applies.
    return Objects.requireNonNull(CoreModule.INSTANCE.providePaybackServiceManager(userManager, getLoyaltyProgramInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
