/*
 * Runnable that shows a progress dialog fragment through the helper's child fragment manager. It
 * does nothing if the helper was dismissed, is not added, or already shows a dialog.
 */
package app.ui.progressdialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import de.jaltavo.core.ui.progressdialog.ProgressDialogFragment;
import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;

public final class ProgressDialogShowTask implements Runnable {

    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    public final ProgressDialogHelper dialogHelper;

    public ProgressDialogShowTask(final ProgressDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void run() {
        // A dismiss recorded before this task runs cancels the show.
        if (!dialogHelper.dismissed && dialogHelper.isAdded()) {
            final FragmentManager fragmentManager = dialogHelper.getChildFragmentManager();
            final ProgressDialogFragment progressDialog =
                    (ProgressDialogFragment) fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG);
            // The tag lookup prevents a second dialog. isStateSaved is checked because committing
            // a fragment transaction after state has been saved throws IllegalStateException.
            if (progressDialog == null
                    && !dialogHelper.isRemoving()
                    && !dialogHelper.isHidden()
                    && !dialogHelper.isDetached()
                    && !fragmentManager.isStateSaved()) {
                final boolean cancelable = dialogHelper.cancelable;
                final Bundle bundle = new Bundle();
                final ProgressDialogFragment fragment = new ProgressDialogFragment();
                // The cancelable flag travels as a fragment argument, so it is kept when the
                // fragment is recreated.
                bundle.putBoolean("cancelable", cancelable);
                fragment.setArguments(bundle);
                fragment.show(fragmentManager, PROGRESS_DIALOG_TAG);
                // Records the time the dialog was shown, in wall-clock milliseconds.
                dialogHelper.shownAtMillis = System.currentTimeMillis();
            }
        }
    }
}
