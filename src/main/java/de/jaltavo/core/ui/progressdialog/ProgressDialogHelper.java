/*
 * Takes show and hide requests from direct calls or from EventBus, which reaches it only between
 * onStart and onStop. The work itself is deferred to tasks posted on the main looper. Showing
 * records the cancel flag, clears dismissed and posts the shared show task. Hiding sets dismissed,
 * drops a still-pending show task and posts a new hide task. dismissProgressDialog closes the
 * child fragment tagged progress_dialog.
 */
package de.jaltavo.core.ui.progressdialog;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.progressdialog.ProgressDialogHideTask;
import app.ui.progressdialog.ProgressDialogShowTask;
import de.greenrobot.event.EventBus;

/**
 * Headless fragment that shows and hides the screen's progress dialog on
 * {@link ShowProgressDialogEvent} and {@link HideProgressDialogEvent}.
 */
public class ProgressDialogHelper extends Fragment {

    private static final String PROGRESS_DIALOG_TAG = "progress_dialog";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressDialogShowTask showTask = new ProgressDialogShowTask(this);
    public boolean dismissed;
    public boolean cancelable;
    public long shownAtMillis;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEventMainThread(ShowProgressDialogEvent event) {
        showProgressDialog(event.getCancelable());
    }

    public void onEventMainThread(HideProgressDialogEvent event) {
        hideProgressDialog();
    }

    public void showProgressDialog(boolean cancelable) {
        this.cancelable = cancelable;
        dismissed = false;
        handler.post(showTask);
    }

    public void hideProgressDialog() {
        dismissed = true;
        // If a hide follows a show before the looper runs the show task, that task is removed, so
        // no dialog appears.
        handler.removeCallbacks(showTask);
        handler.post(new ProgressDialogHideTask(this));
    }

    /** Closes the dialog, if one is shown. */
    public void dismissProgressDialog() {
        // Without this check, the child fragment manager would be used while the fragment is not
        // added; in that state the call does nothing.
        if (isAdded()) {
            DialogFragment dialog = (DialogFragment) getChildFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
