/*
 * Dagger factory for the Transformers binding: get() takes the current entitlement subject from
 * its provider and hands it to CoreReactiveModule's object instance. The factory keeps no instance
 * of its own, so each get() builds a new Transformers.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject;
import de.jaltavo.core.reactive.Transformers;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Transformers report entitlement errors to the given subject.
 */
public final class CoreReactiveModule_ProvideTransformersFactory implements Factory<Transformers> {
  private final Provider<EntitlementPermissionSubject> entitlementPermissionSubjectProvider;

  public CoreReactiveModule_ProvideTransformersFactory(Provider<EntitlementPermissionSubject> entitlementPermissionSubjectProvider) {
    this.entitlementPermissionSubjectProvider = entitlementPermissionSubjectProvider;
  }

  @Override
  public Transformers get() {
    return provideTransformers(entitlementPermissionSubjectProvider.get());
  }

  public static CoreReactiveModule_ProvideTransformersFactory create(Provider<EntitlementPermissionSubject> entitlementPermissionSubjectProvider) {
    return new CoreReactiveModule_ProvideTransformersFactory(entitlementPermissionSubjectProvider);
  }

  public static Transformers provideTransformers(EntitlementPermissionSubject entitlementPermissionSubject) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching consumers.
    return Objects.requireNonNull(CoreReactiveModule.INSTANCE.provideTransformers(entitlementPermissionSubject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
