/*
 * Shows one coupon as a card: the constructor injects the URL builder and analytics tracker
 * (except in edit mode), inflates the layout and binds its children once, and setCoupon then fills
 * them from a Coupon. The title's first number is enlarged, and the big image, partner logo and
 * FMCG logo are loaded with Glide from URL templates. The coupon's resources decide whether an
 * action button or an activate-soon text shows. Card and button clicks go through listener objects
 * given this view and the coupon. couponClick and actionButtonClick then send them to an
 * IClickCallback if one is set, otherwise post a CouponClickedEvent on the default EventBus.
 */
package de.jaltavo.coupon.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.greenrobot.event.EventBus;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker;
import de.jaltavo.core.ui.ext.IntExtKt;
import de.jaltavo.coupon.api.CouponUrlBuilder;
import de.jaltavo.coupon.data.converters.ConverterUtil;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.constants.ButtonColor;
import de.jaltavo.coupon.di.CouponLegacyComponent;
import de.jaltavo.coupon.ui.list.CouponClickedEvent;

import app.coupon.legacy.ActionButtonClickListener;
import app.coupon.legacy.CouponClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class CouponLegacyView extends FrameLayout {

	/**
	 * Shared across all instances; maps a coupon to its button, progress-colour and eye-catcher
	 * resource ids.
	 */
	public static final ConverterUtil CONVERTER_UTIL = new ConverterUtil();

	/**
	 * Value from getEyecatcherResource meaning the eye-catcher is shown but keeps its current
	 * background.
	 */
	private static final int DO_NOT_CHANGE_BACKGROUND = -1;
	/**
	 * Size factor for the enlarged number, so 14sp title text shows the number at about 20sp.
	 */
	private static final float RELATIVE_SPAN_SIZE_PROPORTION = 1.429f;
	/**
	 * Digits followed by optional groups of an apostrophe, comma or dot plus two or three digits:
	 * "1.000" and "12,50" match whole, while "1,5" matches only "1" because one digit cannot
	 * complete a group.
	 */
	private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+(?:[',.]\\d{2,3})*");

	/**
	 * When null, clicks are posted on the default EventBus instead.
	 */
	private IClickCallback mIClickCallback;
	/**
	 * Set by setCoupon; getPartnerLogoDescription, getProgressColorResource and the spinner tint
	 * read it, so they fail before the first bind.
	 */
	private Coupon mCoupon;

	@Inject
	public FirebaseAnalyticsTracker mFirebaseAnalyticsTracker;
	@Inject
	public CouponUrlBuilder mUrlBuilder;

	private Button mBtnAction;
	private TextView mBtnEyeCatcher;
	private CircularProgressIndicator mProgressBar;
	private ImageView mImgBigCouponImage;
	private ImageView mImgPartnerLogo;
	private ImageView mImgFmcgLogo;
	private TextView mTvTitle;
	private TextView mTvText;
	private TextView mTvValidText;
	private TextView mTvTextActionSoon;
	private TextView mTvCouponId;
	private MaterialCardView mCouponCardView;

	public CouponLegacyView(Context context) {
		this(context, null);
	}

	public CouponLegacyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CouponLegacyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        // isInEditMode() is true in the layout preview, so there both injected fields stay null.
        if (!isInEditMode()) {
            Injector.INSTANCE.get(CouponLegacyComponent.class).inject(this);
        }
		init(context);
	}

	/**
	 * Must run after inflateView, since before inflation every lookup returns null.
	 */
	private void bindViews() {
		mCouponCardView = findViewById(R.id.coupon_card_view);
		mImgBigCouponImage = findViewById(R.id.ve_ecoupon_img_promotion);
		mTvTitle = findViewById(R.id.ve_ecoupon_title_value);
		mTvText = findViewById(R.id.ve_ecoupon_text);
		mBtnAction = findViewById(R.id.ve_ecoupon_btn_activate);
		mTvTextActionSoon = findViewById(R.id.ve_ecoupon_tv_activate_soon);
		mImgPartnerLogo = findViewById(R.id.ve_ecoupon_img_logo);
		mImgFmcgLogo = findViewById(R.id.ve_ecoupon_img_fmcg);
		mTvValidText = findViewById(R.id.ve_ecoupon_validity);
		mTvCouponId = findViewById(R.id.ve_ecoupon_couponid);
		mBtnEyeCatcher = findViewById(R.id.ve_ecoupon_btn_eyecatcher);
		mProgressBar = findViewById(R.id.ve_ecoupon_progress);
	}

	/**
	 * Only the first match is enlarged; with no match the text is returned unstyled but still
	 * wrapped, and null stays null. For "Get 500 points plus 20", only "500" grows.
	 */
	private SpannableString enlargeNumber(String stringResult) {
		if (stringResult == null) {
			return null;
		}
		final Matcher matcher = NUMBER_PATTERN.matcher(stringResult);
		final SpannableString spannableString = new SpannableString(stringResult);
		if (matcher.find()) {
			spannableString.setSpan(new RelativeSizeSpan(RELATIVE_SPAN_SIZE_PROPORTION), matcher.start(), matcher.end(),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	private void inflateView(Context context) {
		// Passing true attaches the inflated root as a child of this FrameLayout.
		LayoutInflater.from(context).inflate(R.layout.coupon_legacy_view, this, true);
	}

	private void init(Context context) {
		// Children may draw beyond this view's bounds and padding.
		setClipChildren(false);
		setClipToPadding(false);
		inflateView(context);
		bindViews();
	}

	/**
	 * The spinner is shown only for activatable coupons and hidden otherwise, before the click is
	 * routed.
	 */
	public void actionButtonClick(final Coupon coupon) {
		enableActivationAnimation(coupon.isActivatable());
		if (mIClickCallback == null) {
			EventBus.getDefault().post(new CouponClickedEvent(coupon, CouponClickedEvent.ClickType.ButtonClick));
		} else {
			mIClickCallback.click(coupon, CouponClickedEvent.ClickType.ButtonClick);
		}
	}

	/**
	 * Routes like actionButtonClick but with the CouponClick type and without touching the
	 * spinner.
	 */
	public void couponClick(final Coupon coupon) {
		if (mIClickCallback == null) {
			EventBus.getDefault().post(new CouponClickedEvent(coupon, CouponClickedEvent.ClickType.CouponClick));
		} else {
			mIClickCallback.click(coupon, CouponClickedEvent.ClickType.CouponClick);
		}
	}

	public void enableActivationAnimation(final boolean enable) {
		if (enable) {
			mProgressBar.setVisibility(VISIBLE);
			int progressColorResourceId = getProgressColorResource();
			// A resource id of 0 or one equal to ButtonColor.NONE's code leaves the drawable's
			// current tint unchanged.
			if (progressColorResourceId != 0 && progressColorResourceId != ButtonColor.NONE.getCode()) {
				final Drawable progressBarDrawable = mProgressBar.getIndeterminateDrawable();
				progressBarDrawable.setColorFilter(getContext().getColor(progressColorResourceId),
												   PorterDuff.Mode.SRC_IN);
			}
		} else {
			mProgressBar.setVisibility(GONE);
		}
	}

	@NonNull
	public CharSequence getPartnerLogoDescription() {
		// The first partner display name, or "" when the list is empty; used as the partner logo's
		// content description.
		return mCoupon.getPartnerDisplayNameList().isEmpty()
			? ""
			: mCoupon.getPartnerDisplayNameList().get(0);
	}

	public int getProgressColorResource() {
		return CONVERTER_UTIL.getButtonColorResource(mCoupon);
	}

	public void setButtonEnabled(boolean enabled) {
		mBtnAction.setEnabled(enabled);
	}

	public void setCoupon(Coupon coupon, @InflationContext int contextType) {

		// Every visibility, text and listener below is set again on each call, so one view can be
		// rebound to another coupon.
		mCoupon = coupon;

		mTvCouponId.setText(coupon.getCouponID());

		mTvTitle.setText(enlargeNumber(coupon.getTitle()));

		String imgBigCouponId = coupon.getBigCouponImageId();
		// The big image is hidden when there is no id or the view sits in a FEED context.
		if (StringUtils.isNullOrBlank(imgBigCouponId) || contextType == InflationContext.FEED) {
			mImgBigCouponImage.setVisibility(View.GONE);
		} else {
			mImgBigCouponImage.setVisibility(View.VISIBLE);
			RequestManager requestManager = Glide.with(getContext());
			// The config entry is called with the current environment and returns the URL template
			// string.
			String urlTemplate = (String) mUrlBuilder.getUrlConfig().getPayback().getUrlBigCouponImage()
				.invoke(mUrlBuilder.getEnvironment());
			// a template with a %s placeholder takes the image id directly
			requestManager.load(urlTemplate.contains("%s")
								? String.format(urlTemplate, imgBigCouponId)
								: mUrlBuilder.buildImageUrl(urlTemplate, imgBigCouponId, "47"))
				.into(mImgBigCouponImage);
		}
		mTvText.setText(coupon.getMessage());

		mBtnAction.setVisibility(VISIBLE);
		mTvTextActionSoon.setVisibility(GONE);
		mBtnAction.setText(coupon.getButtonText());
		ConverterUtil couponBuilder = CONVERTER_UTIL;
		int btnBackgroundResourceId = couponBuilder.getButtonResource(coupon);
		mBtnAction.setBackgroundResource(btnBackgroundResourceId);
		mBtnAction.setEnabled(true);

		// A positive resource gives a clickable button; 0 or a negative id hides it and shows the
		// activate-soon text instead.
		if (btnBackgroundResourceId > 0) {
			mBtnAction.setOnClickListener(new ActionButtonClickListener(this, coupon));
			mBtnAction.setTextColor(MediaSessionCompat.resolveColorAttr(getContext(), R.attr.colorOnPrimary));
		} else {
			mBtnAction.setVisibility(GONE);
			mTvTextActionSoon.setVisibility(VISIBLE);
			mTvTextActionSoon.setTextColor(MediaSessionCompat.resolveColorAttr(getContext(), android.R.attr.textColorPrimary));
		}

		String imgLogoId = coupon.getPartnerLogoId();
		// Set before the visibility check, so the description is present even when the logo is
		// invisible.
		mImgPartnerLogo.setContentDescription(getPartnerLogoDescription());
		if (StringUtils.isNullOrBlank(imgLogoId)) {
			// INVISIBLE rather than GONE keeps the logo's space in the layout.
			mImgPartnerLogo.setVisibility(INVISIBLE);
		} else {
			mImgPartnerLogo.setVisibility(VISIBLE);
			RequestManager requestManager = Glide.with(this);
			String urlTemplate = (String) mUrlBuilder.getUrlConfig().getPayback().getUrlPartnerImage()
				.invoke(mUrlBuilder.getEnvironment());
			// This uses the same %s rule as the big image, and the result is cached with
			// DiskCacheStrategy.DATA.
			requestManager.load(urlTemplate.contains("%s")
								? String.format(urlTemplate, imgLogoId)
								: mUrlBuilder.buildImageUrl(urlTemplate, imgLogoId, "25"))
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(mImgPartnerLogo);
		}

		// Same template rule and caching as the partner logo.
		String imgFmcgId = coupon.getFmcgLogoId();
		if (StringUtils.isNullOrBlank(imgFmcgId)) {
			mImgFmcgLogo.setVisibility(INVISIBLE);
		} else {
			mImgFmcgLogo.setVisibility(VISIBLE);
			RequestManager requestManager = Glide.with(this);
			String urlTemplate = (String) mUrlBuilder.getUrlConfig().getPayback().getUrlFmcgImage()
				.invoke(mUrlBuilder.getEnvironment());
			requestManager.load(urlTemplate.contains("%s")
								? String.format(urlTemplate, imgFmcgId)
								: mUrlBuilder.buildImageUrl(urlTemplate, imgFmcgId, "25"))
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(mImgFmcgLogo);
		}

		String validText = coupon.getValidityText();
		// The activate-soon text gets coupon.getActivatableIn() only when there is no validity
		// text; otherwise it is cleared. It is visible only when the button was hidden above.
		if (StringUtils.isNullOrBlank(validText)) {
			mTvValidText.setVisibility(INVISIBLE);
			mTvTextActionSoon.setText(coupon.getActivatableIn());
		} else {
			mTvValidText.setVisibility(VISIBLE);
			mTvValidText.setText(validText);
			mTvTextActionSoon.setText("");
		}

		String eyeCatcherText = coupon.getEyecatcherText();
		int eyeCatcherBgResource = couponBuilder.getEyecatcherResource(coupon);
		// A resource of 0 hides the eye-catcher even when it has text; DO_NOT_CHANGE_BACKGROUND
		// shows it over the old background.
		if (StringUtils.isNullOrBlank(eyeCatcherText) || eyeCatcherBgResource == 0) {
			mBtnEyeCatcher.setVisibility(INVISIBLE);
		} else {
			mBtnEyeCatcher.setText(eyeCatcherText);
			mBtnEyeCatcher.setVisibility(VISIBLE);
			if (eyeCatcherBgResource != DO_NOT_CHANGE_BACKGROUND) {
				mBtnEyeCatcher.setBackgroundResource(eyeCatcherBgResource);
			}
			int eyeCatcherTextColor = couponBuilder.getEyecatcherColorResource(coupon);
			// getColor needs a valid colour resource id from ConverterUtil, or it throws
			// Resources.NotFoundException.
			mBtnEyeCatcher.setTextColor(getContext().getColor(eyeCatcherTextColor));
		}

		// Replaced on every bind so a click reports the current coupon.
		mCouponCardView.setOnClickListener(new CouponClickListener(this, coupon));
	}


	/**
	 * Passing null sends clicks back to the EventBus.
	 */
	public void setIClickCallback(IClickCallback clickCallback) {
		this.mIClickCallback = clickCallback;
	}

	/**
	 * This is the callback interface for when a click event is triggered within the coupon view.
	 */
	public interface IClickCallback {

		/**
		 * The callback method that fires when clicked event is triggered within the coupon view.
		 * @param coupon the coupon object that has been clicked
		 * @param clickType the type of click that was performed
		 */
		void click(Coupon coupon, CouponClickedEvent.ClickType clickType);
	}

	/**
	 * Reads both text sizes in pixels, truncates them to int and converts them with toPixelScale.
	 * It then sends both as string parameters of the adb_coupon_textsize action, so
	 * mFirebaseAnalyticsTracker must have been injected.
	 */
	public void trackCouponHeadlineAndSublineTextSize() {
		float headlineTextSize = mTvTitle.getTextSize();
		float sublineTextSize = mTvText.getTextSize();
		HashMap<String, String> props = new HashMap<>();
		props.put("action.coupon_textsize_headline", String.valueOf((int) IntExtKt.toPixelScale((int) headlineTextSize)));
		props.put("action.coupon_textsize_subline", String.valueOf((int) IntExtKt.toPixelScale((int) sublineTextSize)));
		mFirebaseAnalyticsTracker.trackAction(ActionTrackingRequestBuilder.createBundleWithParams(R.string.adb_coupon_textsize, props));
	}

	/**
	 * Allowed values for setCoupon's contextType, with source retention only: DEFAULT (0) shows
	 * the big image and FEED (1) hides it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface InflationContext {

		int DEFAULT = 0;
		int FEED = 1;
	}

}
