/*
 * Click handler that inserts a hair space character (U+200A) into bottomNaviTextTestEdit at the
 * cursor.
 */
package app.ui.debug.events;

import android.text.Editable;
import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

public final class HairSpaceInsertClickListener implements View.OnClickListener {
    public final DebugScreenLegacyFragment fragment;

    public HairSpaceInsertClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        Editable text = debugScreenLegacyFragment.bottomNaviTextTestEdit.getText();
        // The insert goes at the selection start, so any selected text is kept and the space lands
        // before it.
        text.insert(debugScreenLegacyFragment.bottomNaviTextTestEdit.getSelectionStart(), "\u200a");
    }
}
