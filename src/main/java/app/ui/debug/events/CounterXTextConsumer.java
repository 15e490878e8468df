/*
 * Rx consumer that writes each emitted Integer into ftuStepCountEdit. An emission that is not an
 * Integer fails the cast.
 */
package app.ui.debug.events;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;

import io.reactivex.functions.Consumer;

public final class CounterXTextConsumer implements Consumer {
    public final DebugScreenLegacyFragment fragment;

    public CounterXTextConsumer(DebugScreenLegacyFragment debugScreenLegacyFragment) {
        this.fragment = debugScreenLegacyFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Each emission replaces the field's text, so the last value wins.
        this.fragment.ftuStepCountEdit.setText(String.valueOf((Integer) obj));
    }
}
