/*
 * Shared long-click handler that consumes every long press by returning true, so no default
 * long-press action on the view runs.
 */
package app.ui.legal.listeners;

import android.view.View;

import de.jaltavo.app.ui.legal.EntitlementConsentLegacyActivity;

public final class EntitlementConsentLongClickListener implements View.OnLongClickListener {
    public static final EntitlementConsentLongClickListener instance = new EntitlementConsentLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        int i = EntitlementConsentLegacyActivity.DEFAULT_VALUE;
        return true;
    }
}
