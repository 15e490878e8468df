package de.jaltavo.app.shoppinglist

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.HostAppTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.shoppinglist.databinding.ShoppingListActivityBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListAddViewBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListItemViewBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListItemViewBindingImpl
import de.jaltavo.app.shoppinglist.ui.ShoppingListActivity
import de.jaltavo.app.shoppinglist.ui.ShoppingListAdapter
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ShoppingListTest : HostAppTest() {

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$path"))

    /**
     * The cast holds only if the link makes the launch end on ShoppingListActivity; any other
     * screen fails the test with a ClassCastException.
     */
    private fun openList() = launch(StarterActivity::class.java, link("shoppinglist")) as ShoppingListActivity

    /**
     * The first child of the content root is the data-bound layout; findBinding reaches its
     * binding and the recycler view, and the !! fails the test if no binding is attached.
     */
    private fun ShoppingListActivity.list() =
        DataBindingUtil.findBinding<ShoppingListActivityBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView

    /**
     * Looks only at attached children, so the row must be on screen. Rows whose binding is not an
     * item binding, such as the add row, give null and are skipped; first throws if no text
     * matches.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }
        .first { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ShoppingListItemViewBinding)?.itemText?.text == text }

    @Test
    fun theListAddsTicksOffDeletesAndSharesItemsAndKeepsThemAcrossARestart() {
        logIn(launch(StarterActivity::class.java))
        val list = openList()
        assertTrue(texts(list).containsAll(listOf("Milk", "Bread", "Apples")))

        val rows = list.list()
        // The add row is the list's first child, and the done action submits what was typed.
        DataBindingUtil.getBinding<ShoppingListAddViewBinding>(rows.getChildAt(0))!!.newShoppingItemText.apply {
            setText("Eggs")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idle()
        assertTrue("Eggs" in texts(list))

        // Ticked off with a tap on its check box
        tap((DataBindingUtil.getBinding<ViewDataBinding>(rows.row("Milk")) as ShoppingListItemViewBindingImpl).checkBox)
        (rows.adapter as ShoppingListAdapter).onItemSwipe(rows.getChildAdapterPosition(rows.row("Bread")), ItemTouchHelper.START)
        idle()
        // Bread was removed by the adapter's swipe callback with ItemTouchHelper.START, so no row
        // shows it any more.
        assertFalse("Bread" in texts(list))

        list.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        // The share action starts a chooser; the wrapped intent in EXTRA_INTENT carries the text,
        // which must list the open items Eggs and Apples but not the ticked Milk.
        val shared = shadowOf(list.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Eggs" in text && "Apples" in text && "Milk" !in text)

        // A fresh launch must still show Eggs, which proves the item was stored and not only held
        // by the first activity.
        assertTrue("Eggs" in texts(openList()))
    }

    @Test
    fun aLinkAddsItsItemAndAnEmptyItemIsRefused() {
        logIn(launch(StarterActivity::class.java))
        launch(StarterActivity::class.java, link("shoppinglist/add?i=Butter"))
        assertTrue("Butter" in texts(openList()))

        // "%20" decodes to a single space, which the add link refuses with the toast checked
        // below.
        launch(StarterActivity::class.java, link("shoppinglist/add?i=%20"))
        assertEquals(ShadowToast.getTextOfLatestToast(), "The item could not be added to your shopping list.")
    }

    @Test
    fun aTappedItemIsRenamedInItsDialogAndAMovedItemKeepsItsPlace() {
        logIn(launch(StarterActivity::class.java))
        val list = openList()
        val rows = list.list()
        (DataBindingUtil.getBinding<ViewDataBinding>(rows.row("Milk")) as ShoppingListItemViewBindingImpl).itemText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Searches the dialog's view tree depth first and answers the first EditText it finds, or
        // null.
        fun editText(view: View): EditText? = if (view is EditText) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }
        val text = editText(dialog.window!!.decorView)!!
        // The first pass types a blank name, which is refused and leaves the dialog open; the
        // second pass renames the item to "Oat milk" and closes the dialog.
        for (name in listOf(" ", "Oat milk")) {
            // An empty text is refused: the dialog stays
            assertTrue(dialog.isShowing)
            text.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        assertFalse(dialog.isShowing)
        assertTrue(texts(list).toString(), "Oat milk" in texts(list))

        val adapter = rows.adapter as ShoppingListAdapter
        val to = rows.getChildAdapterPosition(rows.row("Oat milk"))
        // onItemMove moves Apples to the position of Oat milk, and onItemDrop then commits that
        // position; reopening the list checks that the new order was stored.
        adapter.onItemMove(rows.getChildAdapterPosition(rows.row("Apples")), to)
        adapter.onItemDrop(to)
        idle()
        val order = texts(openList()).filter { it in listOf("Oat milk", "Apples") }
        assertEquals(listOf("Apples", "Oat milk"), order)
    }
}
