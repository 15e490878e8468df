/*
 * Shows the detail page for one online-shopping partner, named by the short name that createIntent
 * puts into the intent. onCreate injects dependencies, adds the snackbar and relogin helper
 * fragments on first creation, and then observes the view model. Detail items feed the adapter,
 * and loading state rewrites the jump-to-shop rows. URLs are copied to the clipboard or opened in
 * an in-app or system browser. The view model loads the partner at creation and again after one
 * particular activity result, and the screen is tracked on every resume.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingDetailItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailActivityBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import mx.payback.client.android.R

@Suppress("TooManyFunctions")
class OnlineShoppingDetailActivity : BaseActivity() {

    companion object {
        /**
         * The extra key here must match the one partnerShortName reads back.
         */
        fun createIntent(context: Context, partnerShortName: String) = Intent(context, OnlineShoppingDetailActivity::class.java).apply {
            putExtra("PARTNER_SHORT_NAME", partnerShortName)
        }
    }

    private val viewModel: OnlineShoppingDetailViewModel by viewModels { viewModelFactory }

    @Suppress("DEPRECATION")
    private val partnerShortName: String by lazy {
        intent.getStringExtra("PARTNER_SHORT_NAME")
            ?: error("No partner short name provided")
    }

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var reloginHelper: ReloginHelper

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var urlBuilder: UrlBuilder

    /**
     * setContentView runs only on the first read of binding, which happens at the recycler view
     * setup in onCreate.
     */
    private val binding: OnlineShoppingDetailActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.online_shopping_detail_activity)
    }

    private val adapter: OnlineShoppingDetailAdapter by lazy {
        OnlineShoppingDetailAdapter(viewModel, resourceHelper, viewModel::onJtsButtonClicked, urlBuilder)
    }

    private val toolbarEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(OnlineShoppingComponent::class.java) as OnlineShoppingComponent)
            .activityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the helper fragments itself, so adding them
        // again would create duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(reloginHelper, ReloginHelper::class.java.canonicalName)
            }.commit()
        }

        viewModel.detailItems.observe(this, { items -> adapter.items = items })

        viewModel.jumpToShopMessage.observe(this, { url ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The URL serves as both the clip label and the copied text.
            val clip = ClipData.newPlainText(url, url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, resourceHelper.getString(R.string.onlineshopping_detail_deal_copy_success), Toast.LENGTH_SHORT)
                .show()
        })

        viewModel.jtsLoading.observe(this, { isLoading ->
            val loading = isLoading == true
            // Only JumpToShop rows are rebuilt, keeping their shop and button type. For example,
            // the list [header, JumpToShop(isLoading=false)] with the emission true becomes [the
            // same header, JumpToShop(isLoading=true)].
            adapter.items = adapter.items.map { oldItem ->
                if (oldItem is OnlineShoppingDetailItem.JumpToShop) {
                    OnlineShoppingDetailItem.JumpToShop(
                        digitalShop = oldItem.digitalShop,
                        buttonType = oldItem.buttonType,
                        isLoading = loading
                    )
                } else {
                    oldItem
                }
            }
        })

        viewModel.inAppBrowserUrl.observe(this, { url ->
            val requiredUrl = checkNotNull(url)
            val intent = navigator.createInAppBrowserIntent(
                context = this,
                config = InAppBrowserIntentConfig(
                    uri = Uri.parse(requiredUrl),
                    partnerShortName = partnerShortName
                )
            )
            startActivity(intent)
        })

        viewModel.systemBrowserUrl.observe(this, { url ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OnlineShoppingDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@OnlineShoppingDetailActivity.adapter
        }

        setSupportActionBar(binding.topAppBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // This runs on every onCreate, including after a configuration change.
        viewModel.onInitialized(partnerShortName)

        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the details when request 1002 comes back with result 97322
        if (requestCode == 1002 && resultCode == 97322) {
            // The reload reuses the same partner short name as the first load.
            viewModel.onInitialized(partnerShortName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on each resume, so it runs again after returning from a browser opened
        // here.
        viewModel.trackScreen(partnerShortName)
    }

    override fun isToolbarVisible(): Boolean {
        // This always returns true, because toolbarEnabled is never reassigned.
        return toolbarEnabled
    }
}
