/*
 * Writes three provider results directly into fields of a TrustedDevicesMessageHandler. The
 * providers are captured once by the constructor and read only in injectMembers, so one injector
 * instance can serve many handlers.
 */
package de.jaltavo.app.push.messagehandling;

import android.app.Application;
import dagger.MembersInjector;
import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor;
import de.jaltavo.core.api.RestApiErrorHandler;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for TrustedDevicesMessageHandler: fills its interactor, error handler and application.
 */
public final class TrustedDevicesMessageHandler_MembersInjector implements MembersInjector<TrustedDevicesMessageHandler> {
  private final Provider<ProcessTrustedDevicesPushInteractor> processTrustedDevicesPushInteractorProvider;

  private final Provider<RestApiErrorHandler> restApiErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling get; resolution is deferred until injectMembers.
   */
  public TrustedDevicesMessageHandler_MembersInjector(
      Provider<ProcessTrustedDevicesPushInteractor> processTrustedDevicesPushInteractorProvider,
      Provider<RestApiErrorHandler> restApiErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.processTrustedDevicesPushInteractorProvider = processTrustedDevicesPushInteractorProvider;
    this.restApiErrorHandlerProvider = restApiErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call invokes get on all three providers in field order and overwrites the handler's
   * fields with the results.
   */
  @Override
  public void injectMembers(TrustedDevicesMessageHandler instance) {
    instance.processTrustedDevicesPushInteractor = processTrustedDevicesPushInteractorProvider.get();
    instance.restApiErrorHandler = restApiErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }
}
