/*
 * Runnable that dismisses the helper's progress dialog when it runs.
 */
package app.ui.progressdialog;

import de.jaltavo.core.ui.progressdialog.ProgressDialogHelper;

public final class ProgressDialogHideTask implements Runnable {

    public final ProgressDialogHelper dialogHelper;

    public ProgressDialogHideTask(final ProgressDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void run() {
        dialogHelper.dismissProgressDialog();
    }
}
