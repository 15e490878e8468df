/*
 * Finishes hiding a layout once its animation ends. The animation is cleared, the layout becomes
 * GONE, and its height is set back to WRAP_CONTENT.
 */
package app.ui.coupons.ads.events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import de.jaltavo.core.ui.animation.AnimationListener;

public final class AdvertisementAreaHideListener implements AnimationListener {
	public final RelativeLayout layout;


	public AdvertisementAreaHideListener(RelativeLayout layout) {
		this.layout = layout;
	}


	@Override
	public final void onAnimationFinished() {
		RelativeLayout likeButtonLayout = this.layout;
		likeButtonLayout.clearAnimation();
		likeButtonLayout.setVisibility(View.GONE);

		ViewGroup.LayoutParams params = likeButtonLayout.getLayoutParams();
		// The params object is changed in place without requestLayout, so the new height applies
		// at the next layout pass.
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}


}
