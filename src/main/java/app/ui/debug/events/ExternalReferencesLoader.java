/*
 * Consumer for the result of an external member references request. It passes each result to the
 * fragment's restApiErrorHandler, together with the debug screen string resource, an empty map and
 * a ReferenceTextUpdater that fills two text views.
 */
package app.ui.debug.events;

import android.widget.TextView;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.core.api.RestApiClient;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import mx.payback.client.android.R;

public final class ExternalReferencesLoader implements Consumer {
    public final DebugScreenLegacyFragment fragment;
    public final TextView memberIdView;
    public final TextView payView;

    /**
     * The first view is stored as payView and the second as memberIdView; this order must match
     * the call sites.
     */
    public ExternalReferencesLoader(DebugScreenLegacyFragment debugScreenLegacyFragment, TextView textView, TextView textView2) {
        this.fragment = debugScreenLegacyFragment;
        this.payView = textView;
        this.memberIdView = textView2;
    }

    @Override
    public final void accept(Object obj) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        TextView textView = this.payView;
        TextView textView2 = this.memberIdView;
        // The views go to ReferenceTextUpdater in the same order, pay view first, as its
        // constructor expects.
        debugScreenLegacyFragment.restApiErrorHandler.handleErrors((RestApiClient.Result) obj, R.string.adb_debug_screen, new HashMap(), new ReferenceTextUpdater(textView, textView2));
    }
}
