package de.jaltavo.app.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.android.AndroidInjection
import de.jaltavo.app.MainNavGraphDirections
import de.jaltavo.app.databinding.MainActivityBinding
import de.jaltavo.app.deeplinks.DeeplinkManager
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.navigator.CardSelectionIntentConfig
import de.jaltavo.core.navigator.MainSection
import mx.payback.client.android.R
import javax.inject.Inject

/**
 * The main screen: feed, coupons and online shopping under a bottom navigation, and the card
 * button in its middle.
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    val viewModel by viewModels<MainViewModel> { viewModelFactory }

    lateinit var binding: MainActivityBinding

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.bottom_nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)

        viewModel.fabClickEvent.observe(this, Observer {
            navController.navigate(MainNavGraphDirections.NavigateToCardSelection(CardSelectionIntentConfig()))
        })

        // A link of the graph's deep links was opened by the navigation host already.
        if (savedInstanceState == null && !hasDeepLink(intent)) {
            showSection(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (hasDeepLink(intent)) navController.handleDeepLink(intent) else showSection(intent)
    }

    /**
     * A section's link that one of the main graph's destinations names (MainMatcher's coupon list
     * links, which come with the default directions) opens that destination.
     */
    private fun hasDeepLink(intent: Intent): Boolean = intent.data?.let { navController.graph.hasDeepLink(it) } == true

    /**
     * A section intent carries the action to take in the main graph; a deeplink without one is
     * resolved through the [DeeplinkManager].
     */
    private fun showSection(intent: Intent) {
        val actionId = intent.getIntExtra(KEY_SECTION_ACTION, 0)
        if (actionId != 0) {
            navController.navigate(actionId, intent.getBundleExtra(KEY_SECTION_ARGUMENTS))
        } else {
            intent.data?.let { uri ->
                deeplinkManager.resolveDeeplink(this, uri)?.let { startActivity(it) }
            }
        }
    }

    companion object {
        private const val KEY_SECTION_ACTION = "KEY_SECTION_ACTION"
        private const val KEY_SECTION_ARGUMENTS = "KEY_SECTION_ARGUMENTS"

        /**
         * Opens the main screen, on [section] when given; an open main screen is reused.
         */
        fun createIntent(context: Context, section: MainSection?): Intent =
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                section?.let {
                    putExtra(KEY_SECTION_ACTION, it.navDirections.actionId)
                    putExtra(KEY_SECTION_ARGUMENTS, it.navDirections.arguments)
                    data = it.uri
                }
            }
    }
}
