/*
 * Builds the single-reference interactor from a provider of the list interactor by delegating to
 * CoreDataModule. The constructor and create() keep the provider only. get() resolves it and hands
 * the result to the static method, which null-checks what the module returns.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the single-reference interactor over the list interactor.
 */
public final class CoreDataModule_ProvideGetExternalReferenceIdInteractorFactory implements Factory<GetExternalReferenceIdInteractor> {
  private final Provider<GetExternalReferencesIdInteractor> getExternalReferencesIdInteractorProvider;

  public CoreDataModule_ProvideGetExternalReferenceIdInteractorFactory(Provider<GetExternalReferencesIdInteractor> getExternalReferencesIdInteractorProvider) {
    this.getExternalReferencesIdInteractorProvider = getExternalReferencesIdInteractorProvider;
  }

  @Override
  public GetExternalReferenceIdInteractor get() {
    // The list interactor is resolved on every call. Two calls therefore build two interactors,
    // and each wraps whatever the provider yields at that moment.
    return provideGetExternalReferenceIdInteractor(getExternalReferencesIdInteractorProvider.get());
  }

  public static CoreDataModule_ProvideGetExternalReferenceIdInteractorFactory create(Provider<GetExternalReferencesIdInteractor> getExternalReferencesIdInteractorProvider) {
    return new CoreDataModule_ProvideGetExternalReferenceIdInteractorFactory(getExternalReferencesIdInteractorProvider);
  }

  public static GetExternalReferenceIdInteractor provideGetExternalReferenceIdInteractor(GetExternalReferencesIdInteractor getExternalReferencesIdInteractor) {
    // Static, so other code can build the interactor from an instance it already holds, without a
    // Provider. A null result fails here with NullPointerException rather than later at a use
    // site.
    return Objects.requireNonNull(CoreDataModule.INSTANCE.provideGetExternalReferenceIdInteractor(getExternalReferencesIdInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
