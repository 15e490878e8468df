/*
 * Matches tel: URLs; createIntent builds a plain dial intent, while open wraps that dial intent in
 * an extra and starts ShowPhoneDialogActivity instead of dialing directly.
 */
package de.jaltavo.core.util.url.target

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.ui.util.ShowPhoneDialogActivity

internal open class PhoneTarget : RegexUrlTarget() {
    /**
     * The pattern needs at least one character after the scheme, so "tel:" alone does not match
     * but "tel:123" does.
     */
    override fun getUrlRegex(context: Context): String = "tel:.+"

    override fun createIntent(context: Context, url: String, navigator: Navigator): Intent {
        return Intent(Intent.ACTION_DIAL, Uri.parse(url))
    }

    override fun open(context: Context, url: String, navigator: Navigator) {
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        val showDialogIntent = Intent(context, ShowPhoneDialogActivity::class.java)
        // The dial intent travels as a Parcelable extra under this key to the dialog activity.
        showDialogIntent.putExtra("phone_intent", phoneIntent)
        context.startActivity(showDialogIntent)
    }
}
