/*
 * Member injector for BaseActivity; injectMembers leaves the instance unchanged.
 */
package de.jaltavo.core.android;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  public BaseActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseActivity instance) {
  }
}
