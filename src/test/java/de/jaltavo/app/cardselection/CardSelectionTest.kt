/*
 * Checks the card screen, reached both from the main screen's floating button and by the collect
 * path. On each route it checks full screen brightness, the number shown as a barcode and in
 * grouped form, and copying the plain number with a long press. A second test checks that a tap on
 * the drawer's label expands the bottom sheet.
 */
package de.jaltavo.app.cardselection

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.jaltavo.app.cardselection.databinding.CardSelectionFragmentBinding
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.SessionTest
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CardSelectionTest : SessionTest() {

    @Test
    fun theCardButtonAndTheCollectLinkShowTheNumberAsABarcodeAtFullBrightnessAndTheLabelCopiesIt() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.binding.fab.performClick()
        // follow picks up the card activity that the button started. Both routes must give the
        // same screen, so one loop body checks each.
        for (card in listOf(follow(main), open("collect"))) {
            assertEquals(1f, card.window.attributes.screenBrightness)
            // The barcode with its number, and the drawer's number
            assertTrue(texts(card).toString(), texts(card).containsAll(listOf("1234567890", "123 456 7890")))
            val label = views(card.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Card number 123 456 7890" }
            // The barcode is reached through the data binding that holds the label, so both must
            // belong to the same card fragment. A zero-width bitmap would mean no barcode was
            // drawn.
            val barcode = DataBindingUtil.findBinding<CardSelectionFragmentBinding>(label)!!.barCodeImage.drawable as BitmapDrawable
            assertTrue(barcode.bitmap.width > 0)

            label.performLongClick()
            // The clipboard gets the plain digits, not the grouped label text.
            assertEquals("1234567890", card.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        }
    }

    @Test
    fun tappingTheCardDrawerOpensIt() {
        val main = logIn(launch(StarterActivity::class.java)) as MainActivity
        main.binding.fab.performClick()
        val card = follow(main)
        // The tap goes through real touch dispatch, so the drawer expands only if its label
        // receives the touch.
        tap(views(card.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Show card number" })
        val drawer = BottomSheetBehavior.from(card.findViewById<View>(R.id.bottom_sheet_view_container))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, drawer.state)
    }
}
