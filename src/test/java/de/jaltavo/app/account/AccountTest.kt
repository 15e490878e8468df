package de.jaltavo.app.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.jaltavo.app.AppTest
import de.jaltavo.app.account.databinding.AccountChangeSecretActivityBinding
import de.jaltavo.app.account.ui.changedata.ChangeDataActivity
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionsPaybackListAdapter
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : AppTest() {

    private fun open(link: String): Activity = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://$link")))

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun theMyAccountLinksOpenTheirScreens() {
        logIn(launch(StarterActivity::class.java))

        assertTrue(texts(open("more/mypayback")).contains("Card number 123 456 7890"))
        val changeData = open("more/datachange")
        assertEquals(ChangeDataActivity::class.java, changeData.javaClass)
        assertTrue(texts(changeData).containsAll(listOf("anna@example.com", "Muenchen")))
        assertEquals(ChangeSecretActivity::class.java, open("more/secretchangepin").javaClass)
        assertEquals(ContactFormLegacyActivity::class.java, open("more/contactform").javaClass)
        assertEquals(AssetsWebContentLegacyActivity::class.java, open("imprint").javaClass)
        assertEquals(AssetsWebContentLegacyActivity::class.java, open("more/licenses").javaClass)
    }

    @Test
    fun aNewPinThatBreaksTheRulesIsRefusedAndAGoodOneIsSaved() {
        logIn(launch(StarterActivity::class.java))
        val changePin = open("more/secretchangepin")
        val binding = binding<AccountChangeSecretActivityBinding>(changePin)

        binding.input1.setText("12")
        binding.input2.setText("12")
        binding.submitButton.button.performClick()
        idle()
        assertTrue(binding.inputLayout1.error != null)
        assertEquals("1234", backend.members.getValue("1000000001").pin)

        binding.input1.setText("4321")
        binding.input2.setText("4321")
        binding.submitButton.button.performClick()
        idle()
        assertEquals("4321", backend.members.getValue("1000000001").pin)
    }

    @Test
    fun theContactFormSendsTheMessageWithItsTopicOnceBothAreFilledIn() {
        logIn(launch(StarterActivity::class.java))
        val contact = open("more/contactform")
        val topic = contact.findViewById<AutoCompleteTextView>(R.id.cf_topic_auto_complete_text_view)
        val submit = contact.findViewById<View>(R.id.cf_submit)

        topic.setText(topic.adapter.getItem(0).toString())
        assertFalse(submit.isEnabled)
        contact.findViewById<TextInputLayout>(R.id.cf_input).editText!!.setText("Where are my points?")
        submit.performClick()
        idle()
        assertEquals("Where are my points?", backend.serviceRequests.single()["serviceRequestInfo"])
    }

    @Test
    fun theTransactionsLinkListsTheMembersTransactions() {
        logIn(launch(StarterActivity::class.java))

        val transactions = open("accountbalance/payback")
        assertEquals(AccountBalanceListActivity::class.java, transactions.javaClass)
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList<RecyclerView>()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
        // A header and the member's three transactions
        assertEquals(4, lists(transactions.window.decorView).single { it.adapter is AccountBalanceTransactionsPaybackListAdapter }.adapter!!.itemCount)
    }

    @Test
    fun theBalanceLinkShowsThePoints() {
        logIn(launch(StarterActivity::class.java))

        val balance = open("accountbalance/detail")
        assertEquals(AccountBalanceDetailActivity::class.java, balance.javaClass)
        assertTrue(texts(balance).contains("1,250 points"))
    }
}
