package de.jaltavo.app.shoppinglist

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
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
import org.robolectric.shadows.ShadowToast

class ShoppingListTest : HostAppTest() {

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$path"))

    private fun openList() = launch(StarterActivity::class.java, link("shoppinglist")) as ShoppingListActivity

    private fun ShoppingListActivity.list() =
        DataBindingUtil.findBinding<ShoppingListActivityBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView

    @Test
    fun theListAddsTicksOffDeletesAndSharesItemsAndKeepsThemAcrossARestart() {
        logIn(launch(StarterActivity::class.java))
        val list = openList()
        assertTrue(texts(list).containsAll(listOf("Milk", "Bread", "Apples")))

        val rows = list.list()
        DataBindingUtil.getBinding<ShoppingListAddViewBinding>(rows.getChildAt(0))!!.newShoppingItemText.apply {
            setText("Eggs")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idle()
        assertTrue("Eggs" in texts(list))

        fun row(text: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ShoppingListItemViewBinding)?.itemText?.text == text }
        (DataBindingUtil.getBinding<ViewDataBinding>(row("Milk")) as ShoppingListItemViewBindingImpl).containerLayout.performClick()
        idle()
        (rows.adapter as ShoppingListAdapter).onItemSwipe(rows.getChildAdapterPosition(row("Bread")), ItemTouchHelper.START)
        idle()
        assertFalse("Bread" in texts(list))

        list.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        val shared = shadowOf(list.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Eggs" in text && "Apples" in text && "Milk" !in text)

        assertTrue("Eggs" in texts(openList()))
    }

    @Test
    fun aLinkAddsItsItemAndAnEmptyItemIsRefused() {
        logIn(launch(StarterActivity::class.java))
        launch(StarterActivity::class.java, link("shoppinglist/add?i=Butter"))
        assertTrue("Butter" in texts(openList()))

        launch(StarterActivity::class.java, link("shoppinglist/add?i=%20"))
        assertEquals(ShadowToast.getTextOfLatestToast(), "The item could not be added to your shopping list.")
    }
}
