/*
 * Has no dependencies. get() forwards to the static method, which takes the entitlement subject
 * from CoreModule and rejects null.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject;

import java.util.Objects;

/**
 * No-dependency factory for the entitlement subject.
 */
public final class CoreModule_ProvideEntitlementPermissionSubjectFactory implements Factory<EntitlementPermissionSubject> {
  public CoreModule_ProvideEntitlementPermissionSubjectFactory() {
  }

  @Override
  public EntitlementPermissionSubject get() {
    // Holds nothing between calls, so sharing one subject across users relies on the module or on
    // whoever holds this factory, not on this class.
    return provideEntitlementPermissionSubject();
  }

  public static CoreModule_ProvideEntitlementPermissionSubjectFactory create() {
    return new CoreModule_ProvideEntitlementPermissionSubjectFactory();
  }

  public static EntitlementPermissionSubject provideEntitlementPermissionSubject() {
    // A null result stops here with NullPointerException and this message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideEntitlementPermissionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
