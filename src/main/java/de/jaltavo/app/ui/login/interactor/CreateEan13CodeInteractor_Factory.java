/*
 * Dagger factory that builds a fresh CreateEan13CodeInteractor with its no-argument constructor on
 * every get call and keeps nothing between calls.
 */
package de.jaltavo.app.ui.login.interactor;

import dagger.internal.Factory;

public final class CreateEan13CodeInteractor_Factory implements Factory<CreateEan13CodeInteractor> {
  @Override
  public CreateEan13CodeInteractor get() {
    return new CreateEan13CodeInteractor();
  }

  public static final class InstanceHolder {
  }
}
