/*
 * Rx mapping function that replaces placeholders in each string through the fragment's
 * placeholderHelper and emits the resulting string.
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Function;

public final class KeyLookupFunction implements Function {
    public final DebugScreenLegacyFragment fragment;

    public KeyLookupFunction(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final Object apply(Object obj) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // Maps each String item through placeholderHelper.replacePlaceholders. Non-String items throw
        // ClassCastException.
        return debugScreenLegacyFragment.placeholderHelper.replacePlaceholders((String) obj);
    }
}
