/*
 * Dagger Factory implementation whose get method is its only member.
 */
package de.jaltavo.core.user;

import dagger.internal.Factory;

public final class LogoutUserInteractor_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
