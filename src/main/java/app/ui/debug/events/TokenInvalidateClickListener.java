/*
 * Click handler that overwrites the value stored under the biometric feature's persistence key
 * with a fixed marker string, then shows a short toast.
 */
package app.ui.debug.events;

import android.view.View;
import android.widget.Toast;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class TokenInvalidateClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;

    public TokenInvalidateClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // The stored value is replaced, not removed, so later reads under this key get the marker
        // string.
        debugScreenLegacyFragment.sharedPrefManager.put(debugScreenLegacyFragment.getBiometricFeature().getPersistenceKey(), "givemecom0001errorforinvalidtoken");
        // The duration value 0 is Toast.LENGTH_SHORT.
        Toast.makeText(debugScreenLegacyFragment.getActivity(), "refresh token invalidated.", 0).show();
    }
}
