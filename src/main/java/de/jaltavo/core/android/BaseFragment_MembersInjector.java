/*
 * Member injector for BaseFragment; injectMembers leaves the instance unchanged.
 */
package de.jaltavo.core.android;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  public BaseFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseFragment instance) {
  }
}
