/*
 * Holds providers of Storage, GsonParser and Encryption and, on get(), resolves all three and asks
 * CoreDataModule for a SharedPrefManager over them. The static provide method carries the null
 * check, so get() and direct callers share the same rule. Nothing is resolved when the factory is
 * created.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage;
import de.jaltavo.core.encryption.api.Encryption;
import de.jaltavo.core.util.sharedprefs.GsonParser;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Joins Storage, GsonParser and Encryption into the SharedPrefManager.
 */
public final class CoreDataModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  /**
   * Storage is the preferences store that CoreDataModule.provideStorage builds.
   */
  private final Provider<Storage> storageProvider;

  private final Provider<GsonParser> gsonParserProvider;

  private final Provider<Encryption> encryptionProvider;

  public CoreDataModule_ProvideSharedPrefManagerFactory(Provider<Storage> storageProvider, Provider<GsonParser> gsonParserProvider, Provider<Encryption> encryptionProvider) {
    this.storageProvider = storageProvider;
    this.gsonParserProvider = gsonParserProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public SharedPrefManager get() {
    // Arguments are evaluated left to right: storage first, then parser, then encryption. If any
    // provider throws, the later ones are not called, and no manager is built.
    return provideSharedPrefManager(storageProvider.get(), gsonParserProvider.get(), encryptionProvider.get());
  }

  public static CoreDataModule_ProvideSharedPrefManagerFactory create(Provider<Storage> storageProvider, Provider<GsonParser> gsonParserProvider, Provider<Encryption> encryptionProvider) {
    return new CoreDataModule_ProvideSharedPrefManagerFactory(storageProvider, gsonParserProvider, encryptionProvider);
  }

  public static SharedPrefManager provideSharedPrefManager(Storage storage, GsonParser gsonParser, Encryption encryption) {
    // Takes already-resolved objects, so a caller holding the three instances can build the
    // manager without Providers. A null result throws NullPointerException with this message.
    return Objects.requireNonNull(CoreDataModule.INSTANCE.provideSharedPrefManager(storage, gsonParser, encryption), "Cannot return null from a non-@Nullable @Provides method");
  }
}
