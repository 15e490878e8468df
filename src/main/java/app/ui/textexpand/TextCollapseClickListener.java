/*
 * Click listener that toggles a TextExpandableView. It does not check the current state, so one
 * click may collapse or expand.
 */
package app.ui.textexpand;

import android.view.View;

import de.jaltavo.app.ui.widget.TextExpandableView;

public final class TextCollapseClickListener implements View.OnClickListener {
    public final TextExpandableView view;

    public TextCollapseClickListener(final TextExpandableView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.toggle();
    }
}
