/*
 * Shared long-click handler that consumes every long press by returning true, so the view's
 * default long-press action never runs.
 */
package app.login.legacy;

import android.view.View;

import de.jaltavo.app.ui.login.GenericLoginWebViewLegacyActivity;

public final class GenericLoginWebViewLongClickListener implements View.OnLongClickListener {
    public static final GenericLoginWebViewLongClickListener instance = new GenericLoginWebViewLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        int i = GenericLoginWebViewLegacyActivity.DEFAULT_VALUE;
        return true;
    }
}
