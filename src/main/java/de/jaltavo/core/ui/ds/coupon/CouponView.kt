/*
 * A FrameLayout that shows a coupon from an Entity through data binding and drives a MotionLayout
 * through its activation animations. Assigning entity rebinds the layout, resets alphas, progress
 * and transition to a baseline, picks the starting transition and reinstalls the click listeners.
 * Tapping an activate button plays the current transition to its end, waits for it, then calls
 * onActivateClicked. animateActivationSucceeded then plays two phases, progress to check and check
 * to redeem button, and is the only place that clears the tap guard. Coroutines run on Main in the
 * view's own scope, which is cancelled on detach and recreated on reattach.
 */
package de.jaltavo.core.ui.ds.coupon

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.motion.widget.MotionLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import de.jaltavo.core.ui.databinding.CouponViewBinding
import de.jaltavo.core.ui.ext.awaitTransitionComplete

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import mx.payback.client.android.R

public class CouponView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0), CoroutineScope {
  /**
   * This is a var so onAttachedToWindow can replace it after detach cancels the job. SupervisorJob
   * keeps one failed child from cancelling its siblings, and Main lets children touch views.
   */
  override var coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

  private lateinit var binding: CouponViewBinding

  /**
   * Set on an activate tap and cleared only after animateActivationSucceeded finishes; assigning a
   * new entity leaves it unchanged.
   */
  private var isAnimatingActivation: Boolean = false

  init {
    // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
    binding = CouponViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * The initial value does not go through the setter, so the views keep their layout defaults
   * until the first assignment.
   */
  @ExperimentalCoroutinesApi
  public var entity: Entity = Entity(
    redeemType = RedeemType.Online(""),
    partnerLogo = ImageUri(Uri.EMPTY),
  )
    set(value) {
      field = value
      binding.entity = value
      // Applies binding expressions now, before setupView below overrides alpha, progress and
      // transitions.
      binding.executePendingBindings()

      setupView(value)
      // setOnClickListener keeps one listener per view, so each assignment replaces the old
      // listeners with ones capturing the new entity.
      setupClickListeners(value)
    }

  @ExperimentalCoroutinesApi
  private fun setupClickListeners(entity: Entity) {
    binding.notActivatedButton.setOnClickListener {
      // Ignores further taps while an activation animation is in flight.
      if (isAnimatingActivation.not()) {
        isAnimatingActivation = true
        binding.motionContainer.apply {
          // launch is the view's own scope; the apply receiver makes transitionToEnd and
          // awaitTransitionComplete act on motionContainer.
          launch {
            binding.newText.visibility = View.GONE
            transitionToEnd()
            awaitTransitionComplete()
            // Runs only after the transition chosen by setupTransitions has finished.
            entity.onActivateClicked(this@CouponView)
          }
        }
      }
    }
    // Same sequence as the not-activated button, playing whichever transition setupTransitions
    // selected for golden coupons.
    binding.goldenButton.setOnClickListener {
      if (isAnimatingActivation.not()) {
        isAnimatingActivation = true
        binding.motionContainer.apply {
          launch {
            binding.newText.visibility = View.GONE
            transitionToEnd()
            awaitTransitionComplete()
            entity.onActivateClicked(this@CouponView)
          }
        }
      }
    }
  }

  private fun setupIncentivation(entity: Entity) {
    // Each pair is a start-inclusive, end-exclusive character range enlarged to 32dp; for text
    // "20x points" and pair (0, 3), "20x" is enlarged. Out-of-range offsets make setSpan throw.
    binding.incentivation.text = SpannableString(entity.incentivation.text).apply {
      entity.incentivation.hightlightPositions.forEach {
        setSpan(
          AbsoluteSizeSpan(32, true),
          it.first,
          it.second,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
      }
    }
  }

  private fun setupTransitions(entity: Entity) {
    // For activated coupons, selects the matching check-to-button transition and shows the check
    // icon; progress is set to 1 further down, so the layout rests at that transition's end.
    when (entity.redeemType) {
      is RedeemType.Offline -> {
        if (entity.isActivated) {
          binding.motionContainer.setTransition(R.id.transition_from_not_activated_offline_check_to_offline_button)
          binding.checkIcon.alpha = 1f
        }
        binding.redeemOfflineButton.text = entity.redeemType.redeemOfflineText
      }
      is RedeemType.OfflineAndOnline -> {
        if (entity.isActivated) {
          binding.motionContainer.setTransition(R.id.transition_from_not_activated_offline_check_to_offline_and_online_button)
          binding.checkIcon.alpha = 1f
        }
        binding.redeemOfflineButton.text = entity.redeemType.redeemOfflineText
        binding.redeemOnlineButton.text = entity.redeemType.redeemOnlineText
      }
      is RedeemType.Online -> {
        if (entity.isActivated) {
          binding.motionContainer.setTransition(R.id.transition_from_not_activated_online_check_to_online_button)
          binding.checkIcon.alpha = 1f
        }
        binding.redeemOnlineButton.text = entity.redeemType.redeemOnlineText
      }
    }

    // Priority is preview, then activated, then golden, then plain. A preview replaces any
    // transition chosen above, even for an activated coupon.
    if (entity.previewText != null) {
      binding.motionContainer.setTransition(R.id.transition_preview)
      binding.notActivatedButton.text = entity.previewText
      binding.notActivatedButton.alpha = 1f
    } else if (entity.isActivated) {
      // Jumps to the end of the check-to-button transition set above, showing the redeem buttons.
      binding.motionContainer.progress = 1f
    } else if (entity.isGolden) {
      binding.motionContainer.setTransition(R.id.transition_from_golden_button_to_progress)
    } else {
      binding.motionContainer.setTransition(R.id.transition_from_not_activated_button_to_progress)
    }
  }

  @ExperimentalCoroutinesApi
  private fun setupView(entity: Entity) {
    // Resets views to a hidden baseline so state left by a previous entity does not carry over.
    binding.notActivatedButton.alpha = 0.0f
    binding.goldenButton.alpha = 0.0f
    binding.newText.alpha = MediaSessionCompat.getFloatDimen(context, R.dimen.ds_alpha_60)
    // this.entity already equals the argument, because the setter assigns field before calling
    // setupView.
    if (this.entity.isActivated) {
      binding.motionContainer.progress = 1.0f
    } else {
      binding.redeemOfflineButton.alpha = 0.0f
      binding.redeemOnlineButton.alpha = 0.0f
      binding.motionContainer.progress = 0.0f
    }
    binding.checkIcon.alpha = 0.0f
    // Neutral transition; setupTransitions replaces it for every entity.
    binding.motionContainer.setTransition(R.id.transition_reset)
    setupIncentivation(entity)
    binding.partnerLogo.loadImage(entity.partnerLogo)
    setupTransitions(entity)

    // The "new" label is hidden when its text is null or empty, or when the coupon is already
    // activated.
    binding.newText.visibility = if (entity.newText.isNullOrEmpty() || entity.isActivated) View.GONE else View.VISIBLE
    if (entity.fastMovingConsumerGoods != null) {
      binding.fastMovingConsumerGoodsImage.visibility = View.VISIBLE
      binding.fastMovingConsumerGoodsImage.loadImage(entity.fastMovingConsumerGoods)
    } else {
      binding.fastMovingConsumerGoodsImage.visibility = View.GONE
    }

    if (entity.eSupplement != null) {
      binding.eSupplementImage.visibility = View.VISIBLE
      binding.eSupplementImage.loadImage(entity.eSupplement)
    } else {
      binding.eSupplementImage.visibility = View.GONE
    }
  }

  /**
   * Reads entity when the coroutine runs, so it uses the current coupon. The guard is cleared once
   * the suspending sequence returns.
   */
  public fun animateActivationSucceeded() {
    binding.motionContainer.apply {
      launch {
        if (entity.isGolden) {
          animateActivationSucceededGolden(this@apply)
        } else {
          animateActivationSucceededNotActivated(this@apply)
        }

        isAnimatingActivation = false
      }
    }
  }

  /**
   * The first phase is awaited. The second, check to button, is only started, so the function
   * returns while it is still playing.
   */
  @ExperimentalCoroutinesApi
  public suspend fun animateActivationSucceededGolden(
    couponLayout: MotionLayout,
  ) {
    when (entity.redeemType) {
      is RedeemType.Offline -> {
        couponLayout.setTransition(R.id.transition_from_golden_progress_to_offline_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
      is RedeemType.Online -> {
        couponLayout.setTransition(R.id.transition_from_golden_progress_to_online_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
      is RedeemType.OfflineAndOnline -> {
        couponLayout.setTransition(R.id.transition_from_golden_progress_to_offline_and_online_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
    }

    // The second phase starts from the check state reached by the first phase.
    when (entity.redeemType) {
      is RedeemType.Offline -> {
        couponLayout.setTransition(R.id.transition_from_golden_offline_check_to_offline_button)
        couponLayout.transitionToEnd()
      }
      is RedeemType.Online -> {
        couponLayout.setTransition(R.id.transition_from_golden_online_check_to_online_button)
        couponLayout.transitionToEnd()
      }
      is RedeemType.OfflineAndOnline -> {
        couponLayout.setTransition(R.id.transition_from_golden_offline_check_to_offline_and_online_button)
        couponLayout.transitionToEnd()
      }
    }
  }

  /**
   * Mirrors the golden variant with the not-activated transition set.
   */
  @ExperimentalCoroutinesApi
  public suspend fun animateActivationSucceededNotActivated(
    couponLayout: MotionLayout,
  ) {
    when (entity.redeemType) {
      is RedeemType.Offline -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_progress_to_offline_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
      is RedeemType.Online -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_progress_to_online_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
      is RedeemType.OfflineAndOnline -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_progress_to_offline_and_online_check)
        couponLayout.transitionToEnd()
        couponLayout.awaitTransitionComplete()
      }
    }

    // These ids match the ones setupTransitions selects for activated coupons, so assigning an
    // activated entity later shows the same end state.
    when (entity.redeemType) {
      is RedeemType.Offline -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_offline_check_to_offline_button)
        couponLayout.transitionToEnd()
      }
      is RedeemType.Online -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_online_check_to_online_button)
        couponLayout.transitionToEnd()
      }
      is RedeemType.OfflineAndOnline -> {
        couponLayout.setTransition(R.id.transition_from_not_activated_offline_check_to_offline_and_online_button)
        couponLayout.transitionToEnd()
      }
    }
  }

  /**
   * Member extension, callable only inside CouponView. It loads with fit-center and a cross-fade,
   * and adds placeholder and error drawables only when the ImageUri supplies them.
   */
  public fun ImageView.loadImage(uri: ImageUri) {
    val builder = Glide.with(this@CouponView.context).load(uri.uri)
      .apply(uri.diskCacheStrategy)
      .apply(RequestOptions.fitCenterTransform())
      .transition(DrawableTransitionOptions.withCrossFade())

    uri.placeholderRes?.let {
      builder.placeholder(it)
    }

    uri.errorRes?.let {
      builder.error(it)
    }

    builder.into(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // isActive is false only after onDetachedFromWindow cancelled the job. A fresh context lets
    // launches after reattach run; on first attach the original context is kept.
    if (!isActive) {
      coroutineContext = Dispatchers.Main + SupervisorJob()
    }
  }

  /**
   * To avoid leakages, all Coroutines launched from the coroutineScope have to be cancelled
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancels the SupervisorJob and every child, including coroutines waiting on a transition.
    cancel()
  }

  /**
   * The whole Entity is also passed to the binding's entity variable; this class reads only some
   * of its fields directly.
   */
  public data class Entity(
    val redeemType: RedeemType,
    val partnerLogo: ImageUri,
    val eSupplement: ImageUri? = null,
    val activateNowText: String? = null,
    val expirationText: String? = null,
    val fastMovingConsumerGoods: ImageUri? = null,
    val incentivation: Incentivation = Incentivation("", emptyList()),
    val isActivated: Boolean = false,
    val isGolden: Boolean = false,
    val newText: String? = null,
    val previewText: String? = null,
    val showInfoIcon: Boolean = true,
    val sublineText: String? = null,
    val onCouponClicked: () -> Unit = {},
    val onActivateClicked: (CouponView) -> Unit = {},
    val onRedeemOfflineClicked: () -> Unit = {},
    val onRedeemOnlineClicked: () -> Unit = {},
  )

  /**
   * Sealed, so the when blocks over it need no else branch. Only Online requires non-null text.
   */
  public sealed class RedeemType {
    public data class Offline(val redeemOfflineText: String? = null) : RedeemType()
    public data class Online(val redeemOnlineText: String) : RedeemType()
    public data class OfflineAndOnline(
      val redeemOfflineText: String? = null,
      val redeemOnlineText: String? = null,
    ) : RedeemType()
  }

  /**
   * Pairs are character offsets into text, applied by setupIncentivation.
   */
  public data class Incentivation(
    val text: String,
    val hightlightPositions: List<Pair<Int, Int>>,
  )

  /**
   * By default the disk cache keeps the fetched source data; pass a different RequestOptions to
   * change caching.
   */
  public data class ImageUri(
    val uri: Uri,
    val diskCacheStrategy: RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA),
    val placeholderRes: Int? = null,
    val errorRes: Int? = null,
    val contentDescription: String = "",
  )

  public companion object

}
