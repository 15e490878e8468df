/*
 * Dagger members injector for BottomSheetViewModel; injectMembers sets no fields and does nothing.
 */
package de.jaltavo.core.android.bottomsheet;

import dagger.MembersInjector;

public final class BottomSheetViewModel_MembersInjector implements MembersInjector<BottomSheetViewModel> {
  @Override
  public void injectMembers(BottomSheetViewModel instance) {
  }
}
