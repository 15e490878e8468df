/*
 * Hosts the detail screen of one redesigned coupon. onCreate injects from CouponComponent,
 * attaches the helper fragments once and binds the layout to CouponDetailViewModel. It then passes
 * the view model the coupon id from the intent. A HomeNotFound navigation event replaces this
 * screen with home.
 */
package de.jaltavo.app.coupon.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import de.jaltavo.app.coupon.databinding.CouponDetailActivityBinding
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject

/** Activity showing one coupon of the redesign, opened by id (ecoupons/<id>). */
class CouponDetailActivity : BaseActivity() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var reloginHelper: ReloginHelper

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: CouponDetailViewModel by viewModels { viewModelFactory }

    /**
     * Injection runs before super.onCreate so viewModelFactory is set before the viewModels
     * delegate reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(CouponComponent::class.java) as CouponComponent).activityInjector.inject(this)

        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // The snackbar and relogin helpers are added as fragments without a container. The
                // fragment manager restores them after recreation, so the null check keeps them
                // from being added twice.
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(reloginHelper, ReloginHelper::class.java.canonicalName)
            }
        }

        with(CouponDetailActivityBinding.inflate(layoutInflater)) {
            lifecycleOwner = this@CouponDetailActivity
            // With the activity set as lifecycle owner, the bound layout can observe the view
            // model's LiveData.
            viewModel = this@CouponDetailActivity.viewModel

            setContentView(this.root)

            setSupportActionBar(topAppBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // A coupon that is not listed leaves the screen for the home screen.
        viewModel.navigation.observe(this) {
            // checkNotNull fails fast if the navigation LiveData ever emits null.
            when (checkNotNull(it)) {
                CouponDetailViewModel.NavigateToDestinations.HomeNotFound -> {
                    startActivity(navigator.createHomeIntent(this))
                    finish()
                }
            }
        }

        // A missing couponId extra throws IllegalStateException here. newIntent always puts one.
        viewModel.onInitialized(checkNotNull(intent.getStringExtra(EXTRA_COUPON_ID)))
    }

    override fun onResume() {
        super.onResume()
        // Page tracking runs on every resume, not only on creation, so returning to the screen is
        // tracked again.
        viewModel.trackerDelegate.trackPage(titleResId = viewModel.titleResId)
    }

    companion object {
        private const val EXTRA_COUPON_ID = "couponId"

        fun newIntent(context: Context, couponId: String): Intent =
            Intent(context, CouponDetailActivity::class.java).putExtra(EXTRA_COUPON_ID, couponId)
    }
}
