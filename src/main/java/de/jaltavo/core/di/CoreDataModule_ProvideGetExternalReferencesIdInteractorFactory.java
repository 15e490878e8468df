/*
 * Wraps a provider of ExternalReferenceRepository and, on get(), asks CoreDataModule for the list
 * interactor built over the resolved repository. The constructor and create() store the provider
 * only, and construction waits until get().
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor;
import de.jaltavo.core.repository.ExternalReferenceRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the interactor over the repository.
 */
public final class CoreDataModule_ProvideGetExternalReferencesIdInteractorFactory implements Factory<GetExternalReferencesIdInteractor> {
  private final Provider<ExternalReferenceRepository> repositoryProvider;

  public CoreDataModule_ProvideGetExternalReferencesIdInteractorFactory(Provider<ExternalReferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalReferencesIdInteractor get() {
    // A new repository lookup happens on each call. This factory keeps nothing between calls.
    return provideGetExternalReferencesIdInteractor(repositoryProvider.get());
  }

  public static CoreDataModule_ProvideGetExternalReferencesIdInteractorFactory create(Provider<ExternalReferenceRepository> repositoryProvider) {
    return new CoreDataModule_ProvideGetExternalReferencesIdInteractorFactory(repositoryProvider);
  }

  public static GetExternalReferencesIdInteractor provideGetExternalReferencesIdInteractor(ExternalReferenceRepository repository) {
    // Goes through the module's INSTANCE field. If the module returned null, the requireNonNull
    // check would throw NullPointerException with this message.
    return Objects.requireNonNull(CoreDataModule.INSTANCE.provideGetExternalReferencesIdInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
