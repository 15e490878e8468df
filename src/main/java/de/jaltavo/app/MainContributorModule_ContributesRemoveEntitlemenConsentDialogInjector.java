/*
 * Subcomponent that injects RemoveEntitlementConsentDialog; its factory is handed the dialog
 * instance and builds the AndroidInjector that fills that dialog's injected members.
 */
package de.jaltavo.app;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.jaltavo.app.ui.legal.RemoveEntitlementConsentDialog;

/**
 * Holder of the subcomponent that injects RemoveEntitlementConsentDialog.
 */
public abstract class MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector {
  /**
   * Private constructor; only the nested types are used.
   */
  private MainContributorModule_ContributesRemoveEntitlemenConsentDialogInjector() {
  }

  @Subcomponent
  public interface RemoveEntitlementConsentDialogSubcomponent extends AndroidInjector<RemoveEntitlementConsentDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoveEntitlementConsentDialog> {
    }
  }
}
