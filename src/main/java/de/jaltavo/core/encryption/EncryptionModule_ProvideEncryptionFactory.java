/*
 * Dagger factory for the Encryption binding: get() takes the Application from its provider and
 * calls EncryptionModule's object instance, which builds the encryption named "DEFAULT". It keeps
 * no instance itself, so each get() yields a new one.
 */
package de.jaltavo.core.encryption;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.encryption.api.Encryption;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the default Encryption; its key is set up by its initialize().
 */
public final class EncryptionModule_ProvideEncryptionFactory implements Factory<Encryption> {
  private final Provider<Application> applicationProvider;

  public EncryptionModule_ProvideEncryptionFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Encryption get() {
    return provideEncryption(applicationProvider.get());
  }

  public static EncryptionModule_ProvideEncryptionFactory create(Provider<Application> applicationProvider) {
    return new EncryptionModule_ProvideEncryptionFactory(applicationProvider);
  }

  public static Encryption provideEncryption(Application application) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Objects.requireNonNull(EncryptionModule.INSTANCE.provideEncryption(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
