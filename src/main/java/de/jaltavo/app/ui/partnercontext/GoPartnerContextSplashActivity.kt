/*
 * Shows a partner-context splash screen: it sets a gradient window background from the
 * PartnerContextConfig passed in the intent, hands that config and the trigger to the view model
 * and coordinators, and plays a three-keyframe ConstraintLayout animation. One shared ChangeBounds
 * drives the animation. Its end listener advances currentStep and applies the next keyframe
 * layout. The view model's retryEvent starts the sequence, and onCreate fires it once. The screen
 * finishes with a fade either two seconds after the last keyframe or at once on dismissEvent.
 * Build the intent with createIntent, because onCreate requires both extras.
 */
package de.jaltavo.app.ui.partnercontext

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import dagger.android.AndroidInjection
import de.jaltavo.app.databinding.GoPartnerContextSplashActivityBinding
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import javax.inject.Provider

class GoPartnerContextSplashActivity : BaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
        // Back exits with a slide-out-bottom animation and no enter animation.
        overridePendingTransition(0, mx.payback.client.android.R.anim.slide_out_bottom)
    }

    /**
     * Each step holds a layout whose constraints are cloned, plus the duration and interpolator
     * used for the transition into that layout.
     */
    enum class AnimationSteps(@LayoutRes val layout: Int, val duration: Long, val interpolator: Interpolator) {
        KEYFRAME_1(mx.payback.client.android.R.layout.go_partner_animation_keyframe_1, 0, LinearInterpolator()),
        KEYFRAME_2(mx.payback.client.android.R.layout.go_partner_animation_keyframe_2, 500, AccelerateDecelerateInterpolator()),
        KEYFRAME_3(mx.payback.client.android.R.layout.go_partner_animation_keyframe_3, 667, AccelerateDecelerateInterpolator())
    }

    val toolbarVisible = true

    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper
    @Inject lateinit var partnerContextCoordinator: PartnerContextCoordinator
    @Inject lateinit var partnerContextHelpingHandCoordinator: PartnerContextHelpingHandCoordinator
    @Inject lateinit var reloginHelperProvider: Provider<ReloginHelper>

    companion object {
        // Both extras are mandatory: onCreate and partnerContextConfig run checkNotNull on them,
        // which throws IllegalStateException if either is missing.
        fun createIntent(context: Context, config: PartnerContextConfig, partnerContextTrigger: PartnerContextTrigger): Intent {
            return Intent(context, GoPartnerContextSplashActivity::class.java).apply {
                putExtra(KEY_CONFIG, config)
                putExtra(KEY_TRIGGER, partnerContextTrigger)
            }
        }

        private const val KEY_CONFIG = "PartnerContextConfig"
        private const val KEY_TRIGGER = "Trigger"
    }

    val animationSteps = listOf(AnimationSteps.KEYFRAME_1, AnimationSteps.KEYFRAME_2, AnimationSteps.KEYFRAME_3)
    /**
     * Index into animationSteps of the keyframe last reached. Retries aim at currentStep + 1.
     */
    var currentStep = 0
    var boundsTransition = ChangeBounds()

    /**
     * The extra is read lazily on first access, so the check runs when the window background is
     * set, not at construction.
     */
    val configLazy = lazy { checkNotNull(intent?.extras?.get(KEY_CONFIG) as PartnerContextConfig?) }
    val partnerContextConfig: PartnerContextConfig by configLazy

    val viewModelLazy = viewModels<PartnerContextSplashViewModel> { viewModelFactory }
    val viewModel: PartnerContextSplashViewModel by viewModelLazy

    private lateinit var binding: GoPartnerContextSplashActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before anything below
        // uses them.
        AndroidInjection.inject(this)
        val trigger = checkNotNull(intent?.extras?.get(KEY_TRIGGER) as PartnerContextTrigger?)

        super.onCreate(savedInstanceState)

        // The isFinishing guard stops a second finish when the end-of-animation path has already
        // closed the screen.
        viewModel.dismissEvent.observe(this) {
            if (!isFinishing) {
                finish()
                overridePendingTransition(mx.payback.client.android.R.anim.pb_activity_fade_enter, mx.payback.client.android.R.anim.nothing)
            }
        }

        viewModel.retryEvent.observe(this) {
            // After a 1000 ms delay, animates toward the keyframe after currentStep. Starting from
            // 0, that is KEYFRAME_2. binding is only touched inside this posted block, after
            // setContentView has run.
            binding.root.postDelayed({
                transitionToLayout(boundsTransition, animationSteps[currentStep + 1].layout)
            }, 1000)
        }

        // Helper fragments are added only on first creation. After recreation the FragmentManager
        // restores them, so adding them again would create duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                    .add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                    .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                    .commit()
        }

        // Top-to-bottom gradient built from the config's colour resources.
        window.setBackgroundDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                getColor(partnerContextConfig.contextGradientStart),
                getColor(partnerContextConfig.contextGradientEnd))))

        binding = DataBindingUtil.setContentView(this, mx.payback.client.android.R.layout.go_partner_context_splash_activity)

        // The same config object is shared with the view model and the coordinator. The trigger
        // goes to the coordinator only.
        viewModel.observable.partnerConfig = partnerContextConfig
        partnerContextCoordinator.partnerContextConfig = partnerContextConfig
        partnerContextCoordinator.partnerContextTrigger = trigger
        partnerContextHelpingHandCoordinator.setFlapsHelpingHandPending(false)

        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(mx.payback.client.android.R.drawable.ic_clear_white_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Animation
        boundsTransition = ChangeBounds()
        // The first transition moves from step 0 to step 1, so it uses KEYFRAME_2's timing (500
        // ms, accelerate-decelerate).
        boundsTransition.interpolator = animationSteps[currentStep + 1].interpolator
        boundsTransition.duration = animationSteps[currentStep + 1].duration
        boundsTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                // Trace: on the end seen with currentStep 0, the step becomes 1 and KEYFRAME_2 is
                // applied with 500 ms. On the end seen with 1, the image is raised, the step
                // becomes 2 and KEYFRAME_3 runs for 667 ms. On the end seen with 2, closing is
                // scheduled.
                if (currentStep < animationSteps.size - 1) {
                    if (currentStep == 1) {
                        // Raises the image in its parent's child order so it draws above its
                        // siblings during the move to KEYFRAME_3.
                        binding.animation.image.bringToFront()
                    }

                    currentStep++
                    boundsTransition.interpolator = animationSteps[currentStep].interpolator
                    boundsTransition.duration = animationSteps[currentStep].duration
                    transitionToLayout(boundsTransition, animationSteps[currentStep].layout)
                } else {
                    // Holds the final keyframe for 2000 ms, then closes with a fade unless
                    // dismissEvent already finished the activity.
                    binding.root.postDelayed({
                        if (!isFinishing) {
                            finish()
                            overridePendingTransition(mx.payback.client.android.R.anim.pb_activity_fade_enter, mx.payback.client.android.R.anim.nothing)
                        }
                    }, 2000)
                }
            }
        })

        viewModel.apply {
            trackViewIn()
            // Starts the first animation step through the observer above
            retryEvent.value = null
        }
    }

    private fun transitionToLayout(bounds: ChangeBounds, @LayoutRes layout: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this, layout)

        // beginDelayedTransition must come before applyTo so the current bounds are captured. The
        // new constraints then animate with the given ChangeBounds.
        TransitionManager.beginDelayedTransition(binding.animation.root as ConstraintLayout, bounds)

        constraintSet.applyTo(binding.animation.root as ConstraintLayout)
    }

    override fun isToolbarVisible(): Boolean {
        return toolbarVisible
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button, shown as a clear icon, behaves like back and uses the same
            // slide-out exit.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
