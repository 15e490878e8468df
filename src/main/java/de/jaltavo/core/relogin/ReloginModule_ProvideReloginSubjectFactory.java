/*
 * Dagger factory with no dependencies. get() and the static provideReloginSubject both return
 * whatever ReloginModule.provideReloginSubject() yields.
 */
package de.jaltavo.core.relogin;

import dagger.internal.Factory;

import java.util.Objects;

/**
 * No-dependency factory for the graph's ReloginSubject.
 */
public final class ReloginModule_ProvideReloginSubjectFactory implements Factory<ReloginSubject> {
  public ReloginModule_ProvideReloginSubjectFactory() {
  }

  @Override
  public ReloginSubject get() {
    return provideReloginSubject();
  }

  public static ReloginModule_ProvideReloginSubjectFactory create() {
    return new ReloginModule_ProvideReloginSubjectFactory();
  }

  public static ReloginSubject provideReloginSubject() {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never enters the graph.
    return Objects.requireNonNull(ReloginModule.provideReloginSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
