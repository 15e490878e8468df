/*
 * Supplies the LogoutSubject from CoreModule.INSTANCE with no inputs, so one shared factory
 * instance serves every create() call.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import de.jaltavo.core.logout.LogoutSubject;

import java.util.Objects;

public final class CoreModule_ProvideLogoutSubjectFactory implements Factory<LogoutSubject> {
  @Override
  public LogoutSubject get() {
    return provideLogoutSubject();
  }

  public static CoreModule_ProvideLogoutSubjectFactory create() {
    // Returns the holder's single instance; the factory keeps no state, so one shared object is
    // enough.
    return InstanceHolder.INSTANCE;
  }

  public static LogoutSubject provideLogoutSubject() {
    return Objects.requireNonNull(CoreModule.INSTANCE.provideLogoutSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, and JVM class initialization does that only
     * once, even with concurrent callers.
     */
    private static final CoreModule_ProvideLogoutSubjectFactory INSTANCE = new CoreModule_ProvideLogoutSubjectFactory();

    private InstanceHolder() {}
  }
}
