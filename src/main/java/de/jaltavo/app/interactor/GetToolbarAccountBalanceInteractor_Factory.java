/*
 * Dagger Factory type for GetToolbarAccountBalanceInteractor, declared without any provider fields
 * or explicit constructor.
 */
package de.jaltavo.app.interactor;

import dagger.internal.Factory;

public final class GetToolbarAccountBalanceInteractor_Factory implements Factory<GetToolbarAccountBalanceInteractor> {
  @Override
  public GetToolbarAccountBalanceInteractor get() {
    throw null;
  }
}
