/*
 * Has no inputs. get() forwards to the static method, which asks CoreModule for a BehaviorSubject
 * of Integer and rejects null.
 */
package de.jaltavo.core.di;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

/**
 * No-dependency factory for the BehaviorSubject<Integer> that UserManager reports uuid syncs on.
 */
public final class CoreModule_ProvideBehaviourSubjectIntFactory implements Factory<BehaviorSubject<Integer>> {
  public CoreModule_ProvideBehaviourSubjectIntFactory() {
  }

  @Override
  public BehaviorSubject<Integer> get() {
    // Keeps no state, so whether callers share one subject, and so see the latest value it
    // replays, depends on the module or on whoever holds this factory.
    return provideBehaviourSubjectInt();
  }

  public static CoreModule_ProvideBehaviourSubjectIntFactory create() {
    return new CoreModule_ProvideBehaviourSubjectIntFactory();
  }

  public static BehaviorSubject<Integer> provideBehaviourSubjectInt() {
    // CoreModule is reached through its INSTANCE field. A null subject throws NullPointerException
    // with this message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideBehaviourSubjectInt(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
