/*
 * Builds a plain dialog holding only a ProgressBar, with cancelability read from the "cancelable"
 * argument. When the user cancels it, ProgressDialogCanceledEvent is posted on the default
 * EventBus.
 */
package de.jaltavo.core.ui.progressdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import de.greenrobot.event.EventBus;

/**
 * A dialog with a spinning progress bar; the "cancelable" argument lets the user close it.
 */
public class ProgressDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // reads as false.
        setCancelable(requireArguments().getBoolean("cancelable"));
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        EventBus.getDefault().post(new ProgressDialogCanceledEvent());
    }
}
