/*
 * Hosts the shopping list screen. onCreate injects dependencies, attaches helper fragments, binds
 * the view model to the layout and loads items from the DAO. The observer on those items is live
 * only between onResume and onPause. The share menu builds plain text from the open items and
 * opens a chooser. A touch outside a focused text field hides the keyboard.
 */
package de.jaltavo.app.shoppinglist.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.tracking.AppHelpers
import de.jaltavo.app.shoppinglist.databinding.ShoppingListActivityBinding
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.util.UiUtil
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * Shopping list activity.
 */
class ShoppingListActivity : BaseActivity() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    /**
     * Supplies the ReloginHelper instance; get() is called once in each onCreate, when the
     * fragment is added.
     */
    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    /**
     * Created lazily on first access, using viewModelFactory.
     */
    private val viewModel: ShoppingListViewModel by viewModels { viewModelFactory }

    override fun isHomeAsUpEnabled(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checks only the first touch of a gesture. Every event still goes on to super below, so
        // the touched view receives it as usual.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)

                // Raw coordinates are screen-based, which matches the global visible rect of the
                // focused field.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    UiUtil.hideKeyboard(view, true)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Injection has to run before the injected helper fields are used in the fragment transaction
     * below.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the fields of the activity.
        (Injector.injectorMap.getValue(ShoppingListComponent::class.java) as ShoppingListComponent)
            .activityInjector.inject(this@ShoppingListActivity)

        super.onCreate(savedInstanceState)

        // Add helper fragments
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Helper fragments restored from saved state are replaced by the injected instances.
        supportFragmentManager.findFragmentByTag(SnackbarHelper::class.java.canonicalName)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentByTag(ProgressDialogMvvmHelper::class.java.canonicalName)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName)?.let { transaction.remove(it) }
        transaction.add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
        transaction.add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
        transaction.add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
        // Runs the transaction at once, so the helpers are attached before the layout is set; a
        // commit after state saving is allowed.
        transaction.commitNowAllowingStateLoss()

        val binding: ShoppingListActivityBinding = DataBindingUtil.setContentView(this, R.layout.shopping_list_activity)
        // The layout's bindings read from this view model.
        binding.viewModel = viewModel

        val toolbar = binding.topAppBar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Load the list items.
        viewModel.items = viewModel.shoppingItemRepository.shoppingListDatabase.shoppingItemDao.getAllItems()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shopping_list_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share action is handled here; every other menu id goes to the base class.
        return if (item.itemId == R.id.action_share) {
            // Build the shared text from the open items
            val builder = StringBuilder()
            builder.append(viewModel.resourceHelper.getString(R.string.shoppinglist_share_prefil_text))
            builder.append("\n")
            // Only ITEM rows are included, so DONE rows and other types are left out. The result
            // is the prefix, a blank line, then one line of bullet and item text for each open
            // item.
            for (listItem in viewModel.observable.shoppingListPayload.items) {
                if (listItem.shoppingItemViewType == ShoppingListPayload.ShoppingItemViewType.ITEM) {
                    builder.append("\n")
                    builder.append(viewModel.resourceHelper.getString(R.string.shoppinglist_share_bullets))
                    builder.append(" ")
                    builder.append(listItem.shoppingItemEntity?.text)
                }
            }
            viewModel.shoppingListTrackingHelper.trackItemAction(R.string.shopping_list_adb_shoplistshare, null)
            val shareHelper = viewModel.shareHelper
            val subject = viewModel.resourceHelper.getString(R.string.shoppinglist_share_email_subject)
            val text = builder.toString()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The subject extra is attached only when the subject string is not blank; the text
            // extra is always attached.
            if (!StringUtils.isNullOrBlank(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            intent.putExtra(Intent.EXTRA_TEXT, text)
            val chooser = Intent.createChooser(intent, null)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Started through the share helper's context rather than this activity, with
            // FLAG_ACTIVITY_NEW_TASK added to the chooser.
            shareHelper.context.startActivity(chooser)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val trackerDelegate = viewModel.shoppingListTrackingHelper.trackerDelegate
        AppHelpers.trackPage(trackerDelegate, R.string.shopping_list_adb_list, trackerDelegate)
        // observeForever ignores the lifecycle, so onPause must remove this same observer. If
        // items is null, nothing is observed.
        viewModel.items?.observeForever(viewModel.observerShoppingItems)
    }

    override fun onPause() {
        super.onPause()
        // Must pass the same observer instance that onResume added, or it stays registered.
        viewModel.items?.removeObserver(viewModel.observerShoppingItems)
    }

    companion object
}
