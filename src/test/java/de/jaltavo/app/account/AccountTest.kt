/*
 * Drives the logged-in App's account, balance, contact and reward screens end to end. Each test
 * logs in through the launcher with logIn, reaches a screen, and then reads its texts, views or
 * data bindings, or acts on it with performClick, tap or a menu click. Assertions look at the
 * screen and also at the in-process backend's records: members, service requests and files. A
 * saved change is therefore checked where it lands. The backend is started once per class and
 * shared by all its tests, so tests that alter its data, or the process-wide default time zone,
 * put them back in finally.
 */
package de.jaltavo.app.account

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import java.time.Duration
import java.util.TimeZone
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import de.jaltavo.app.account.databinding.AccountChangeDataActivityBinding
import de.jaltavo.app.account.databinding.AccountChangeSecretActivityBinding
import de.jaltavo.app.account.ui.changedata.ChangeDataActivity
import de.jaltavo.app.account.ui.changesecret.ChangeSecretActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.AccountBalanceDetailActivity
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailsActivity
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionsPaybackListAdapter
import de.jaltavo.app.reward.databinding.RewardDrawerFragmentBinding
import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderAdapter
import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderAdapter
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.ui.login.LoginActivity
import de.jaltavo.app.ui.contactform.ContactFormLegacyActivity
import de.jaltavo.app.ui.accountoverview.MyAccountPermissionLegacyActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import de.jaltavo.app.ui.login.SessionTest
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.core.assetswebcontent.AssetsWebContentLegacyActivity
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountTest : SessionTest() {

    /**
     * Reads the data binding of the first view in the activity's content frame. The cast to T is
     * unchecked, so each caller names the binding type it expects. The !! fails the test when that
     * view was not inflated through data binding.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The transactions list's row at [position], made and bound as the list would. */
    private fun transactionsRow(transactions: Activity, position: Int): View {
        // single fails unless exactly one RecyclerView in the window has the transactions adapter,
        // so a second such list would break every caller of this helper.
        val list = views(transactions.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is AccountBalanceTransactionsPaybackListAdapter }
        val adapter = list.adapter!!
        // The row is built and bound by the adapter itself rather than taken from the list, so a
        // row comes back whether or not the list has laid it out. The view is in no window, so a
        // test that needs it shown or tapped must attach it first.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun theMyAccountLinksOpenTheirScreens() {
        // Every test starts the same way: launch the launcher logged out, log in as the seeded
        // member, and go on from the screen that follows.
        logIn(launch(StarterActivity::class.java))

        // The card number is the default alias 1234567890 grouped in 3, 3 and 4 digits. contains
        // needs the whole TextView text to match exactly.
        assertTrue(texts(open("more/mypayback")).contains("Card number 123 456 7890"))
        val changeData = open("more/datachange")
        assertEquals(ChangeDataActivity::class.java, changeData.javaClass)
        assertTrue(texts(changeData).containsAll(listOf("anna@example.com", "Muenchen", "Sra.")))
        // The customer reference field is found by its value, and its hint must name it. This
        // checks that the value sits under the right label, not just that it appears somewhere.
        assertEquals("Customer reference", views(changeData.window.decorView).filterIsInstance<TextInputLayout>().single { it.editText!!.text.toString() == "MUA850412" }.hint)
        assertEquals(ChangeSecretActivity::class.java, open("more/secretchangepin").javaClass)
        assertEquals(ContactFormLegacyActivity::class.java, open("more/contactform").javaClass)
        assertEquals(MyAccountPermissionLegacyActivity::class.java, open("more/permissions").javaClass)
        // Paths that lead to web content land in the in-app browser, while imprint and licenses
        // land in the assets web content screen.
        assertEquals(InAppBrowserActivity::class.java, open("more/help").javaClass)
        assertEquals(InAppBrowserActivity::class.java, open("terms_payback").javaClass)
        assertEquals(AssetsWebContentLegacyActivity::class.java, open("imprint").javaClass)
        assertEquals(AssetsWebContentLegacyActivity::class.java, open("more/licenses").javaClass)
    }

    @Test
    fun theMyAccountRowsSayWhatTheyOpen() {
        logIn(launch(StarterActivity::class.java))
        val myAccount = open("more/mypayback")

        // containsAll ignores order and extra texts. It checks only that each row label is visible
        // somewhere on the screen.
        assertTrue(texts(myAccount).containsAll(listOf("My account", "Permissions", "Change password", "Help", "Contact", "Privacy notice", "Terms and conditions", "Imprint", "Licenses", "Log out")))
        // The Personal data row must lead to the change-data screen, and the Change PIN row to a
        // form that offers Save.
        assertEquals(ChangeDataActivity::class.java, click(myAccount, "Personal data").javaClass)
        assertTrue("Save" in texts(click(myAccount, "Change PIN")))
    }

    @Test
    fun aNewPinThatBreaksTheRulesIsRefusedAndAGoodOneIsSaved() {
        logIn(launch(StarterActivity::class.java))
        val changePin = open("more/secretchangepin")
        val binding = binding<AccountChangeSecretActivityBinding>(changePin)

        // Both fields carry the same two-digit value, so only the PIN rule can refuse it. A
        // mismatch between the fields plays no part here.
        binding.input1.setText("12")
        binding.input2.setText("12")
        binding.submitButton.button.performClick()
        idle()
        // error != null checks only that some error is shown on the first field, not its wording.
        assertTrue(binding.inputLayout1.error != null)
        // The backend's stored PIN shows the refusal: it is still 1234 after the submit.
        assertEquals("1234", backend.members.getValue("1000000001").pin)

        binding.input1.setText("4321")
        binding.input2.setText("4321")
        binding.submitButton.button.performClick()
        idle()
        // A valid four-digit PIN entered twice replaces the stored one in the backend.
        assertEquals("4321", backend.members.getValue("1000000001").pin)
    }

    @Test
    fun afterAPasswordChangeTheMemberLogsInWithTheNewPasswordAndNotTheOld() {
        logIn(launch(StarterActivity::class.java))
        // The finally puts the password back to secret12, logIn's default. The shared backend
        // outlives this test, and the other tests log in with that secret.
        try {
            val changePassword = binding<AccountChangeSecretActivityBinding>(open("more/secretchangepassword"))
            changePassword.input1.setText("newsecret9")
            changePassword.input2.setText("newsecret9")
            changePassword.submitButton.button.performClick()
            idle()
            // logOut goes through My account and its dialog as a member would, so the next launch
            // starts logged out.
            logOut()

            // When logIn is refused, follow finds no new activity and hands back the login screen
            // itself. So getting LoginActivity here proves the old default secret no longer works.
            val login = logIn(launch(StarterActivity::class.java))
            assertEquals(LoginActivity::class.java, login.javaClass)
            // Only the new password moves on from the login screen to the main screen.
            assertEquals(MainActivity::class.java, logIn(login, secret = "newsecret9").javaClass)
        } finally {
            backend.members.getValue("1000000001").password = "secret12"
        }
    }

    @Test
    fun theContactFormSendsTheMessageWithItsTopicOnceBothAreFilledIn() {
        logIn(launch(StarterActivity::class.java))
        val contact = open("more/contactform")
        val topic = contact.findViewById<AutoCompleteTextView>(R.id.cf_topic_auto_complete_text_view)
        val submit = contact.findViewById<View>(R.id.cf_submit)

        // A tap on the topic field (no keyboard input) opens its list
        tap(topic)
        // The touch alone must open the topic's suggestion list, without any text typed into the
        // field.
        assertTrue(topic.isPopupShowing)
        // Setting the text of the first suggestion stands for choosing it. With a topic but no
        // message yet, the submit button stays disabled.
        topic.setText(topic.adapter.getItem(0).toString())
        assertFalse(submit.isEnabled)
        contact.findViewById<TextInputLayout>(R.id.cf_input).editText!!.setText("Where are my points?")
        submit.performClick()
        idle()
        // single() fails unless exactly one service request reached the backend, so a double send
        // also fails. The message is read back from the request's serviceRequestInfo field.
        assertEquals("Where are my points?", backend.serviceRequests.single()["serviceRequestInfo"])
    }

    @Test
    fun theTransactionsLinkListsTheMembersTransactions() {
        logIn(launch(StarterActivity::class.java))

        val transactions = open("accountbalance/payback")
        assertEquals(AccountBalanceListActivity::class.java, transactions.javaClass)
        // A header and the member's three transactions
        assertEquals(4, views(transactions.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is AccountBalanceTransactionsPaybackListAdapter }.adapter!!.itemCount)
        // The whole list of texts is the assertion message, so a failure shows what the screen
        // held.
        assertTrue(texts(transactions).toString(), texts(transactions).containsAll(listOf("Purchase 1", "+100 points")))
    }

    @Test
    fun theBalanceLinkShowsThePoints() {
        logIn(launch(StarterActivity::class.java))

        val balance = open("accountbalance/detail")
        assertEquals(AccountBalanceDetailActivity::class.java, balance.javaClass)
        // The balance must be one whole TextView text, with its thousands separator.
        assertTrue(texts(balance).contains("1,250 points"))
    }

    @Test
    fun theBalanceOverviewShowsTheRedeemablePointsWithTheirLegend() {
        logIn(launch(StarterActivity::class.java))

        val texts = texts(open("accountbalance/detail"))
        // If the legend headline is missing, indexOf gives -1 and +1 reads texts[0]. The
        // comparison then fails rather than throwing.
        assertTrue(texts.contains("1,250 points redeemable"))
        // Each legend entry's headline stands above its text
        assertEquals("Points you can redeem now.", texts[texts.indexOf("Redeemable points") + 1])
    }

    @Test
    fun theTransactionsHeadersAboutButtonOpensTheBalanceOverviewWithItsLegend() {
        logIn(launch(StarterActivity::class.java))
        val transactions = open("accountbalance/payback")
        val header = transactionsRow(transactions, 0)
        // Attaching the unattached header row to the activity lets it be laid out and shown.
        // isShown and tap need a view in a window.
        transactions.addContentView(header, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        // No points expire: the header shows the balance and no expiring amount
        assertEquals(listOf("1,250", "points"), views(header).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }.take(2))
        // The word expiring is searched for within each visible text, so any wording that contains
        // it fails the check.
        assertTrue(views(header).none { it is TextView && it.isShown && "expiring" in it.text })
        // tap sends touches to whatever the window shows at the button's centre, so it also fails
        // if another view covers the button.
        tap(views(header).filterIsInstance<Button>().single { it.text == "About your points" })

        // follow picks up the activity that the tap started from the transactions screen.
        val balance = follow(transactions)
        assertEquals(AccountBalanceDetailActivity::class.java, balance.javaClass)
        assertTrue(texts(balance).containsAll(listOf("How points work", "You collect points with your purchases at partners and redeem them for rewards.")))
    }

    @Test
    fun changedDataIsSavedAndReadBackAndAnInvalidEntryShowsItsError() {
        logIn(launch(StarterActivity::class.java))
        val changeData = open("more/datachange")
        // Finds a field by its current text or by its error text, because empty fields show only
        // an error. single fails if two fields match, for instance two fields holding the same
        // value.
        fun input(text: String) = views(changeData.window.decorView).filterIsInstance<TextInputLayout>().single { it.editText!!.text.toString() == text || it.error == text }
        // The Save item is taken from the binding's toolbar menu, so its visibility can be read
        // directly.
        val save = binding<AccountChangeDataActivityBinding>(changeData).toolbar.menu.findItem(R.id.action_save)
        // Nothing changed yet: no Save is offered
        assertFalse(save.isVisible)

        // The seeded member has no district or phone numbers: the form shows their errors and can't be saved.
        input("Please enter your district.").editText!!.setText("Centro")
        input("Please enter a valid phone number.").editText!!.setText("+525512345678")
        input("Please enter a valid mobile number.").editText!!.setText("+525587654321")
        // The zip field is found by the seeded value 80331 before it is changed.
        val zipCode = input("80331")
        // Four digits are too short. The zip field gets the no-postal-code error, and Save stays
        // hidden even though other fields have changed.
        zipCode.editText!!.setText("8033")
        idle()
        assertEquals(changeData.getString(R.string.mypayback_error_no_postal_code), zipCode.error)
        assertFalse(save.isVisible)

        // With a five-digit zip and a changed street, the form is valid and Save appears.
        zipCode.editText!!.setText("80333")
        input("Hauptstrasse").editText!!.setText("Marktplatz")
        idle()
        assertTrue(save.isVisible)
        // clickMenuItem hands the item to the activity's menu handling directly, without a touch
        // on the toolbar.
        shadowOf(changeData).clickMenuItem(R.id.action_save)
        idle()
        // The saved zip is read from the member's postal address in the backend.
        assertEquals("80333", backend.members.getValue("1000000001").postalAddress["zipCode"])
        // Opening the screen anew shows values read back from the backend, including district and
        // phone from the first round of edits.
        assertTrue(texts(open("more/datachange")).containsAll(listOf("Marktplatz", "80333", "Centro", "+525512345678")))
    }

    @Test
    fun westOfUtcTheDateOfBirthPickedStaysThatDay() {
        val zone = TimeZone.getDefault()
        // The zone is set before login, so every date the app converts in this test uses a zone
        // behind UTC. The finally restores the process-wide default for the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"))
        try {
            logIn(launch(StarterActivity::class.java))
            // The cast gives access to supportFragmentManager, where the date picker is found.
            val changeData = open("more/datachange") as FragmentActivity
            val dateOfBirth = binding<AccountChangeDataActivityBinding>(changeData).input5
            // The shown date is the baseline. Material date picker selections are UTC midnights,
            // so a conversion through a zone west of UTC can land a day early. The final
            // assertEquals would catch that.
            val shown = dateOfBirth.text.toString()
            dateOfBirth.performClick()
            idle()
            // The picker opens at the stored date; its OK keeps that day
            val picker = changeData.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
            // The picker's confirm button is looked up in its dialog and clicked without changing
            // the selection.
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            idle()
            assertEquals(shown, dateOfBirth.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aTransactionOpensItsDetails() {
        logIn(launch(StarterActivity::class.java))
        val transactions = open("accountbalance/payback")
        // Row 1 is the first transaction, because row 0 is the header. The row is in no window, so
        // performClick runs its click listener directly.
        transactionsRow(transactions, 1).performClick()

        // follow picks up the details activity that the row's click started.
        val details = follow(transactions)
        assertEquals(AccountBalanceTransactionDetailsActivity::class.java, details.javaClass)
        assertTrue(texts(details).containsAll(listOf("Transaction details", "Market", "Purchase 1", "April 1, 2021", "+100 points")))
    }

    @Test
    fun aTransactionWithoutDetailsIsListedWithItsPartner() {
        // The entry is added to the shared member's list before login, so the app loads it with
        // the others.
        val transactions = backend.members.getValue("1000000001").transactions
        // Inserted at 0, the entry becomes row 1, right after the header. Its empty
        // accountTransactionDetails list is the case under test.
        transactions.add(0, mapOf(
            "partner" to mapOf("partnerShortName" to "market", "partnerDisplayName" to "Market"),
            "effectiveDate" to "2021-04-05T10:00:00+02:00", "receiptNumber" to "R5", "alias" to mapOf("alias" to "1234567890"),
            "eventCategory" to 1, "eventDetailsSupported" to 1, "accountTransactionDetails" to emptyList<Any>()
        ))
        try {
            logIn(launch(StarterActivity::class.java))
            val row = transactionsRow(open("accountbalance/payback"), 1)
            // Without details, the row must still show the partner's display name.
            assertTrue(views(row).filterIsInstance<TextView>().any { it.text.toString() == "Market" })
        } finally {
            // removeAt(0) takes out exactly the entry added, leaving the member's transactions as
            // they were for later tests.
            transactions.removeAt(0)
        }
    }

    @Test
    fun theRewardDrawerShowsItsBannersAndCategories() {
        logIn(launch(StarterActivity::class.java))
        // The cast gives access to the fragment manager that holds the reward drawer.
        val transactions = open("accountbalance/payback") as AccountBalanceListActivity

        // The drawer is the fragment in the bottom sheet container, and its binding is read from
        // that fragment's view.
        val drawer = DataBindingUtil.getBinding<RewardDrawerFragmentBinding>(
            transactions.supportFragmentManager.findFragmentById(R.id.bottom_sheet_fragment_container)!!.requireView())!!
        // No points expire: the subline doesn't say '0P expire soon'
        assertEquals(listOf("Redeem them for rewards", "You have 1,250P", "Rewards", "To the reward shop"),
            listOf(drawer.sublineText, drawer.headlineText, drawer.title, drawer.actionButton).map { it.text.toString() })
        // The category slider's adapter must hold the backend's categories in their order.
        assertEquals(listOf("Travel", "Home"), (drawer.recyclerView.adapter as RewardDrawerCategorySliderAdapter).categories.map { it.name })
        val banners = drawer.viewPager.adapter as RewardDrawerBannerSliderAdapter
        // distinct() drops repeated targets, so the check holds however many banner pages share
        // one link.
        assertEquals(listOf("https://rewards.example/banner1", "https://rewards.example/banner2"), banners.pages.map { it.targetUrl }.distinct())

        // The drawer sets its sheet up a second after its categories came; its button opens the reward shop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A real touch on the button is dispatched after the one-second wait, once the sheet is
        // set up.
        tap(drawer.actionButton)
        // nextStartedActivity takes the intent the transactions activity started, without
        // following it, and checks that it names the in-app browser.
        assertEquals(InAppBrowserActivity::class.java.name, shadowOf(transactions).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHeadlineThatNamesTheExpiringPointsFirstEnlargesBothAmounts() {
        // The backend's copy of the drawer file is edited so that {%2} comes first. The finally
        // puts the original text back for later tests.
        val file = backend.files.getValue("reward_drawer_mx.json")
        backend.files["reward_drawer_mx.json"] = file.replace("You have {%1}", "{%2} expire, you have {%1}")
        try {
            logIn(launch(StarterActivity::class.java))
            val transactions = open("accountbalance/payback") as AccountBalanceListActivity
            val headline = DataBindingUtil.getBinding<RewardDrawerFragmentBinding>(
                transactions.supportFragmentManager.findFragmentById(R.id.bottom_sheet_fragment_container)!!.requireView())!!.headlineText.text as Spanned
            // Here {%2} became 0P and {%1} became 1,250P: the headline's expiring amount and its
            // balance.
            assertEquals("0P expire, you have 1,250P", headline.toString())
            // The text covered by each RelativeSizeSpan is collected. Both amounts must be
            // enlarged even when the expiring one comes first, and the set ignores span order.
            assertEquals(setOf("0P", "1,250P"), headline.getSpans(0, headline.length, RelativeSizeSpan::class.java)
                .map { headline.substring(headline.getSpanStart(it), headline.getSpanEnd(it)) }.toSet())
        } finally {
            backend.files["reward_drawer_mx.json"] = file
        }
    }
}
