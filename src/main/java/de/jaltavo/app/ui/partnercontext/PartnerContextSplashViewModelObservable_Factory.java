/*
 * Returns a new PartnerContextSplashViewModelObservable from every get() call; InstanceHolder
 * keeps one shared instance of this stateless factory.
 */
package de.jaltavo.app.ui.partnercontext;

import dagger.internal.Factory;

public final class PartnerContextSplashViewModelObservable_Factory implements Factory {
  @Override
  public Object get() {
    return new PartnerContextSplashViewModelObservable();
  }

  public static final class InstanceHolder {
    public static final PartnerContextSplashViewModelObservable_Factory INSTANCE = new PartnerContextSplashViewModelObservable_Factory();
  }
}
