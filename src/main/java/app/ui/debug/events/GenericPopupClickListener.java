/*
 * Click handler that reads the debug popup form and opens a DebugScreenGenericPopupDialogFragment
 * as a child of the debug fragment. It takes the page count, the checked image type radio button,
 * the title, the message and both button labels from the inputs. These are packed into an argument
 * Bundle under fixed key names and attached before show.
 */
package app.ui.debug.events;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import de.jaltavo.app.ui.debug.DebugScreenGenericPopupDialogFragment;
import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.core.common.internal.util.StringUtils;

public final class GenericPopupClickListener implements View.OnClickListener {
    public final EditText messageInput;
    public final EditText negativeButtonInput;
    public final EditText pagesInput;
    public final EditText positiveButtonInput;
    public final RadioGroup imageTypeGroup;
    public final DebugScreenLegacyFragment fragment;
    public final EditText titleInput;

    public GenericPopupClickListener(DebugScreenLegacyFragment debugScreenLegacyFragment, EditText editText, RadioGroup radioGroup, EditText editText2, EditText editText3, EditText editText4, EditText editText5) {
        this.fragment = debugScreenLegacyFragment;
        this.pagesInput = editText;
        this.imageTypeGroup = radioGroup;
        this.titleInput = editText2;
        this.messageInput = editText3;
        this.positiveButtonInput = editText4;
        this.negativeButtonInput = editText5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugScreenLegacyFragment debugScreenLegacyFragment = this.fragment;
        // A non-blank page count must parse as an int; for example, "3" gives 3 pages.
        String pagesText = this.pagesInput.getText().toString();
        // an empty page count falls back to a single page
        int numberOfPages = StringUtils.isNullOrBlank(pagesText) ? 1 : Integer.parseInt(pagesText);
        // The checked radio button's view id is passed on as the image type; with nothing checked,
        // RadioGroup returns -1.
        int checkedRadioButtonId = this.imageTypeGroup.getCheckedRadioButtonId();
        // Text fields go through unchanged, so an empty input becomes an empty string in the
        // bundle.
        String title = this.titleInput.getText().toString();
        String message = this.messageInput.getText().toString();
        String positiveButton = this.positiveButtonInput.getText().toString();
        String negativeButton = this.negativeButtonInput.getText().toString();
        DebugScreenGenericPopupDialogFragment dialogFragment = new DebugScreenGenericPopupDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageType", checkedRadioButtonId);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putInt("numberOfPages", numberOfPages);
        bundle.putString("positiveButton", positiveButton);
        bundle.putString("negativeButton", negativeButton);
        // Arguments must be set before show so the dialog can read them when it is created.
        dialogFragment.setArguments(bundle);
        // Showing through the child fragment manager ties the dialog to the debug fragment; the
        // class's simple name is the transaction tag.
        dialogFragment.show(debugScreenLegacyFragment.getChildFragmentManager(), DebugScreenGenericPopupDialogFragment.class.getSimpleName());
    }
}
