/*
 * Dialog fragment base whose subclasses supply injectGraph; onAttach runs it before the superclass
 * attach step, and show needs no tag.
 */
package de.jaltavo.core.ui;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogLegacyFragment extends DialogFragment {

    public abstract void injectGraph();

    @Override
    public void onAttach(Context context) {
        injectGraph();
        super.onAttach(context);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, null);
    }
}
